/*
 * Draws the bottom status bar: a filled bar across the last 30 px of the screen, a message centred
 * in it and the cash amount right-aligned after a "$" sign. setWH must supply the screen size
 * before accountdraw runs. The setshowMsg overload that takes a Canvas stores the message and
 * redraws straight away, while the other only stores it for the next draw.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

class Bankroll{
	
	/**
	 * Default text size; accountdraw restores it after a long message has shrunk the paint to 13.
	 */
	private int m_textSize=18;
	private int msgX=194;
	private int msgY=400;	
    private int screenWidth=0;
    private int screenHeight=0;
    private int moveX,moveY;
    private RectF mRect;
    private String showMsg;
	private boolean isShowMoneyImage;
	private int showCash,m_dollarBase=1;
	private Paint mBar_Paint;
    private Paint mBRoll_Paint;
    private int tmpWid=0;

	public Bankroll(int screenWidth,int screenHeight,boolean isShowMoneyImage){
        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;	
               
		showMsg=" ";
	
		this.isShowMoneyImage=isShowMoneyImage;
		mBRoll_Paint = new Paint();
		mBRoll_Paint.setAntiAlias(true);
		mBRoll_Paint.setARGB(255, 0, 0, 0);
		mBRoll_Paint.setTextSize(m_textSize);	
		mBRoll_Paint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.ITALIC));
		mBar_Paint  = new Paint();
		mBar_Paint.setAntiAlias(true);
		mBar_Paint.setARGB(255, 0, 0, 107);
		mRect = new RectF(0, 0,0,0);

	}
	public void setWH(int screenWidth,int screenHeight){
      this.screenWidth=screenWidth;
      this.screenHeight=screenHeight;	
 }	
	public void setMoveXY(int moveX,int moveY){
	      this.moveX=moveX;
	      this.moveY=moveY;		
}	
	void accountdraw(Canvas g){

		// The bar covers screenHeight-30 to screenHeight, and both texts sit on the baseline at
		// screenHeight-8.
		mRect.set(0, screenHeight-30, screenWidth,screenHeight );
		g.drawRect(mRect,mBar_Paint);

		
		if (isShowMoneyImage){
			tmpWid=16;
		}else{
			tmpWid=0;
		}	
		/*draw small font*/
		float[] charLengths = new float[showMsg.length()];
		// getTextWidths returns the number of characters measured, so a message longer than 16
		// characters is drawn at size 13; a 20-character message, for example, shrinks and then
		// goes back to 18.
		if (mBRoll_Paint.getTextWidths(showMsg, charLengths)>16){
			mBRoll_Paint.setTextSize(13);
		}
		float f_msw=mBRoll_Paint.measureText(showMsg);
		int msw=(int)f_msw;
		mBRoll_Paint.setARGB(255, 0, 0, 0);
		mBRoll_Paint.setARGB(255, 250,250,250);
		// Centred: with screenWidth 480 and a text width of 200, x is 140.
		g.drawText(showMsg,(screenWidth-msw)/2,screenHeight-8,mBRoll_Paint);
		
		mBRoll_Paint.setTextSize(m_textSize);
		msw=(int)mBRoll_Paint.measureText("$"+showCash);
		// Right-aligned with a 2 px margin, measured at the restored size.
		g.drawText("$"+showCash,screenWidth-msw-2,screenHeight-8,mBRoll_Paint);
		int msgWdd = moveX+42;
		int i = moveX+42+(msgWdd-msw)/2;
		
}

	public void setshowCash(int showCash){
			// Integer division by m_dollarBase, which is 1 here, so the value is stored unchanged.
			this.showCash=showCash/m_dollarBase;
	}
	public int getshowCash(){
		return this.showCash;
	}


	public void setshowMsg(Canvas g, String showMsg){
		this.showMsg = showMsg;
		accountdraw(g);
	}
	public void setshowMsg(String showMsg){
		this.showMsg = showMsg;
	}
	public String getshowMsg(){
		return this.showMsg;
	}

}
