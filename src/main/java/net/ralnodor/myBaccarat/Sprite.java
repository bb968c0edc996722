/*
 * Cuts a sprite sheet into equal frames and draws the selected frame at a stored position. Frames
 * are numbered row by row, so frame i+j*columns comes from column i of row j; setFrame picks one
 * and paint draws it.
 */
package net.ralnodor.myBaccarat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Sprite extends ABsprite {
	private Bitmap mainImg,cutimg[];
	private int mX, mY;
	private int currentFm;
	private int mwidth, mheight;
	private int sizeFm;
	private Paint m1_paint = new Paint();	
	
	Sprite() {
	}

	Sprite(Bitmap img, int width, int height) {
		mwidth = width;
		mheight = height;
		try {
			mainImg = img;
			int m_mainW = mainImg.getWidth();
			int m_mainH = mainImg.getHeight();

			// Integer division drops any partial cell at the right or bottom edge; a 160 by 24
			// sheet with 20 by 24 cells gives 8 frames.
			int m_tmpA = m_mainW / width;
			int m_tmpB = m_mainH / height;
			int imgsize = m_tmpA * m_tmpB;
			cutimg = new Bitmap[imgsize];
			
			sizeFm = imgsize;

			// cut the sheet into frames, row by row
			for (int j = 0; j < m_tmpB; j++) {
				for (int i = 0; i < m_tmpA; i++) {
					
					cutimg[i + j * m_tmpA] = Bitmap.createBitmap(mainImg,width * i, height* j, mwidth, mheight);
				}
			}
		} catch (Exception e) {
		}
		m1_paint.setAntiAlias(true);
	}

	public void set_Img(Bitmap img, int width, int height) {
	}

	@Override
	void doMove() {
	}

	@Override
	void doDraw(Canvas canvas) {
		paint(canvas);
	}
	
	@Override
	void paint(Canvas canvas) {
		canvas.drawBitmap(cutimg[currentFm], mX, mY, m1_paint);

	} 

	@Override
	void setFrame(int m_fm) {
		// No range check here; the value must stay below getSize().
		this.currentFm = m_fm;
	}

	int getFrame() {
		return this.currentFm;
	}

	int getSize() {
		return sizeFm;
	}

	@Override
	void setPosition(int m_x, int m_y) {
		mX = m_x;
		mY = m_y;
	}

}
