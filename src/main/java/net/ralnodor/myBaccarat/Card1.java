/*
 * Abstract card base that turns a unique number into a suit and a rank index, and holds the card's
 * draw position and state. Subclasses supply doDraw.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;

abstract class Card1 {
	static final short DIA=0;
	static final short HEART=1;
	static final short CLOVER=2;
	static final short SPADE=3;
	static final short JOKER=9;
	int cardWidth=WIDTH;
	int cardHeight=HEIGHT;
	short cardState;
	static final short COVER_STATE=0;
	static final short SELECT_STATE=1;
	static final short BACK_STATE=3;
	static final int CARD_TOTAL=52;
	static final int WIDTH=29;
	static final int HEIGHT=43;
	/**
	 * Indexed by rank 0–12; entries 0 and 9–12 are empty.
	 */
	static final String CARD_STRINGS[] = { "", "2", "3", "4", "5", "6", "7", "8", "9","","","",""};
	short cardKind;
	short cardNo;
	int uniqueNo;
	int drawX;
	int drawY;
	Bitmap CARD_BACK_IMAGE;

	Card1() {
		if (CARD_BACK_IMAGE == null) {
		}
	}

	abstract void doDraw(Canvas g);
	void setCardState(short state) { cardState = state; }
	short getCardState() { return cardState; }
	void setDrawX(int x) { drawX = x; }
	int getDrawX(){ return drawX; }
	void setDrawY(int y) { drawY = y; }
	int getDrawY(){ return drawY; }
	/**
	 * For 0–51, the suit is no/13 in the order DIA, HEART, CLOVER, SPADE, and the rank is no%13;
	 * for example, 27 gives CLOVER with rank 1. Values above 51 set JOKER and leave cardNo
	 * unchanged.
	 */
	void setUniqueNo(int no){
		uniqueNo=no;
		if(uniqueNo>51){
			cardKind = JOKER;
		}else{
			cardNo = (short)(uniqueNo%13);
			switch(uniqueNo/13){
				case(0):cardKind=DIA;break;
				case(1):cardKind=HEART;break;
				case(2):cardKind=CLOVER;break;
				case(3):cardKind=SPADE;break;
			}
		}
	}
	int getUniqueNo(){ return uniqueNo; }
}
