/*
 * Draws the spin-screen button column and its selection highlight from bitmaps supplied by
 * rouletteView. The constructor loads every image once. An exception from any load is swallowed,
 * which leaves that image and all images after it unset. setMoveXY gives the frame offset that
 * bottondraw adds to every position. bottondraw picks what to paint from gametype, state and a
 * button code no, and draws only when gametype is 1 and state is 1; other codes draw nothing.
 */
package net.ralnodor.myRoulette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import net.ralnodor.casino.R;

class BottonShow{
	public BottonShow(rouletteView view){
		try{
			redselectImg = view.getMenuIntImg(14);
			spinImg = view.getMenuIntImg(10);
			_spinImg = view.getMenuIntImg(9);
			dealImg = view.getMenuIntImg(36);
			_dealImg = view.getMenuIntImg(35);
			clearImg = view.getMenuIntImg(38);
			_clearImg = view.getMenuIntImg(37);
			newImg = view.getMenuIntImg(22);
			_newImg = view.getMenuIntImg(21);
			rebetImg = view.getMenuIntImg(17);
			nextImg =BitmapFactory.decodeResource(view.getResources(),R.drawable.next);
		}catch(java.lang.Exception e){
		}
	}


	private Paint m_paint = new Paint();
	private int moveWidth = 0;
	private int moveHeight = 0;

	private Bitmap redselectImg,spinImg,_spinImg,dealImg,_dealImg,clearImg,_clearImg,newImg,_newImg,rebetImg;
	private Bitmap doubleImg,splitImg,standImg,hitImg,okImg,_doubleImg,_splitImg,_standImg,_hitImg,_yesImg,_noImg;

	private Bitmap nextImg;


	void setMoveXY(int x,int y)		//取得目前整個frame的移動座標
	{
		moveWidth = x;
		moveHeight = y;
	}

	void bottondraw(Canvas g ,int gametype,int state,int no)
	{
		switch(gametype)
		{
			case 1:
				switch(state)
				{
					case 1:
						int tmpx,tmpy;
						// Anchor of the two-button column: the first button is drawn here and the
						// second 20 pixels below it.
						tmpx = moveWidth+138;
						tmpy = moveHeight+143;
						switch(no)
						{
							// Negative codes draw the red highlight over a slot: -1 at the top, -2
							// at 20 pixels down and -3 at 38 pixels down.
							case -3:
								g.drawBitmap(redselectImg,tmpx+0,tmpy+40-2,m_paint);
								break;
							case -2:
								g.drawBitmap(redselectImg,tmpx+0,tmpy+20,m_paint);
								break;
							case -1:
								g.drawBitmap(redselectImg,tmpx+0,tmpy+0,m_paint);
								break;
							case 0:
								//button option 0 _spin _clear
								g.drawBitmap(_spinImg,tmpx,tmpy,m_paint);
								g.drawBitmap(_clearImg,tmpx+0,tmpy+20,m_paint);
								break;
							case 1:
								//button option 1 spin clear
								g.drawBitmap(spinImg,tmpx+0,tmpy+0,m_paint);
								g.drawBitmap(clearImg,tmpx+0,tmpy+20,m_paint);
								break;
							case 2:
								//button option 2 _spin rebet
								g.drawBitmap(_spinImg,tmpx,tmpy,m_paint);
								g.drawBitmap(rebetImg,tmpx+0,tmpy+20,m_paint);
								break;
							case 3:
								//button option 3 next new rebet
								g.drawBitmap(nextImg,tmpx-newImg.getWidth(),tmpy-(nextImg.getHeight()/1),m_paint);
								g.drawBitmap(newImg,tmpx,tmpy,m_paint);	
								g.drawBitmap(rebetImg,tmpx+0,tmpy+20,m_paint);
								break;
							case 9:
								int m_mtpX,m_tmpY;
								m_mtpX = moveWidth+144;
								m_tmpY = moveHeight+200;

								// Four horizontal runs of 7, 5, 3 and 1 pixels, each one row
								// lower, form a small downward-pointing triangle centred at x + 8.
								g.drawLine(m_mtpX+5,m_tmpY-5,m_mtpX+11,m_tmpY-5,m_paint);
								g.drawLine(m_mtpX+6,m_tmpY-4,m_mtpX+10,m_tmpY-4,m_paint);
								g.drawLine(m_mtpX+7,m_tmpY-3,m_mtpX+9,m_tmpY-3,m_paint);
								g.drawLine(m_mtpX+8,m_tmpY-2,m_mtpX+8,m_tmpY-2,m_paint);
								break;
						}

						break;
				}
				break;
			
			case 4:
				int i,i2;
				i = moveWidth+61;
				i2 = moveHeight+172;
				break;
			case 5:
				i = moveWidth+61;
				i2 = moveHeight+172;
				break;
		}
	}
}
