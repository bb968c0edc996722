/*
 * Draws one playing card on an Android canvas from state inherited from Card1, either face up with
 * a suit bitmap and rank glyphs or as a card back. The constructor loads its bitmaps, most into
 * static fields shared by every instance, and builds two bitmap fonts. mypaint calls doDraw for
 * the card itself and then adds the wild and hold overlays, so callers that want the overlays go
 * through mypaint.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

class Card2 extends Card1 {
	
	private static Bitmap CARD_HOLD_IMAGE;
	private static Bitmap CARD_IMAGE;
	private static Bitmap WILD_IMAGE;
	/**
	 * Suit images indexed by cardKind; the constructor fills slots 0 to 3 only.
	 */
	private static Bitmap KIND_IMAGES[]=new Bitmap[5];
	
	private	Paint m_card2paint=new Paint();
	private Paint m_card1paint=new Paint();
	
	private int fontsize=24; 
	
	private	aFont red_font;
	private	aFont black_font;
	public boolean wild=true;
	
	Card2(baccaratView vpview){
		
		m_card1paint.setTextSize(fontsize);
		m_card1paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
		
		// Each new card reloads the shared static bitmaps; if any load throws, the remaining
		// assignments are skipped and the exception is dropped.
		try{		

		CARD_BACK_IMAGE=vpview.getIntImg(17);

		  CARD_HOLD_IMAGE=vpview.getIntImg(11);
		  WILD_IMAGE=vpview.getIntImg(0);
		  KIND_IMAGES[3]=vpview.getIntImg(3);
		  KIND_IMAGES[0]=vpview.getIntImg(11);
		  KIND_IMAGES[1]=vpview.getIntImg(10);
		  KIND_IMAGES[2]=vpview.getIntImg(12);
		  CARD_IMAGE=vpview.getIntImg(16);

		  CARD_BACK_IMAGE=vpview.getIntImg(18);
		  
		  Bitmap cardImg=vpview.getIntImg(4);
          // Glyph cells are 20 by 24 pixels, and the characters '2' to '9' map to frames 0 to 7 of
          // the sheet.
          red_font=new aFont(cardImg,20,24,new char[]{'2','3','4','5','6','7','8','9'} );
		  cardImg = vpview.getIntImg(17);
          black_font=new aFont(cardImg,20,24,new char[]{'2','3','4','5','6','7','8','9'} );
          
			
		}catch(Exception e){}		
	}
	
	
	void mypaint(Canvas g){
        doDraw(g);
        
	    switch (cardState){
		  case COVER_STATE:
   		  case SELECT_STATE:
			// The wild marker appears when uniqueNo % 13 + 1 is 2, for example when uniqueNo is 1
			// or 14.
			if(wild && (uniqueNo % 13 + 1)==2){
				g.drawBitmap(WILD_IMAGE, drawX+0, drawY+18, m_card2paint);

			}
		    if(cardState==SELECT_STATE){
		      g.drawBitmap(CARD_HOLD_IMAGE, drawX+0, drawY+50, m_card2paint);
		    }
			break;
		  case 2: break;
		}
   	}	

	void doDraw(Canvas g){
    int tmpX;
    
    switch (cardState){
	  case COVER_STATE:
	  case SELECT_STATE:
		g.drawBitmap(CARD_IMAGE, drawX, drawY, m_card1paint);
		if(cardKind!=JOKER){
		  // Centres the suit image across WIDTH, and the draw below shifts it 10 pixels further
		  // right; with WIDTH 60 and a 20-pixel image, tmpX is drawX+21 and the image lands at
		  // drawX+31.
		  tmpX=drawX+(WIDTH-KIND_IMAGES[cardKind].getWidth())/2+1;
		  g.drawBitmap(KIND_IMAGES[cardKind], tmpX+7+3, drawY+18, m_card1paint);
          switch(cardKind) {
	      case DIA :
		  case HEART :
			if(CARD_STRINGS[cardNo]=="") {
				
			}
			red_font.drawString(g,CARD_STRINGS[cardNo], drawX+2, drawY+2);
			break;
		  case CLOVER :
		  case SPADE :
				if(CARD_STRINGS[cardNo]=="") {
					
				}
			    black_font.drawString(g,CARD_STRINGS[cardNo], drawX+2, drawY+2);
				break;
  		  }  
		}
		break;
	  case BACK_STATE:
		 g.drawBitmap(CARD_BACK_IMAGE, drawX, drawY, m_card1paint);
		 break;
	}   	
  }

}
