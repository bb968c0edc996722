/*
 * Draws a pay table of ten hand names, from NTL ROYAL FLUSH down to 3 OF A KIND, each followed by
 * five payout figures. draw reads payoutRate on every call, so the shown figures match the array
 * returned by getPayoutRate. setPostion moves the whole table, and setScreen records the screen
 * size.
 */
package net.ralnodor.myVP;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/*draw payout tables*/
class PayOut {
	public int m_screenwidth,m_screenheight;
	
	private Paint m_paint = new Paint();
	private int wfontz = 12,hfontz = 14;
	private int moveX,moveY;

	/**
	 * Five rows of ten payouts, where row r is r+1 times row 0; row 3 gives 4 x 250 = 1000 for the
	 * top hand. Column c belongs to the hand drawn on line c of draw, so entries are read as
	 * [row][hand].
	 */
	private int[][] payoutRate = {{250,200,25,20,10,5,4,3,2,1},{500,400,50,40,20,10,8,6,4,2},
			{750,600,75,60,30,15,12,9,6,3},{1000,800,100,80,40,20,16,12,8,4},{1250,1000,125,100,50,25,20,15,10,5}};
	
	/**
	 * Every label and figure uses yellow bold serif text at size 12.
	 */
	PayOut(videoPokeView vpview){		
		m_paint.setARGB(255, 255, 255, 0);
		m_paint.setTextSize(12.0f);
		m_paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));		
	}
	
	/**
	 * Offset of the table's corner; draw adds 4 to x and 25 to y to find the first baseline.
	 */
	void setPostion(int x, int y){
		moveX = x;
		moveY = y;
	}
	
	void setScreen(int screenwidth, int screenheight){
		m_screenwidth = screenwidth;
		m_screenheight = screenheight;
	}
	
	/**
	 * Returns the array itself, not a copy, so a caller's writes change what draw shows next.
	 */
	int[][] getPayoutRate(){
		return payoutRate;
	}
	
	/**
	 * Each hand sits on its own line, fHeight (14) pixels below the last. With moveY 0 the first
	 * baseline is at y 25 and the tenth at 25 + 14*9 = 151.
	 */
	void draw (Canvas g){
		int wfontz = this.wfontz,fHeight = this.hfontz;
		int wBase=moveX+4,hBase=moveY+25;
		g.drawText("NTL ROYAL FLUSH",wBase,(fHeight*0 + hBase),m_paint);
		// The five figures sit at x offsets 140, 168, 196, 223 and 255 from wBase, one per
		// payoutRate row. Moving a column means changing the same offset on all ten lines.
		g.drawText(String.valueOf(this.payoutRate[0][0]),wBase+110+30,(fHeight*0 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][0]),wBase+110+58,(fHeight*0 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][0]),wBase+112+84,(fHeight*0 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][0]),wBase+111+112,(fHeight*0 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][0]),wBase+110+145,(fHeight*0 + hBase),m_paint);
		
		g.drawText("4 DEUCES",wBase,(fHeight*1 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][1]),wBase+110+30,(fHeight*1 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][1]),wBase+110+58,(fHeight*1 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][1]),wBase+112+84,(fHeight*1 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][1]),wBase+111+112,(fHeight*1 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][1]),wBase+110+145,(fHeight*1 + hBase),m_paint);
		
		g.drawText("ROYAL FLUSH",wBase,(fHeight*2 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][2]),wBase+110+30,(fHeight*2 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][2]),wBase+110+58,(fHeight*2 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][2]),wBase+112+84,(fHeight*2 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][2]),wBase+111+112,(fHeight*2 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][2]),wBase+110+145,(fHeight*2 + hBase),m_paint);
		
		g.drawText("5 OF A KIND",wBase,(fHeight*3 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][3]),wBase+110+30,(fHeight*3 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][3]),wBase+110+58,(fHeight*3 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][3]),wBase+112+84,(fHeight*3 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][3]),wBase+111+112,(fHeight*3 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][3]),wBase+110+145,(fHeight*3 + hBase),m_paint);
		
		g.drawText("STRAIGHT FLUSH",wBase,(fHeight*4 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][4]),wBase+110+30,(fHeight*4 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][4]),wBase+110+58,(fHeight*4 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][4]),wBase+112+84,(fHeight*4 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][4]),wBase+111+112,(fHeight*4 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][4]),wBase+110+145,(fHeight*4 + hBase),m_paint);
		
		g.drawText("4 OF A KIND",wBase,(fHeight*5 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][5]),wBase+110+30,(fHeight*5 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][5]),wBase+110+58,(fHeight*5 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][5]),wBase+112+84,(fHeight*5 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][5]),wBase+111+112,(fHeight*5 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][5]),wBase+110+145,(fHeight*5 + hBase),m_paint);
		
		g.drawText("FULL HOUSE",wBase,(fHeight*6 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][6]),wBase+110+30,(fHeight*6 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][6]),wBase+110+58,(fHeight*6 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][6]),wBase+112+84,(fHeight*6 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][6]),wBase+111+112,(fHeight*6 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][6]),wBase+110+145,(fHeight*6 + hBase),m_paint);
		
		g.drawText("FLUSH",wBase,(fHeight*7 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][7]),wBase+110+30,(fHeight*7 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][7]),wBase+110+58,(fHeight*7 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][7]),wBase+112+84,(fHeight*7 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][7]),wBase+111+112,(fHeight*7 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][7]),wBase+110+145,(fHeight*7 + hBase),m_paint);
		
		g.drawText("STRAIGHT",wBase,(fHeight*8 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][8]),wBase+110+30,(fHeight*8 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][8]),wBase+110+58,(fHeight*8 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][8]),wBase+112+84,(fHeight*8 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][8]),wBase+111+112,(fHeight*8 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][8]),wBase+110+145,(fHeight*8 + hBase),m_paint);
		
		// The last line uses column 9, whose base payout is 1, so its figures read 1 to 5.
		g.drawText("3 OF A KIND",wBase,(fHeight*9 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[0][9]),wBase+110+30,(fHeight*9 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[1][9]),wBase+110+58,(fHeight*9 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[2][9]),wBase+112+84,(fHeight*9 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[3][9]),wBase+111+112,(fHeight*9 + hBase),m_paint);
		g.drawText(String.valueOf(this.payoutRate[4][9]),wBase+110+145,(fHeight*9 + hBase),m_paint);
	}
	
	/**
	 * Sets up an origin 1 pixel right of and 26 below the table position, next to draw's 4 and 25
	 * offsets, but makes no drawing calls.
	 */
	void font_draw (Canvas g){
		int wfontz = this.wfontz,hfontz = this.hfontz;
		int fontX=moveX+1,fontY=moveY+26;
		
		
	}
}
