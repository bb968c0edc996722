/*
 * Concrete card that draws itself from bitmaps supplied by the view: either a face with a suit
 * icon and a red or black rank glyph, or a card back. mypaint calls doDraw, then overlays a wild
 * marker on rank-2 cards and a hold marker on selected cards. The images are static fields, so
 * each new card reloads them for every card.
 */
package net.ralnodor.myVP;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import net.ralnodor.gameBase.aFont;

class Card2 extends Card1 {
	/**
	 * Shared by every Card2. KIND_IMAGES is indexed by cardKind, with slots 0 to 3 holding the
	 * four suits.
	 */
	private static Bitmap CARD_IMAGE,CARD_HOLD_IMAGE,WILD_IMAGE;
	private static Bitmap[] KIND_IMAGES = new Bitmap[5] ;
	private Paint m_card2paint = new Paint() ,m_card1paint = new Paint() ;
	private int fontsize = 24 ;
	/**
	 * When true, cards of rank 2 get the wild overlay.
	 */
	public  boolean wild=true ;
	private aFont red_font,black_font ;
	
	Card2(videoPokeView container){
		super();
		
		m_card1paint.setTextSize(fontsize) ;
		m_card1paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));		
		
		try {
			CARD_BACK_IMAGE=container.getIntImg(17) ;
			CARD_HOLD_IMAGE = container.getIntImg(11) ;
			WILD_IMAGE=container.getIntImg(0) ;
			KIND_IMAGES[3] = container.getIntImg(2) ;
			KIND_IMAGES[0] = container.getIntImg(13) ;
			KIND_IMAGES[1] = container.getIntImg(12) ;
			KIND_IMAGES[2] = container.getIntImg(14) ;
			CARD_IMAGE=container.getIntImg(15) ;
			CARD_BACK_IMAGE=container.getIntImg(17) ;
			
			Bitmap tmp = container.getIntImg(3);
			// The glyph fonts cover only 2 to 9, matching the non-empty CARD_STRINGS entries at
			// cardNo 1 to 8.
			this.red_font = new aFont(tmp,20,24,new char[]{'2','3','4','5','6','7','8','9'});
			
			
			tmp = container.getIntImg(16);
			this.black_font = new aFont(tmp,20,24,new char[]{'2','3','4','5','6','7','8','9'});
			
		} catch (Exception E) {
		}		
	}
	
	/**
	 * The card is drawn first so overlays land on top. The wild test uniqueNo%13+1 == 2 holds for
	 * uniqueNo 1, 14, 27 and 40, which is cardNo 1, shown as "2".
	 */
	void mypaint(Canvas g) {
		this.doDraw(g) ;
		switch (cardState){
		case SELECT_STATE:
		case COVER_STATE:
			/*wild standed on 2*/
			if((wild) && (uniqueNo%13+1 == 2))
			g.drawBitmap(WILD_IMAGE, drawX+0, drawY+18, m_card2paint) ;
			/*Hold down*/
			if(cardState==SELECT_STATE)
			g.drawBitmap(CARD_HOLD_IMAGE, drawX+0,drawY+50,m_card2paint) ;
			break ;

		case BACK_STATE:
			break ;	
		
		}
	}
	
	@Override
	void doDraw(Canvas g) {
		int tmpX ;
		
		switch (cardState){
		case SELECT_STATE:
		case COVER_STATE:
			// A JOKER, uniqueNo 52 or more, gets only the plain face, because the icon and rank
			// step is skipped.
			g.drawBitmap(CARD_IMAGE, drawX,drawY,m_card1paint) ;
			/*Not JOKERs*/
			if(cardKind != JOKER){
				// Centres the icon within WIDTH plus 1, and the draw adds 10 more; an icon 15 wide
				// lands at drawX+18.
				tmpX=drawX+(WIDTH-KIND_IMAGES[cardKind].getWidth())/2+1 ;
				/*rendering Icon*/
				g.drawBitmap(KIND_IMAGES[cardKind],tmpX+7+3, drawY+18,m_card1paint) ;
				
				/*rendering text*/
				switch(cardKind) {
				
				/*dia heart*/
				case DIA:
				case HEART:
					if (CARD_STRINGS[cardNo] == "") {}
					// Diamonds and hearts use the red glyphs, drawn 2 pixels in from the top-left
					// corner.
					red_font.drawString(g,CARD_STRINGS[cardNo],drawX+2,drawY+2);
					break;
				
				/*spaed clover*/
				case CLOVER:
				case SPADE:
					if (CARD_STRINGS[cardNo] == "") {}
					// CLOVER and SPADE use the black glyphs at the same spot.
					black_font.drawString(g,CARD_STRINGS[cardNo],drawX+2, drawY+2);
			        break;			
				
				}
			}
			break ;

		// Face-down cards show only the back image, with no suit, rank or overlays.
		case BACK_STATE:
			g.drawBitmap(CARD_BACK_IMAGE, drawX,drawY,m_card1paint) ;
			break ;	
		}
	}
}
