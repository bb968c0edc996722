/*
 * Cuts a sprite sheet into equal frames at construction and draws the frame chosen by setFrame at
 * the point given by setPosition, also copying size and position into the inherited width, height,
 * x and y fields.
 */
package net.ralnodor.myBlackjack;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Sprite extends ABsprite {
	private Paint m1_paint = new Paint();
	private Bitmap mainImg;
	private Bitmap[] cutimg;
	private int mX, mY;
	private int currentFm;
	private int mwidth, mheight;
	private int sizeFm;

	Sprite() {
	}

	
	Sprite(Bitmap m_bitmap, int m_width, int m_height) {

		mwidth = m_width;
		mheight = m_height;
		this.width = m_width;
		this.height = m_height;

		// If the bitmap is null or a cut fails, the exception is swallowed and cutimg stays null
		// or partly filled.
		try {
			mainImg = m_bitmap;

			int l_nWidth = mainImg.getWidth();
			int l_nHeight = mainImg.getHeight();

			// Frames are counted row by row and leftover edge pixels are dropped; e.g. a 130 by 40
			// sheet with 13 by 20 frames gives 10 columns, 2 rows and 20 frames, frame 12 being
			// column 2 of row 1.
			int m_tmpA = l_nWidth / m_width;
			int m_tmpB = l_nHeight / m_height;
			cutimg = new Bitmap[m_tmpA * m_tmpB];
			sizeFm = cutimg.length;
			for (int j = 0; j < m_tmpB; j++) {
				for (int i = 0; i < m_tmpA; i++) {
					cutimg[i + j * m_tmpA] = Bitmap.createBitmap(mainImg,
							mwidth * i, mheight * j, mwidth, mheight);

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

	@Override
	void paint(Canvas g) {
		// currentFm must lie from 0 to getSize() - 1, as setFrame does not check it.
		g.drawBitmap(cutimg[currentFm], mX, mY, m1_paint);
	}

	@Override
	void setFrame(int m_fm) {
		currentFm = m_fm;
	}

	int getFrame() {
		return currentFm;
	}

	int getSize() {
		return sizeFm;
	}

	@Override
	void setPosition(int m_x, int m_y) {
		mX = m_x;
		mY = m_y;
		x = m_x;
		y = m_y;
	}

}
