/*
 * Draws two strings on one baseline near the bottom of the screen: a message centred horizontally
 * and the cash amount, prefixed with a dollar sign, right-aligned. Both use one anti-aliased white
 * italic serif Paint. setWH moves the baseline to the screen height, and setshowCash stores the
 * amount divided by the denomination.
 */
package net.ralnodor.mySlots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 *  Shows the bankroll and the info message at the bottom of the game screen.
 */
class Bankroll {

    private int screenWidth = 0, screenHeight = 0;
    private String showMsg;
    /**
     * Divisor used in setshowCash; with 1 the stored cash equals the given amount, and larger
     * values would truncate through integer division.
     */
    private int m_dollarBase = 1; // Denomination
    private boolean isShowMoneyImage;
    private int tmpWid = 0;
    private int m_textSize = 18;
    /**
     * msgY stays at 400 until setWH replaces it with the screen height.
     */
    private int msgX = 194, msgY = 400;
    private int showCash;
    private int cf_size;
    private int msgHighLine = 30;
    private int moveX, moveY;

    private Paint mBRoll_Paint;

    public Bankroll(int screenWidth, int screenHeight,
                    boolean isShowMoneyImage) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        showMsg = " ";
        this.isShowMoneyImage = isShowMoneyImage;
        mBRoll_Paint = new Paint();
        mBRoll_Paint.setAntiAlias(true);
        mBRoll_Paint.setARGB(255, 255, 255, 255);// white
        mBRoll_Paint.setTextSize(m_textSize);
        mBRoll_Paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
        // Half the text size, 9 for size 18, subtracted from msgY so the text sits above the
        // bottom edge.
        cf_size = (int) mBRoll_Paint.getTextSize() / 2;
    }

    public void setWH(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        msgY = this.screenHeight - 0;
    }

    public void setMoveXY(int moveX, int moveY) {
        this.moveX = moveX;
        this.moveY = moveY;

    }

    void accountdraw(Canvas g) {

        if (isShowMoneyImage)
            tmpWid = 16;
        else
            tmpWid = 0;
        String m_cash = "$" + showCash;
        String m_text = showMsg;
        float m_ws = mBRoll_Paint.measureText(m_text, 0, m_text.length());
        float m_cashws = mBRoll_Paint.measureText(m_cash, 0, m_cash.length());

        int strX = moveX + 42;
        float[] charLengths = new float[showMsg.length()];
        mBRoll_Paint.getTextWidths(showMsg, charLengths);

        // message centred, cash right-aligned, both on the bottom line
        g.drawText(m_text, (screenWidth - m_ws) / 2, msgY - cf_size, mBRoll_Paint);
        // Right-aligned with a 2-pixel margin: on a 320-wide screen, a cash string 40 wide starts
        // at x = 278.
        g.drawText(m_cash, screenWidth - m_cashws - 2, msgY - cf_size, mBRoll_Paint);
    }

    public void setshowCash(int showCash) {
        this.showCash = showCash / m_dollarBase;
    }

    public int getshowCash() {
        return showCash;
    }

    /**
     * Stores the message and draws at once; msg must not be null, because accountdraw calls
     * length() on it.
     */
    public void setshowMsg(Canvas g, String msg) {
        showMsg = msg;
        accountdraw(g);

    }

    public void setshowMsg(String msg) {
        showMsg = msg;
    }

    public String getshowMsg() {
        return showMsg;
    }


}
