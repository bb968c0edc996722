/*
 * Draws a status line near the bottom of the screen: a centred message, and at the right edge the
 * cash amount with a dollar sign, both in the same white italic serif paint. Callers set the
 * screen size, message and cash, then call accountdraw, or pass a canvas to setshowMsg to draw at
 * once.
 */
package net.ralnodor.myVP;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/*bank*/
class Bankroll {
	private int moveX;
	private int moveY;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int showCash;
	private int m_dollarBase = 1;

	private String showMsg;
	private boolean isShowMoneyImage;
	private int tmpWid = 0;

	private Paint mBRoll_Paint;
	private int m_textSize = 18;
	private int cf_size;

	private int msgX = 194;
	private int msgY = 400;

	public Bankroll( int screenwidth, int screenheight, boolean isshow) {
		screenWidth = screenwidth;
		screenHeight = screenheight;
		showMsg = " ";
		isShowMoneyImage = isshow;

		mBRoll_Paint = new Paint();
		mBRoll_Paint.setAntiAlias(true);
		mBRoll_Paint.setARGB(255, 255, 255, 255);
		mBRoll_Paint.setTextSize(m_textSize);
		mBRoll_Paint.setTypeface(Typeface.create(Typeface.SERIF,
				Typeface.ITALIC));
		// Half the text size, subtracted from the baseline; at size 18 it is 9.
		cf_size = (int) (mBRoll_Paint.getTextSize() / 2);
	}

	public void setWH(int screenwidth, int screenheight) {
		screenWidth = screenwidth;
		screenHeight = screenheight;
		// The baseline row follows the screen bottom; until setWH is first called, msgY stays 400.
		this.msgY = screenHeight - 0 ;
	}

	public void setMoveXY(int x, int y) {
		moveX = x;
		moveY = y;
	}

	void accountdraw(Canvas g) {
		if (isShowMoneyImage) {
			tmpWid = 16;
		} else
			tmpWid = 0;
		float ws = mBRoll_Paint.measureText(showMsg, 0, showMsg.length());
		// With screenWidth 320 and a message 100 wide, text starts at x 110; the baseline is msgY
		// minus cf_size minus 2, so 469 on a 480 screen.
		g.drawText(showMsg, ((screenWidth - ws) / 2), msgY - cf_size
				- 1 - 1, mBRoll_Paint);

		String ll1 = "$" + showCash;
		float ws1 = mBRoll_Paint.measureText(ll1, 0, ll1.length());
		// Right-aligned with a 2 pixel margin, sharing the message's baseline.
		g.drawText(ll1, screenWidth - ws1 - 2, msgY - cf_size
				- 1 - 1, mBRoll_Paint);

	}

	public void setshowCash(int showCash) {
		// Integer division by the base unit, which is 1 here, so 250 is stored as 250.
		this.showCash = showCash / m_dollarBase;
	}

	public int getshowCash() {
		return showCash;
	}

	public void setshowMsg(Canvas g, String showMsg) {
		this.showMsg = showMsg;
		accountdraw(g);
	}

	public void setshowMsg(String showMsg) {
		this.showMsg = showMsg;

	}

	public String getshowMsg() {
		return showMsg;
	}

}
