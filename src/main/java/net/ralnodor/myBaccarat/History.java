/*
 * Keeps the last twelve 0-or-1 results and draws them as a framed vertical column at the right
 * edge of the screen. Callers set the screen size with setWH before setMoveXY, because that method
 * derives the column's top from the height. pushNo stores a value, and shiftNo then inserts it at
 * the top, moving older entries down and dropping the oldest.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

public class History {

	private	int screenWidth=0;
	private	int screenHeight=0;
	private int moveX;
	private int moveY;
	private int textfontsize=14; 
	private int tmpNo;
	private int barWidth=20;
	/**
	 * Twelve rows of textfontsize pixels, 168 in all.
	 */
	private int barHeight=textfontsize*12;
	private int bearry[]=new int[12];
	private Paint m_Paint = new Paint();
	private RectF mRect;
	private Paint m1_Paint,m2_Paint;

	History(){

		m_Paint.setAntiAlias(true);
		m_Paint.setARGB(255,0,0,0);
		mRect = new RectF(0,0,0,0);	
		m1_Paint = new Paint();
		m1_Paint.setAntiAlias(true);
		m1_Paint.setARGB(255,200,200,250);
		m2_Paint = new Paint();
		m2_Paint.setAntiAlias(true);
		m2_Paint.setARGB(255,200,200,0);
		Random random = new Random();
		for(int j=0;j<11;j++)
		{
		  // Leaves slots 0 to 10 each holding a random 0 or 1, and slot 11 equal to slot 10.
		  bearry[j+1]=Math.abs(random.nextInt()*1)%2;
		  bearry[j]=bearry[j+1];
		}

	}

	public void setWH(int x, int y){
		screenWidth = x;
		screenHeight = y;
    }

   	public void setMoveXY(int x, int y){
     moveX = x;
     // With a screen height of 480 and y of 10, moveY is 170, and the column then spans y 190 to
     // 358.
     moveY = screenHeight/3 + y;
	}  	 

	void draw(Canvas canvas){
		mRect.set(screenWidth-barWidth-4,moveY+20, screenWidth-4, moveY + 20+barHeight);				
		canvas.drawRect(mRect, m_Paint);		
		canvas.drawLine(screenWidth-barWidth-4,moveY+20,screenWidth-barWidth-4, moveY + 20+barHeight,m1_Paint);
		canvas.drawLine(screenWidth-4,moveY+20,screenWidth-4, moveY + 20+barHeight,m1_Paint);
		canvas.drawLine(screenWidth-barWidth-4,moveY+20,screenWidth-4,moveY+20,m1_Paint);
		canvas.drawLine(screenWidth-barWidth-4, moveY + 20+barHeight, screenWidth-4,moveY + 20+barHeight,m1_Paint);
		for(int j=0;j<12;j++)
		{
			// Row j sits (j+1)*14 pixels below moveY+18; a 1 is drawn in a second colour, 9 pixels
			// further right.
			if(bearry[(j)]==0)
			{
				m2_Paint.setARGB(255,250,250,250);
				canvas.drawText("", screenWidth-barWidth-2, moveY+18+ +(j+1)*textfontsize, m2_Paint);
			}
			else			
			{
				m2_Paint.setARGB(255,200,200,0);
				canvas.drawText("", screenWidth-barWidth-2+9, moveY+18+ +(j+1)*textfontsize, m2_Paint);
			}			
		}	
	}
							
  
	void shiftNo() {
		int [] tmp=bearry.clone();
		
		bearry[0]=tmpNo;
		for(int j=1;j<12;j++) {
			bearry[j]=tmp[j-1];
		}
	}

	void pushNo(int n) {
		tmpNo=n;
	}
}
