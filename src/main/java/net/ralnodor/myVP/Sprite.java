/*
 * Slices one sprite-sheet bitmap into equal frames and draws the chosen frame at a stored
 * position. The constructor cuts the frames once, then setFrame picks the frame that paint draws
 * and setPosition places it.
 */
package net.ralnodor.myVP;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Sprite extends ABsprite {
	private Bitmap mainImg;
	private Bitmap cutimg[];
	private int mX; 
	private int mY; 
	private int mheight;
	private int mwidth;
	private int currentFm;
	private int sizeFm;
	private Paint m1_paint = new Paint();
	Sprite(){

	}
	/**
	 * Frames are cut row by row, so a 256x128 sheet with 64x64 frames gives 4 columns by 2 rows, 8
	 * frames, with frame 5 at column 1, row 1; pixels beyond the last whole frame are ignored.
	 */
	Sprite(Bitmap m_bitmap ,int m_width,int m_height){
		this.mwidth = m_width;
		this.mheight = m_height;
		this.width = m_width;
		this.height = m_height;
		try {
			this.mainImg = m_bitmap;
			int width = this.mainImg.getWidth(), height = this.mainImg.getHeight();
			int m_tmpA = width/m_width;
			int m_tmpB = height/m_height;
			cutimg = new Bitmap[m_tmpA * m_tmpB];
			this.sizeFm = cutimg.length;
			int i,j=0;
			// cut the sheet into frames, row by row
			for (i=0; i<m_tmpB;i++)
				for (j=0; j<m_tmpA; j++){
					cutimg[i*m_tmpA+j] = Bitmap.createBitmap(mainImg ,  mwidth * j , mheight * i ,  mwidth , mheight);
				}
		}catch (Exception e){

		}
		m1_paint.setAntiAlias(true);
	}
	public void set_Img( Bitmap m_bitmap ,int m_width,int m_height){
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
		// currentFm must lie between 0 and getSize()-1 for this array access to succeed.
		canvas.drawBitmap(cutimg[currentFm],mX,mY, m1_paint);
	}
	@Override
	void setFrame(int m_fm) {
		currentFm=m_fm;
	}
	int getFrame() {
		return currentFm;
	}
	int getSize(){
		return sizeFm;
	}
	@Override
	void setPosition(int m_x, int m_y) {
			this.mX = m_x;
			this.mY = m_y;
			this.x = m_x;
			this.y = m_y;
	}

}
