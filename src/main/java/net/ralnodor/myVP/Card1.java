package net.ralnodor.myVP;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/*card*/
abstract class Card1 {

	static final int WIDTH=29 ;
	static final int HEIGHT=43 ;
	static final int CARD_TOTAL = 52 ;
	static final String CARD_STRINGS[]={"","2","3","4","5","6",
		"7","8","9","","","","",} ;
	static final short CLOVER=2,SPADE=3,HEART=1,DIA=0,JOKER=9 ;
	static final short COVER_STATE=0,SELECT_STATE=1,BACK_STATE=3;
	int drawY,drawX ;
	int cardWidth = WIDTH,cardHeight=HEIGHT;
	Bitmap CARD_BACK_IMAGE ;

	/**
	 * The unique No of this object
	 */
	int uniqueNo ;
	/**
	 * The short representation of this object,it can be :
	 * [DIA,CLOVER,JOKER,HEART,SPADE]
	 */
	short cardKind ;
	/**
	 * Thw show state,it can be COVER_STATE ,SELECT_STATE BACK_STATE.
	 */
	short cardState ;
	/**
	 * The short of this object, it also is the arrSub of the CARD_STRINGS
	 */
	short  cardNo ;
	
	Card1(){
		if(CARD_BACK_IMAGE == null){
		}
		
	}

	abstract void doDraw(Canvas g) ;

	void setCardState(short cardState){
		this.cardState=cardState ;
	}

	short getCardState(){
		return cardState ;
	}

	void setDrawX(int drawX){
		this.drawX=drawX ;
	}

	int getDrawX(){
		return drawX ;
	}

	void setDrawY(int drawY){
		this.drawY=drawY ;
	}

	int getDrawY(){
		return drawY ;
	}

	void setUniqueNo(int uniqueNo){
		this.uniqueNo=uniqueNo ;

		if (this.uniqueNo > CARD_TOTAL-1 ){
			this.cardKind=JOKER ;

		} else {
			this.cardNo = (short) (this.uniqueNo % 13) ;
			switch(this.uniqueNo/13){
			case 0:
				this.cardKind=DIA ;
				break ;
			case 1:
				this.cardKind=HEART ;
				break ;
			case 2:
				this.cardKind=CLOVER ;
				break ;
			case 3:
				this.cardKind=SPADE ;
				break ;
			}
		}

	}

	int getUniqueNo(){
		return uniqueNo ;
	}
}
