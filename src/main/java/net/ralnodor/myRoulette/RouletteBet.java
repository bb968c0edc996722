/*
 * Draws the roulette screen's bottom control bar and the pop-up chip menu, using bitmaps the
 * constructor loads through rouletteView. Every y position is measured up from screenHeight, so
 * setWH must run before either draw method. setXY stores the bet anchor and passes it on to the
 * Bet superclass. Both draw methods read the superclass state eachBetSelcect, indexChipSelcect,
 * eraseF, removeF and soundF, and newChipSelectMenuDraw also changes the colours of the shared
 * paints.
 */
package net.ralnodor.myRoulette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import net.ralnodor.casino.R;

class RouletteBet extends Bet {
	private static int MAXBET = 100;
	public RouletteBet(rouletteView rv) {
		m_chipPaint.setARGB(255, 255, 255, 255);
		m_bluePaint.setARGB(255, 0, 147, 147);
		m_arcPaint.setARGB(255, 255, 255, 255);
		
		m_betPaint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.ITALIC));
		marcRect = new RectF(0, 0, 0, 0);

		chicklay =	rv.getMenuIntImg(31);		
		iconImageIn = rv.getMenuIntImg(27);
		selectIt = BitmapFactory.decodeResource(rv.getResources(), R.drawable.icon);
		undoImg = rv.getMenuIntImg(3);
		eraseImg = rv.getMenuIntImg(32);
		speakOn = BitmapFactory.decodeResource(rv.getResources(), R.drawable.speak_on);
		speakOff = BitmapFactory.decodeResource(rv.getResources(), R.drawable.speak_off);

      	// The seven chip bitmaps line up with the first seven entries of chipName, so
      	// eachBetSelcect and the menu loop index both arrays.
      	moneyImage[ 0] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip0);
      	moneyImage[ 1] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip1);
      	moneyImage[ 2] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip2);
      	moneyImage[ 3] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip3);
      	moneyImage[ 4] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip4);
      	moneyImage[ 5] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip5);
      	moneyImage[ 6] =BitmapFactory.decodeResource(rv.getResources(), R.drawable.chip6);
      	
	}
	private int m_tmpX = 0, m_tmpY = 0;
	private int screenWidth = 0, screenHeight = 0;
	/**
	 * Until this is called screenHeight is 0, so the bar and the menu are drawn above the top of
	 * the canvas.
	 */
	void setWH(int w,int h) {
		screenWidth = w;
		screenHeight = h;
	}
	private int m_tmpX0=0, m_tmpY0=0;
	void setXY(int x,int y,int x0,int y0) {
		m_tmpX = x;
		m_tmpY = y;
		m_tmpX0 = x0;
		m_tmpY0 = y0;
		this.setBetPos(x, y, x0, y0);
	}
	Bitmap [] moneyImage = new Bitmap[7];
	Bitmap chicklay;
	
	public int selectSize = 28;
	public int barHeight = 30;
	public boolean showSoundIcon = true;
	void chipdraw (Canvas c) {
		int ww, hh;
		ww = m_tmpX+21+ 130;
		hh = m_tmpY-3 + 177;

		// highlight markers
		if (this.eraseF ) {
			// Centres a bitmap vertically in the bar at y = screenHeight - barHeight + (barHeight
			// - height)/2; for example, 480 - 30 + (30 - 20)/2 gives 455.
			c.drawBitmap(chicklay,39,screenHeight-barHeight 
					+(barHeight-chicklay.getHeight())/2, m_betPaint);
		} 
		if (this.removeF ) {
			c.drawBitmap(chicklay,19,screenHeight-barHeight 
					+(barHeight-chicklay.getHeight())/2, m_betPaint);
		} 
		// sound icon
		if (showSoundIcon == true) {
		// When sound is off, the off icon is drawn over the on icon at the same spot.
		if (this.soundF) {
			c.drawBitmap(speakOn,60, screenHeight-barHeight, m_betPaint);
		} else {
			c.drawBitmap(speakOn,60, screenHeight-barHeight, m_betPaint);
			c.drawBitmap(speakOff,60, screenHeight-barHeight, m_betPaint);
		}
		}
		// eachBetSelcect must lie in 0..6, because moneyImage has only seven entries.
		c.drawBitmap(moneyImage[eachBetSelcect],0, screenHeight-barHeight + 
				(barHeight-moneyImage[eachBetSelcect].getHeight())/2, m_betPaint );	
		c.drawBitmap(eraseImg,20, screenHeight-barHeight + 
				(barHeight-eraseImg.getHeight())/2   , m_betPaint);
		c.drawBitmap(undoImg,40, screenHeight-barHeight + 
				(barHeight-undoImg.getHeight())/2   , m_betPaint);
		
		// small triangle marker
		c.drawLine(6, m_tmpY0-4, 10, m_tmpY0-4, this.m_betPaint);
		c.drawLine(7, m_tmpY0-3, 9, m_tmpY0-3, this.m_betPaint);
		c.drawLine(8, m_tmpY0-2, 8, m_tmpY0-2, this.m_betPaint);
	}
	private String [] chipName = { "$1","$5","$10","$25","$50","$100","$500","Reduce","Remove" };
	private Paint m_betPaint = new Paint(), m_chipPaint = new Paint(), m_bluePaint = new Paint();
	private Paint m_arcPaint =  new Paint();
	private RectF marcRect;
	public Bitmap speakOn, selectIt, speakOff;
 
	void newChipSelectMenuDraw(Canvas c) {
		int fontsize = this.selectSize;
		int boxx = 0 + 4;
		m_chipPaint.setTextSize(fontsize);
		m_betPaint.setTextSize(fontsize/2);
		// The box height covers nine rows; with fontsize 28 it is 11 + 9*30 = 281, so the box
		// spans from screenHeight - 281 to screenHeight - 28.
		int boxH =  1+10+0 + (chipName.length+0)*(fontsize+2);
		int boxW = 82+6-0;
		marcRect = new RectF(0+6, -boxH+screenHeight-14+(eachBetSelcect+1)*fontsize,0+15,-boxH+screenHeight-5+(eachBetSelcect+1)*fontsize);
		c.drawRect(boxx, -boxH+screenHeight, boxW + boxx, -fontsize+screenHeight, m_chipPaint);

		// Fills the row for indexChipSelcect, whose top is the box top plus index*fontsize.
		c.drawRect(boxx, -boxH+screenHeight+indexChipSelcect*(fontsize), boxW + boxx, (fontsize)*1+-boxH+screenHeight+indexChipSelcect*(fontsize), m_bluePaint);
		for (int i=0;i<moneyImage.length;i++) {
			if (indexChipSelcect ==  i)
				m_betPaint.setARGB(255,255,255,255);
			// The selectIt marker sits on the row of the chip currently in use (eachBetSelcect),
			// which can differ from the highlighted row.
			c.drawBitmap(selectIt, 6, -boxH+screenHeight+(eachBetSelcect+0)*fontsize + (fontsize-selectIt.getHeight())/2 , m_betPaint);

			c.drawBitmap(moneyImage[i],17,-boxH+screenHeight+(0+i)*(fontsize)+ (fontsize-moneyImage[i].getHeight())/2 , m_betPaint );	
			// The text baseline is the bottom of row i raised by half the text size.
			c.drawText(chipName[i] , 35, -boxH+screenHeight+(i+1)*fontsize + -m_betPaint.getTextSize()/2, m_betPaint);
			m_betPaint.setARGB(255,0,0,0);
			m_arcPaint.setARGB(255,120,120,240);
		}
		// line
		c.drawLine(boxx, -boxH+screenHeight+ fontsize*7, boxW + boxx, -boxH+screenHeight+fontsize*7, m_betPaint);

		// Row 7 is Reduce and row 8 is Remove; they get the same white-if-highlighted colouring as
		// the chip rows.
		if (indexChipSelcect == 7)
			m_betPaint.setARGB(255,255,255,255);
		else
			m_betPaint.setARGB(255,0,0,0);
		c.drawText(chipName[7], 35, -boxH+screenHeight+fontsize*8-m_betPaint.getTextSize()/2, m_betPaint);
		c.drawBitmap(undoImg, 17, -boxH+screenHeight+fontsize*7  + (fontsize-eraseImg.getHeight())/2   , m_betPaint);
		
		if (eraseF)
			c.drawBitmap(selectIt, 6, -boxH-14+screenHeight+fontsize*8-m_betPaint.getTextSize()/2, m_betPaint);
		if (indexChipSelcect == 8)
			m_betPaint.setARGB(255,255,255,255);
		else
			m_betPaint.setARGB(255,0,0,0);
		c.drawText(chipName[8], 35, -boxH+screenHeight+fontsize*9-m_betPaint.getTextSize()/2, m_betPaint);
		c.drawBitmap(eraseImg, 17, -boxH+screenHeight+fontsize*8  + (fontsize-eraseImg.getHeight())/2   , m_betPaint);
		m_betPaint.setARGB(255,0,0,0);
		
		if (removeF)
			c.drawBitmap(selectIt, 6, -boxH-14+screenHeight+fontsize*9-m_betPaint.getTextSize()/2, m_betPaint);
		{
		// top and bottom lines
		c.drawLine(boxx, -boxH+screenHeight,boxW + boxx, -boxH+screenHeight, m_bluePaint);
		c.drawLine(boxx, -fontsize+screenHeight,boxW + boxx, -fontsize+screenHeight, m_bluePaint);
		// vertical left and right lines
		c.drawLine(boxx, -boxH+screenHeight,boxx, -fontsize+screenHeight, m_bluePaint);
		c.drawLine(boxW + boxx, -boxH+screenHeight,	boxW + boxx, -fontsize+screenHeight, m_bluePaint);
		}
				
	}
}
