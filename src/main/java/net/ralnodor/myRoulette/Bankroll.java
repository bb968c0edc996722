/*
 * Draws the bottom status strip of the game screen: a 30-pixel dark blue bar across the full
 * width, a hint message centred in it and the cash amount right-aligned beside it. Callers set the
 * canvas size through the constructor or setWH, the message through setshowMsg and the amount
 * through setshowCash. accountdraw then paints from those stored values, so a setter only takes
 * effect on the next draw, except the setshowMsg overload that takes a canvas and redraws at once.
 */
package net.ralnodor.myRoulette;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

class Bankroll{
    private int screenWidth = 0,screenHeight = 0;       //canvas width,height
    private Paint mBRoll_Paint;
    private Paint mBar_Paint;
    /**
     * showCash holds the amount already divided by m_dollarBase; with a base of 1 it equals the
     * value passed in.
     */
    private int showCash,m_dollarBase = 1,moveX,moveY;
    private int tmpWid = 0;
    private int m_textSize = 18;

    //提示訊息變數
    private String showMsg;
    private boolean isShowMoneyImage;

    private RectF mRect;

    private int msgX = 194;
    private int msgY = 400;

public Bankroll(int x,int y,boolean isShow){
    screenWidth = x;
    screenHeight = y;

    //提示訊息初始值
    showMsg = " ";
    isShowMoneyImage = isShow;

    mBRoll_Paint = new Paint();
    mBRoll_Paint.setAntiAlias(true);
    mBRoll_Paint.setARGB(255, 0, 0, 0);
    mBRoll_Paint.setTextSize(m_textSize);
    mBRoll_Paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));

    mBar_Paint = new Paint();
    mBar_Paint.setAntiAlias(true);
    mBar_Paint.setARGB(255, 0, 0, 107);
    mRect=new RectF(0,0,0,0);
}
public void setWH(int x,int y)
{
    screenWidth = x;
    screenHeight = y;
}
public void setMoveXY(int x,int y)
{
    moveX = x;
    moveY = y;
}


void accountdraw(Canvas canvas){
    // The bar covers the last 30 pixels of the canvas, and both texts use a baseline 8 pixels
    // above the bottom edge so they sit inside it.
    mRect.set(0, screenHeight-30, screenWidth, screenHeight);
    canvas.drawRect(mRect, mBar_Paint);

    if (isShowMoneyImage) {
        tmpWid = 16;
    }else{
        tmpWid = 0;
    }

    //取得showMsg文字要使用的寬度
    float [] f_wid = new float[showMsg.length()];
    mBRoll_Paint.getTextWidths(showMsg, f_wid);
    // f_wid has one entry per character, so a message longer than 16 characters is drawn at size
    // 13; the size is put back to m_textSize before the cash is drawn.
    if (f_wid.length > 16){
        mBRoll_Paint.setTextSize((float)13.0);
    }

    //還是照中間顯示嗎?先量下字的長度...
    float f_msw = mBRoll_Paint.measureText(showMsg);
    int msw = (int) f_msw;
    //畫出提示訊息 :ARGB在這裡是只有值
    mBRoll_Paint.setARGB(255, 0, 0, 0);
    mBRoll_Paint.setARGB(255, 250, 250, 250);
    // Centred by measured width: on a 480-pixel canvas a 100-pixel message starts at x = 190.
    canvas.drawText(showMsg, (screenWidth-msw) / 2, screenHeight - 8, mBRoll_Paint);

    mBRoll_Paint.setTextSize(m_textSize);

    msw = (int) mBRoll_Paint.measureText("$" + showCash);
    // Right-aligned with a 2-pixel margin from the right edge.
    canvas.drawText("$" + showCash, screenWidth - msw - 2, screenHeight - 8, mBRoll_Paint);

    int msgWdd=moveX + 42;
    int sx= msgWdd+((msgWdd-msw)/2);
}
public void setshowCash(int showCash){
    this.showCash= showCash/m_dollarBase;
}
public int getshowCash(){
    return showCash;
}
public void setshowMsg(Canvas canvas,String showMsg){
    this.showMsg=showMsg;
    accountdraw(canvas);
}
public void setshowMsg(String showMsg){
    this.showMsg=showMsg;
}

public String getshowMsg(){
    return showMsg;
}
}
