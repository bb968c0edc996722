/*
 * Cuts a sheet bitmap into equal frames and draws the current frame at a set position with
 * anti-aliasing.
 */
package net.ralnodor.mySlots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Sprite extends ABsprite {

	private Bitmap mainImg;
	private Bitmap[] cutimg; // 動畫每一楨圖檔
	private int mwidth;
	private int mheight;
	private int mX, mY; // x,y position
	private int currentFm; // 目前所指向的動畫的楨號
	private int sizeFm; // 楨數
	private Paint m1_paint = new Paint();

	Sprite() {

	}

	Sprite(Bitmap mImg, int fwidth, int fheight) {

		mwidth = fwidth;
		mheight = fheight;
		width = fwidth;
		height = fheight;
		try {
			mainImg = mImg;
			int pw = mainImg.getWidth();
			int ph = mainImg.getHeight();
			// Frames are read row by row: a 180×48 sheet with 60×24 frames gives 3 columns and 2
			// rows, six frames in all, with frame 4 at column 1, row 1 (4 = 1 + 1·3).
			int frameW = pw / fwidth;
			int frameH = ph / fheight;
			cutimg = (new Bitmap[frameW * frameH]);
			sizeFm = cutimg.length;
			for (int j = 0; j < frameH; j++) {
				for (int i = 0; i < frameW; i++) {
					cutimg[i + j * frameW] = Bitmap.createBitmap(mainImg, i
							* mwidth, j * mheight, mwidth, mheight);
				}
			}
		} catch (Exception e) {
		}
		this.m1_paint.setAntiAlias(true);
	}

	public void set_Img(Bitmap mImg, int fwidth, int fheight) {
	}

	void doMove() {
	}

	void doDraw(Canvas g) {
		paint(g);
	}

	/**
	 * currentFm must lie in 0..getSize()-1; it is not checked here.
	 */
	void paint(Canvas g) {
		g.drawBitmap(cutimg[currentFm], mX, mY, m1_paint);
	}

	void setFrame(int fm) {
		currentFm = fm;
	}

	int getFrame() {
		return currentFm;
	}

	int getSize() {
		return sizeFm;
	}

	void setPosition(int x, int y) {
		mX = x;
		mY = y;
		// Also updates the position fields of ABsprite so that both copies agree.
		this.x = x;
		this.y = y;
	}

}
