/*
 * Deals card numbers without replacement from a pool of decks*52 entries, and paints one bitmap at
 * the top-right corner and another at the position set by wasteLocation. The constructor fills the
 * pool through doShuffe. Each deal removes a random entry, and once the share left falls to the
 * depth percentage, the pool is refilled at the start of the following deal.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;
import java.util.Vector;

public class Deck {
	
    public boolean shuffe;
	private Paint m_deskPaint=new Paint();
	private int m_tmpX=0;
	private	int m_tmpY=0;	
	private Bitmap img;
	private int totalDeck=0;
	private int totalDeal=1;
	private int m_screenwidth;
	private int m_screenheight;
	private Bitmap casette;
	private int depth=50;		// percentage

	private boolean canShuffe=false;
	private Vector cardNumberVector=new Vector();
	private Random random = new Random();

	Deck(baccaratView view,int decks){
		totalDeck=decks;
		totalDeal=decks*52;
		
		cardNumberVector=new Vector(totalDeal);

		try{      
			img=view.getIntImg(5);
			casette=view.getIntImg(13);

		}catch(Exception ex){
			System.out.println("llw say :Get Image File Failed");
			ex.printStackTrace();
		}
		doShuffe();
		
	}

	void doShuffe(){
		  cardNumberVector.removeAllElements();
		  for(int i=0;i<totalDeal;i++){
		  	cardNumberVector.addElement(String.valueOf(i));
		  }
		  shuffe=true;
		  canShuffe=false;
		
	}
	

	void setWH(int m_w,int m_h){
		m_screenwidth=m_w;
		m_screenheight=m_h;
	}
	
	void wasteLocation(int x,int y){
	  m_tmpX=x;
	  m_tmpY=y;
	}
	
	void setDepth(int depth){
		this.depth=depth;
	}


	void draw(Canvas g){
	  g.drawBitmap(casette, m_screenwidth-casette.getWidth(), 0,m_deskPaint);     
	  // The second bitmap shows only while shuffe is false; doShuffe sets it true and callers
	  // clear it with setshuffe.
	  if(!shuffe)
        g.drawBitmap(img, m_tmpX, m_tmpY+0, m_deskPaint);
	}
	
	boolean getshuffe(){
		return shuffe;
	}
	
	void setshuffe(boolean b){
	  shuffe=b;
	}
	
	synchronized int deal(){  // return cardNo
		if(canShuffe) doShuffe();
		Random random = new Random();	
		// The remainder is smaller in magnitude than the pool size, so abs gives a valid index;
		// decks must be positive or this divides by zero.
		int thisTimeNumber=Math.abs(random.nextInt()%cardNumberVector.size());
		String cardNoSt=(String)(cardNumberVector.elementAt(thisTimeNumber));
		  cardNumberVector.removeElement(cardNoSt);
		  // Integer percentage of cards left; with 8 decks (416 cards) and depth 50, the flag is
		  // set once 208 remain, because 208*100/416 is 50.
		  if(cardNumberVector.size()==0 || (depth>=(cardNumberVector.size()*100/totalDeal)) ) {
		  canShuffe=true;	
		}
		// The result runs from 0 to 51, so equal cards from different decks give the same number.
		return (Integer.parseInt(cardNoSt))%52;
	}

}
