/*
 * Draws the button row of a game screen onto a Canvas. The constructor fetches the button bitmaps
 * once from the view, setWH must then supply the screen size, and bottondraw is called per frame
 * with gametype, state and no to pick which images go where. Only gametype 4 draws anything;
 * within it, state chooses the group of buttons and no chooses between plain and underscore-named
 * images or places the redselectImg overlay on one slot. All positions derive from the screen size
 * and the width of standImg.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class BottonShow {
	private Paint m_paint = new Paint();
	private Bitmap redselectImg;
	private Bitmap spinImg;
	private Bitmap _spinImg;
	private Bitmap dealImg;
	private Bitmap _dealImg;
	private Bitmap clearImg;
	private Bitmap _clearImg;
	private Bitmap newImg;
	private Bitmap _newImg;
	private Bitmap rebetImg;
	private Bitmap _rebetImg;
	private Bitmap standImg;
	private Bitmap hitImg;
	private Bitmap doubleImg;
	private Bitmap splitImg;
	private Bitmap _standImg;
	private Bitmap _hitImg;
	private Bitmap _doubleImg;
	private Bitmap _splitImg;
	private Bitmap _yesImg;
	private Bitmap _noImg;
	private Bitmap yesImg;
	private Bitmap noImg;
	private Bitmap bt_Img;
	private Bitmap okImg;

	
	private int screenWidth = 0, screenHeight = 0;
	private int moveWidth = 0, moveHeight = 0;


	/**
	 * Any exception from getMenuIntImg is swallowed, so every field assigned after the failing
	 * call stays null and bottondraw throws when it reaches that image.
	 */
	public BottonShow(blackjackView view) {
		try {

			redselectImg = view.getMenuIntImg(14);
			spinImg = view.getMenuIntImg(14);
			_spinImg = view.getMenuIntImg(9);
			dealImg = view.getMenuIntImg(36);
			_dealImg = view.getMenuIntImg(35);
			clearImg = view.getMenuIntImg(38);
			_clearImg = view.getMenuIntImg(37);
			newImg = view.getMenuIntImg(22);
			_newImg = view.getMenuIntImg(21);
			rebetImg = view.getMenuIntImg(17);
			standImg = view.getMenuIntImg(6);
			hitImg = view.getMenuIntImg(30);
			doubleImg = view.getMenuIntImg(34);
			splitImg = view.getMenuIntImg(8);
			_standImg = view.getMenuIntImg(5);
			_hitImg = view.getMenuIntImg(29);
			_doubleImg = view.getMenuIntImg(33);
			_splitImg = view.getMenuIntImg(7);
			yesImg = view.getMenuIntImg(0);
			noImg = view.getMenuIntImg(20);

			bt_Img = view.getMenuIntImg(45);

		} catch (Exception e) {
		}
	}

	void setMoveXY(int x, int y)
	{
		moveWidth = x;
		moveHeight = y;
	}

	/**
	 * Must be called before bottondraw; with the default sizes of 0 the row is laid out off the
	 * left and top edges of the screen.
	 */
	void setWH(int w, int h)
	{
		screenWidth = w;
		screenHeight = h;
	}

	void bottondraw(Canvas g, int gametype, int state, int no) {
		int tmpx = 0;
		int tmpy = 0;
		int originX = 61 + moveWidth, originY = 172 + moveHeight;
		switch (gametype) {
		case 4:
			// Centres a row four standImg widths wide and steps one width right, so tmpx is the
			// second slot; slots sit 30 pixels apart at tmpx - 30, tmpx, tmpx + 30 and tmpx + 60.
			// For example, a 320 wide screen and 30 pixel images give (320 - 120) / 2 + 30 = 130,
			// so the slots are at 100, 130, 160 and 190.
			tmpx = (screenWidth - standImg.getWidth() * 4) / 2
					+ standImg.getWidth();
			// The row sits 40 pixels above the bottom edge, e.g. y 440 on a 480 high screen.
			tmpy = screenHeight - 40;
			switch (state) {
			// No values -1 to -4 draw only the redselectImg overlay on slot 1 to 4; 0 to 3 draw
			// deal in slot 2 with clear or rebet in slot 3.
			case 1:
				switch (no) {
				case -1:
					g.drawBitmap(redselectImg, tmpx - 30, tmpy, m_paint);
					break;
				case -2:
					g.drawBitmap(redselectImg, tmpx, tmpy, m_paint);
					break;
				case -3:
					g.drawBitmap(redselectImg, tmpx + 30, tmpy, m_paint);
					break;
				case -4:
					g.drawBitmap(redselectImg, tmpx + 60, tmpy, m_paint);
					break;
				case 0:
					g.drawBitmap(_dealImg, tmpx, tmpy, m_paint);
					g.drawBitmap(_clearImg, tmpx + 30, tmpy, m_paint);
					break;
				case 1:
					g.drawBitmap(dealImg, tmpx, tmpy, m_paint);
					g.drawBitmap(clearImg, tmpx + 30, tmpy, m_paint);
					break;
				case 2:
					g.drawBitmap(_dealImg, tmpx, tmpy, m_paint);
					g.drawBitmap(rebetImg, tmpx + 30, tmpy, m_paint);
					break;
				case 3:
					g.drawBitmap(_dealImg, tmpx, tmpy, m_paint);
					g.drawBitmap(clearImg, tmpx + 30, tmpy, m_paint);
					break;
				}
				break;
			// Four buttons fill slots 1 to 4, and each no from 0 to 6 gives its own mix of plain
			// and underscore images; -1 to -4 again draw only the overlay.
			case 3:
				switch (no) {
				case -1:
					g.drawBitmap(redselectImg, tmpx - 30, tmpy, m_paint);
					break;
				case -2:
					g.drawBitmap(redselectImg, tmpx, tmpy, m_paint);
					break;
				case -3:
					g.drawBitmap(redselectImg, tmpx + 30, tmpy, m_paint);
					break;
				case -4:
					g.drawBitmap(redselectImg, tmpx + 60, tmpy, m_paint);
					break;
				case 0:
					g.drawBitmap(_standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(_hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(_doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(_splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 1:
					g.drawBitmap(standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 2:
					g.drawBitmap(_standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(_doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(_splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 3:
					g.drawBitmap(standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(_doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(_splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 4:
					g.drawBitmap(_standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 5:
					g.drawBitmap(standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(_splitImg, tmpx + 60, tmpy, m_paint);
					break;
				case 6:
					g.drawBitmap(_standImg, tmpx - 30, tmpy, m_paint);
					g.drawBitmap(hitImg, tmpx, tmpy, m_paint);
					g.drawBitmap(doubleImg, tmpx + 30, tmpy, m_paint);
					g.drawBitmap(_splitImg, tmpx + 60, tmpy, m_paint);
					break;

				}
				break;
			// A single button in slot 2: the underscore image for no 0, the plain one for no 1.
			case 5:
				switch (no) {
				case 0:
					g.drawBitmap(_newImg, tmpx, tmpy, m_paint);
					break;
				case 1:
					g.drawBitmap(newImg, tmpx, tmpy, m_paint);
					break;
				}
				break;
			// The yes and no pair is raised 121 pixels above the row; no -1 or -2 draws the
			// overlay after them, so it lands on top of yes or of no.
			case 11:
				switch (no) {
				case -1:
					g.drawBitmap(yesImg, tmpx, tmpy - 121, m_paint);
					g.drawBitmap(noImg, tmpx + 30, tmpy - 121, m_paint);
					g.drawBitmap(redselectImg, tmpx, tmpy - 121, m_paint);
					break;
				case -2:
					g.drawBitmap(yesImg, tmpx, tmpy - 121, m_paint);
					g.drawBitmap(noImg, tmpx + 30, tmpy - 121, m_paint);
					g.drawBitmap(redselectImg, tmpx + 30, tmpy - 121, m_paint);
					break;
				case 0:
					g.drawBitmap(yesImg, tmpx, tmpy - 121, m_paint);
					g.drawBitmap(noImg, tmpx + 30, tmpy - 121, m_paint);
					break;

				}
				break;
			}
			break;
		case 5:
			break;
		}
	}

}
