/*
 * Draws the bankroll status bar along the bottom 30 pixels of the view: a dark blue strip, a
 * centred message, and the cash amount right-aligned with a dollar sign. Callers set the screen
 * size, message and amount, then call accountdraw to paint them. setshowMsg with a Canvas stores
 * the message and draws at once.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

class Bankroll {
	   private int screenWidth = 0;// 视图宽度
	    private int screenHeight = 0;// 视图高度
	    private int m_dollarBase = 1;// 1美圆基数
	    private int tmpWid = 0;// 显示内容的长度
	    private int m_textSize = 18;// 字体大小
	    private int msgX = 194;// 画坐勒象位置
	    private int msgY = 400;// 画坐勒象位置

	    private Paint mBar_Paint;
	    private RectF mRect;
	    private Paint mBRoll_Paint;// 字体画笔

	    private int showCash;// 需要显示的金额
	    private int moveX, moveY;
	    private String showMsg;// 需要显示的字符串
	    private boolean isShowMoneyImage;

	    public Bankroll(int width, int height, boolean m_frlag) {
	    	 screenWidth = width;
		     screenHeight = height;
		     showMsg = " ";
		     this.isShowMoneyImage = m_frlag;

	        // 底部显示Bankroll条

	        mBRoll_Paint = new Paint();
	        mBRoll_Paint.setAntiAlias(true);
	        mBRoll_Paint.setARGB(255, 0, 0, 0);
	        mBRoll_Paint.setTextSize(m_textSize);
	        mBRoll_Paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
	        mBar_Paint = new Paint();//底部显示Bankroll条
	        mBar_Paint.setAntiAlias(true);
	        mBar_Paint.setARGB(255, 0, 0, 107);
	        mRect = new RectF(0, 0, 0, 0);

	    }
	    
	    public void setWH(int m_w, int m_h){
	        screenWidth = m_w;
	        screenHeight = m_h;
	       
	    }
	    public void setMoveXY(int m_x,int m_y){//移币的坐勒
	        moveX=m_x;
	        moveY=m_y;
	    }
	    void accountdraw(Canvas g) {

	        /** Bankroll状态条信息 */
	        mRect.set(0, screenHeight - 30, screenWidth, screenHeight);
	        g.drawRect(mRect, mBar_Paint);

	        if (isShowMoneyImage)// 只显示在上侧的$符号
	        {
	            tmpWid = 16;
	        } else {
	            tmpWid = 0;
	        }
	        float charWidthes[] = new float[showMsg.length()];//显示字串的长度

	        // getTextWidths returns the number of characters measured, so a message longer than 16
	        // characters is drawn at size 13. The size goes back to m_textSize before the amount
	        // is drawn, so the shrink applies only to the message.
	        if(mBRoll_Paint.getTextWidths(showMsg, charWidthes)>16){
	            mBRoll_Paint.setTextSize(13);//超过16设小字体
	        }
	        float f_msw = mBRoll_Paint.measureText(showMsg);
	        int msw = (int) f_msw;

	        mBRoll_Paint.setARGB(255, 0, 0, 0);
	        mBRoll_Paint.setARGB(255, 250, 250, 250);
	        // The message is centred horizontally: with width 480 and a 200-pixel message it
	        // starts at x=140. The baseline at screenHeight-8 keeps it inside the 30-pixel bar.
	        g.drawText(showMsg, (screenWidth-msw)/2, screenHeight - 8, mBRoll_Paint);
	        // 显示金额
	        mBRoll_Paint.setTextSize(m_textSize);

	        msw = (int) mBRoll_Paint.measureText("$" + (showCash));

	        // The amount is right-aligned with a 2-pixel margin from the right edge, using the
	        // width measured at the restored text size.
	        g.drawText("$" + (showCash), screenWidth - msw -2 , screenHeight - 8, mBRoll_Paint);

	        int msgWdd = moveX+42;
	        int msgWw = msgWdd + ((msgWdd - msw) / 2); //居中显示

	    }

	    public void setshowCash(int m_showCash) {
	        // m_dollarBase is 1, so the stored amount equals the argument; with a larger base,
	        // integer division would drop the remainder.
	        showCash = m_showCash / m_dollarBase;// 显金额
	    }

	    public int getshowCash() {
	        return showCash;
	    }

	    public void setshowMsg(Canvas g, String m_showMsg) {
	        showMsg = m_showMsg;
	        accountdraw(g);
	    }

	    public void setshowMsg(String m_showMsg) {
	        showMsg = m_showMsg;

	    }

	    public String getshowMsg() {
	        return showMsg;
	    }
}
