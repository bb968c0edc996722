/*
 * Draws one playing card on a canvas from state inherited from Card1: face up as the card bitmap
 * with two suit images and the rank in the top-left and bottom-right corners, or as a centred card
 * back. The constructor loads static bitmaps shared by every instance and two fonts with 9 by 11
 * glyph cells. mypaint draws the card through doDraw and then adds the hold image and the wild
 * marker.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class oldCard2 extends Card1 {
	
	private static Bitmap CARD_HOLD_IMAGE;
	private static Bitmap CARD_IMAGE;
	private static Bitmap WILD_IMAGE;
	private static Bitmap KIND_IMAGES[]=new Bitmap[5];
	
	private	Paint m_card2paint=new Paint();
	private Paint m_card1paint=new Paint();
	
	private	aFont red_font;
	private	aFont black_font;
	public boolean wild=true;
	
	oldCard2(baccaratView vpview){
		
		// If any load throws, the remaining fields stay unset and the exception is dropped.
		try{		

			CARD_BACK_IMAGE=vpview.getIntImg(18);

		  CARD_HOLD_IMAGE=vpview.getIntImg(9);
		  WILD_IMAGE=vpview.getIntImg(0);
		  KIND_IMAGES[3]=vpview.getIntImg(3);
		  KIND_IMAGES[0]=vpview.getIntImg(11);
		  KIND_IMAGES[1]=vpview.getIntImg(10);
		  KIND_IMAGES[2]=vpview.getIntImg(12);
		  CARD_IMAGE=vpview.getIntImg(16);

		  
		  Bitmap cardImg=vpview.getIntImg(4);
          red_font=new aFont(cardImg,9,11,new char[]{'2','3','4','5','6','7','8','9'} );
		  cardImg = vpview.getIntImg(17);
          black_font=new aFont(cardImg,9,11,new char[]{'2','3','4','5','6','7','8','9'} );
          
			
		}catch(Exception e){}		
	}
	
	void mypaint(Canvas g){
        doDraw(g);
        
	    switch (cardState){
		  case COVER_STATE:
   		  case SELECT_STATE:
		    // The hold image is drawn before the wild marker, so the marker paints over it where
		    // the two overlap.
		    if(cardState==SELECT_STATE){
		      g.drawBitmap(CARD_HOLD_IMAGE, drawX+0, drawY+26, m_card2paint);
		    }
			if(wild && (uniqueNo % 13 + 1)==2){
				g.drawBitmap(WILD_IMAGE, drawX+12, drawY+6, m_card2paint);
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
		  tmpX=drawX+(WIDTH-KIND_IMAGES[cardKind].getWidth())/2+1;
		  g.drawBitmap(KIND_IMAGES[cardKind], tmpX+7, drawY+18, m_card1paint);
		  // The second suit copy sits 16 pixels left of the first and 5 pixels above it.
		  g.drawBitmap(KIND_IMAGES[cardKind], tmpX-9, drawY+13, m_card1paint); 
	      switch (cardKind){
	      	case DIA:	case HEART:
	          int adjust=0;
	          if(CARD_STRINGS[cardNo]=="") {
		         adjust=1;
	          }
			  red_font.drawString(g,CARD_STRINGS[cardNo], drawX+2, drawY+2);
			  // The bottom-right copy of the rank uses cardWidth and cardHeight from Card1, 10
			  // pixels in from the right and 12 up from the bottom.
			  red_font.drawString(g,CARD_STRINGS[cardNo], drawX+cardWidth-10-adjust, drawY+cardHeight-12);
			  break;
			case CLOVER:	case SPADE:
	          adjust=0;
	          if(CARD_STRINGS[cardNo]==""){
		         adjust=1;
	          }
			  black_font.drawString(g,CARD_STRINGS[cardNo], drawX+2, drawY+2);
			  black_font.drawString(g,CARD_STRINGS[cardNo], drawX+cardWidth-10-adjust, drawY+cardHeight-12);
			  break;
		  }  
		}
		break;
	  case BACK_STATE:
		 // center the card back on the card
		 tmpX=drawX+(WIDTH-CARD_BACK_IMAGE.getWidth())/2+1;
		 // The +1 here and the -1 below cancel, so with WIDTH 40 and a 30-pixel back image the
		 // back lands at drawX+5.
		 int tmpY = drawY + (HEIGHT - CARD_BACK_IMAGE.getHeight()) / 2 + 1;
         g.drawBitmap(CARD_BACK_IMAGE, tmpX-1, tmpY-1, m_card1paint);
		 break;
	}   	
  }

}
