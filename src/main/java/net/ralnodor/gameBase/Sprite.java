/*
 * Cuts a sprite sheet into equal-size frames and draws the selected frame at the sprite's
 * position. The constructor slices the sheet left to right, top to bottom; setFrame picks an index
 * into that frame list, and paint draws that frame.
 */
package net.ralnodor.gameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Sprite extends ABsprite {

	/** number of frames in this sprite */
	private int sizeFm;

	private Bitmap mainImg;

	private Bitmap[] cutimg;

	private int currentFm;

	/**
	 * paint uses mX and mY; setPosition keeps the inherited x and y that isOverlaps reads equal to them.
	 */
	private int mX;
	private int mY;

	private Paint m1_paint = new Paint();

	private int mwidth;
	private int mheight;


	Sprite() {

	}

	public Sprite(Bitmap m_bitmap, int m_width, int m_height) {

		mwidth = m_width;
		mheight = m_height;
		this.width = m_width;
		this.height = m_height;

		// Any exception while slicing is swallowed; frames not yet cut stay null in cutimg.
		try {
			mainImg = m_bitmap;
			int width = mainImg.getWidth();
			int height = mainImg.getHeight();

			// Whole frames per row and per column; leftover pixels at the right or bottom edge are
			// dropped. A 200x100 sheet with 50x50 frames gives 4 by 2, so 8 frames, with frame 5
			// at row 1, column 1, cut from (50, 50).
			int m_tmpA = width / m_width;
			int m_tmpB = height / m_height;

			cutimg = new Bitmap[(m_tmpA * m_tmpB)];

			sizeFm = cutimg.length;

			// cut the image into frames, row by row
			for (int i = 0; i < m_tmpB; i++) {
				for (int j = 0; j < m_tmpA; j++) {
					Bitmap m_tmp = Bitmap.createBitmap(mainImg, (mwidth * j),
							mheight * i, mwidth, mheight);

					cutimg[(i * m_tmpA) + j] = m_tmp;
				}
			}

		} catch (Exception e) {
		}

		m1_paint.setAntiAlias(true);

	}

	public void set_Img(Bitmap m_bitmap, int m_width, int m_height) {

	}

	@Override
	void doMove() {

	}

	@Override
	void doDraw(Canvas canvas) {
		paint(canvas);
	}

	public void paint(Canvas canvas) {
		canvas.drawBitmap(cutimg[currentFm], mX, mY, m1_paint);
	}

	public void setFrame(int m_fm) {
		currentFm = m_fm;
	}

	int getFrame() {
		return currentFm;
	}

	int getSize() {
		return sizeFm;
	}

	public void setPosition(int m_x, int m_y) {

		mX = m_x;
		mY = m_y;
		x = m_x;
		y = m_y;

	}

}
