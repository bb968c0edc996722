/*
 * Holds the payout table and highlights the winning cell of the pay table with a 60×24 bar sprite.
 */
package net.ralnodor.mySlots;

import android.graphics.Canvas;

class slotPayOut {
	private Sprite winBarSprite;
	private int moveX, moveY;
	private int betCash = 0;
	private int winCode = -1;
	public int m_screenwidth, m_screenheight;
	/**
	 * Row is bet − 1 and column is win code; the rows for bets 2 and 3 are two and three times the
	 * first row.
	 */
	private int[][] payoutRate = new int[][] { { 1000, 100, 50, 25, 7, 3 },
			{ 2000, 200, 100, 50, 14, 6 }, { 3000, 300, 150, 75, 21, 9 } };
	Canvas canvas;

	slotPayOut(SlotsView sview) {
		try {
			winBarSprite = new Sprite(sview.getIntImg(4), 60, 24);

		} catch (Exception ex) {
			System.err.println("Failed loading images![126]");
		}
	}

	void setPostion(int x, int y) {
		moveX = x;
		moveY = y;
	}

	void setScreen(int w, int h) {
		m_screenwidth = w;
		m_screenheight = h;
	}

	int[][] getPayoutRate() {
		return payoutRate;
	}

	void setBetWinCode(int bet, int wincode) {
		betCash = bet;
		winCode = wincode;
	}

	/**
	 * Bet b and win code w place the bar at x + (b−1)·60, y + w·24 with frame (b−1) + 3w, so bet 2
	 * with code 4 gives x+60, y+96 and frame 13. A win code of -1 draws nothing.
	 */
	public void draw(Canvas canvas, int x, int y) {
		if (winCode != -1) {
			switch (betCash) {
			case 1:
				winBarSprite.setPosition(x, y + winCode * 24);
				winBarSprite.setFrame(0 + winCode * 3);
				break;
			case 2:
				winBarSprite.setPosition(x + 60, y + winCode * 24);
				winBarSprite.setFrame(1 + winCode * 3);
				break;
			case 3:
				winBarSprite.setPosition(x + 120, y + winCode * 24);
				winBarSprite.setFrame(2 + winCode * 3);
				break;
			default:
				break;
			}
			if (betCash != 0)
				winBarSprite.paint(canvas);
		}
	}

}
