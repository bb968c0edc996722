/*
 * Draws a game-selection menu with five moving chip icons on a view that keeps redrawing itself,
 * and passes key and touch input on to the owning Casino5in1 object. The constructor pulls images
 * by id out of a packed raw resource, using an index that getBinSt decodes from pic_idx. setMain
 * must be called before the first frame, because drawing and input both read app. Each onDraw
 * advances a fade in update_Physics, sleeps, draws either the full menu or a bottom strip, and
 * then invalidates again. Touch hit tests reuse bar geometry in shared fields and the shared
 * m_paint, so a tap before the first frame meets a zero-width bar.
 */
package net.ralnodor.casino;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class Canvas5in1View extends SurfaceView {

	/**
	 * Static, so every instance shares it; it is refreshed from getHeight() on each frame.
	 */
	public static int m_screenheight = 0;
	/**
	 * Milliseconds that onDraw sleeps on every frame; 133 holds the redraw loop to about 7.5
	 * frames per second before drawing time is counted.
	 */
	private long m_frameDelay = 133;
	/**
	 * True shows the full menu; false shows only the bottom strip from drawMenuBg, and a tap on
	 * that strip sets this back to true.
	 */
	public boolean isMenu = true;
	public int m_screenwidth;
	private int moveX = 0;
	private int moveY = 0;
	/**
	 * Vertical offset of the menu rows; setMain sets it to 0 when the app is not the full version,
	 * which moves the rows up into the logo's space.
	 */
	private int logo_base = 50;
	private Paint m_paint =new Paint();
	private Paint m1_paint =new Paint();
	private int fontSize = 20;
	/**
	 * Highlighted row. Keys set it to 1..5, do_menu can set any value (-1 after a miss), and it
	 * starts at 0, which highlights no row.
	 */
	private int select_index = 0;
	private int my_index = 1;

	public Casino5in1 app;
	public Record record;

	/**
	 * The eight border pieces are stored in reverse id order, so fm[k] holds image id 7-k;
	 * drawFrame uses 0..3 as corners and 4..7 as edges.
	 */
	private Bitmap[]fm =new Bitmap[8];

	/**
	 * Background alpha, which update_Physics fades from 255 to 100; tilt input is ignored until it
	 * reaches 100.
	 */
	int mAph=255;
	int logoAcc=0;
	private boolean mCurDown;
	private int mCurX;
	private int mCurY;
	private float mCurPressure;
	private float mCurSize;
	private int mCurWidth;

	/**
	 * Bar width, set by drawMenuBar and read by the touch code; it stays 0 until the menu has been
	 * drawn once.
	 */
	private int mThumb;
	private RectF mThumbArea;
	private Paint m_ThumbBar;
	private Paint m_line;
	private int m_x0;
	private int m_y0;
	private int m_x1;
	private int m_y1;

	int[]moveIconX=new int[5];
	int[]moveIconY=new int[5];
	/**
	 * Only the first five slots are filled and drawn.
	 */
	Bitmap[]moneyImage=new Bitmap[7];

	private Base64 base64;
	private Bit_tools bitool;
	private String[] mMenuStrings;
	private Bitmap menu_bgImage,logo_Image,bg_Image;
	private Bitmap arrow_r,arrow_l;

	private boolean reg_pass=true;
	private boolean over_time=false;

	private String reg_name;
	private String reg_code;
	private int reg_time;
	
	String pic_idx=
"Zm04LnBuZwkwLAkwLAkxNzE2LGZtNy5wbmcJMSwJMTcyMCwJMjczNSxmbTYucG5nCTIsCTQ0NTksCTE4MjEsZm01LnBuZwkzLAk2Mjg0LAkyOTY2LGZtNC5wbmcJNCwJOTI1NCwJMTAzNyxmbTMucG5nCTUsCTEwMjk1LAkxMDEwLGZtMi5wbmcJNiwJMTEzMDksCTk3NSxmbTEucG5nCTcsCTEyMjg4LAkxMDg4LGJ1bGVfMS5wbmcJOCwJMTMzODAsCTE4OSxiZ19pbWcucG5nCTksCTEzNTczLAk5NzUwMixiYWNraWNvbi5wbmcJMTAsCTExMTA3OSwJMTI3NixhcnJvd19yLnBuZwkxMSwJMTEyMzU5LAkyNjQ1LGFycm93X2wucG5nCTEyLAkxMTUwMDgsCTI2Mzcs"
;
		/**
		 * For each index row: [0] holds the image id, and [1] and [2] hold the start and end
		 * values passed to bitool.readBitmap; getBinSt fills it.
		 */
		int[][]data_array;
		String[]data_name;

	/**
	 * Order matters here: the raw data is loaded and getBinSt fills data_array before any
	 * getIntImg call, which would otherwise fail on a null data_name.
	 */
	public Canvas5in1View(Context context, AttributeSet attrs) {
		super(context, attrs);

		setFocusable(true);
		record=new Record();
		base64=new Base64();
		bitool=new Bit_tools();
		bitool.readBinData(this, R.raw.cv2, 120000);
		getBinSt(13);
		menu_bgImage = getIntImg(8);
		logo_Image = BitmapFactory.decodeResource(getResources(), R.drawable.c51_logo_1);		
		bg_Image = BitmapFactory.decodeResource(getResources(), R.drawable.bg_img);

		arrow_r = getIntImg(11);
		arrow_l = getIntImg(12);

		fm[0]=getIntImg(7);
		fm[1]=getIntImg(6);
		fm[2]=getIntImg(5);
		fm[3]=getIntImg(4);
		fm[4]=getIntImg(3);
		fm[5]=getIntImg(2);
		fm[6]=getIntImg(1);
		fm[7]=getIntImg(0);

		// Chips 0..2 start at x 50, 72 and 94 on y 350; chips 3 and 4 are then moved to (61, 320)
		// and (83, 320).
		for(int i = 0 ; i < 5 ; i++){
			moveIconX[i] = i *22 + 50;
			moveIconY[i] = 350;
		}
		moveIconX[3] = 61;
		moveIconX[4] = 83;

		moveIconY[3] = 320;
		moveIconY[4] = 320;

		moneyImage[0] = BitmapFactory.decodeResource(getResources(), R.drawable.chip0);
		moneyImage[1] = BitmapFactory.decodeResource(getResources(), R.drawable.chip1);
		moneyImage[2] = BitmapFactory.decodeResource(getResources(), R.drawable.chip2);
		moneyImage[3] = BitmapFactory.decodeResource(getResources(), R.drawable.chip3);
		moneyImage[4] = BitmapFactory.decodeResource(getResources(), R.drawable.chip4);

		m_paint.setARGB(255, 227, 243, 254);
		m_paint.setTextSize(fontSize);
		m_paint.setTypeface(Typeface.create(Typeface.SERIF , Typeface.BOLD));
		
		m1_paint.setARGB(255, 255, 255, 255);

		// mMenuStrings has a length of 8, and that length sets the row spacing and the key range
		// used elsewhere.
		loadMenu();

		m_ThumbBar = new Paint();
		m_ThumbBar.setAntiAlias(true);
		m_ThumbBar.setARGB(255, 125, 177, 206);
		mThumbArea = new RectF(0, 0, 0, 0);
		m_line = new Paint();
		m_line.setAntiAlias(true);

		isMenu = true;
		
		icon_img_change(my_index);

	}

	/**
	 * Must run before the first onDraw, since drawing and input dereference app.
	 */
	public void setMain(Casino5in1 m_app) {
		app = m_app;
		if (!app.isFullVer)
			logo_base = 0;

		record.myDBstart(m_app);

		// getWidth and getHeight may still be 0 if layout has not happened yet; update_Physics
		// refreshes them on every frame.
		m_screenwidth = getWidth();
		m_screenheight = getHeight();

		// 6=reg_
		if (app.getNameAcc() != 0)
			mMenuStrings[6] = app.getUserData(0);
	}

	/**
	 * Index 0 is the app name and index 7 is never drawn, because the drawing loops start at 1 and
	 * stop below 6 or 7; indexes 1..5 are the games and 6 is the user row.
	 */
	public void loadMenu() {
		mMenuStrings = new String[8];
		Resources res = getContext().getResources();
		CharSequence m_str = res.getText(R.string.app_name);
		mMenuStrings[0] = m_str.toString();
		m_str = res.getText(R.string.r1_name);
		mMenuStrings[1] = m_str.toString();
		m_str = res.getText(R.string.vp_name);
		mMenuStrings[2] = m_str.toString();
		m_str = res.getText(R.string.slots_name);
		mMenuStrings[3] = m_str.toString();
		m_str = res.getText(R.string.bc_name);
		mMenuStrings[4] = m_str.toString();
		m_str = res.getText(R.string.bj_name);
		mMenuStrings[5] = m_str.toString();
		m_str = res.getText(R.string.reg_3);
		mMenuStrings[6] = m_str.toString();
		m_str = res.getText(R.string.rView_name);
		mMenuStrings[7] = m_str.toString();
		init_select_img();
	}

	private void init_select_img(){
		
	}
	
	private void icon_img_change(int m_idx){
	
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		update_Physics();
		try {
			// The sleep runs on the UI thread, and invalidate() at the end schedules the next
			// frame, so the view animates without a thread of its own.
			Thread.sleep(m_frameDelay);
		} catch (InterruptedException e) {
		}
		
		if (canvas != null){
			if (!isMenu) drawMenuBg(canvas);
		}

		if (isMenu) {
			
            // The background is centred using app.screenWidth rather than the view width, and its
            // alpha comes from m1_paint.
            canvas.drawBitmap(bg_Image, (app.screenWidth-bg_Image.getWidth()) / 2, 0, m1_paint);
			if(app.isFullVer){
				canvas.drawBitmap(logo_Image, (app.screenWidth - logo_Image.getWidth()) / 2, 40, null);
			}
            drawMenuBar(canvas);
            // Drawing order sets the stacking: the frame covers the ends of the bars, and the
            // chips are drawn on top of everything.
            drawFrame(canvas);
            drawAnimationIcon(canvas);
		
		}
		invalidate();
	}

	/**
	 * After n frames mAph is 255 - n(n+1): 253, 249, … 123 after 11 frames, then 99 after 12,
	 * which is clamped to 100. Only at that moment is the bg_5 background set and m1_paint given
	 * alpha 100; after that the branch does nothing.
	 */
	private void update_Physics() {
		m_screenwidth = getWidth();
		m_screenheight = getHeight();
		logoAcc++;
		if(logoAcc>0){
			if(mAph>100){
				mAph=mAph-logoAcc*2;
				if(mAph<100){
					mAph=100;
					this.setBackgroundResource(R.drawable.bg_5);
					m1_paint.setAlpha(mAph);					
				}
			}
		}
	}

	
    /**
     * Only the truncated y and z readings move the chips, and only once the fade has finished.
     */
    public void actIconMove(float f_x, float f_y , float f_z){
		int m_x = (int)f_x;
		int m_y = (int)f_y;
		int m_z = (int)f_z;
		
    	float roll = (float) ((2 * Math.PI * Math.abs(f_y)) / 360);

    	float pitch = (float) ((2 * Math.PI * Math.abs(f_z)) / 360);  

		if(mAph<=100)
		doMoveAct(m_y, m_z);
	}
	
    /**
     * Each reading is halved with integer division, so readings from -1 to 1 cause no motion, and
     * chip i moves by (i+1) steps. Example: m_1 = 4 and m_2 = -6 give a y step of -2 and an x step
     * of -3, so chip 0 moves (-3, -2) and chip 4 moves (-15, -10).
     */
    private void doMoveAct(int m_1, int m_2){
		int mm_2 = -m_1/2;
		int mm_1 = m_2/2;

		for(int i = 0 ; i < 5 ; i++){
			moveIconX[i] = moveIconX[i] + (i +1) * mm_1 ;
			moveIconY[i] = moveIconY[i] + (i +1) * mm_2 ;
			
			// The upper clamp runs last, so it wins when the view is smaller than 24 pixels.
			if(moveIconX[i] < 4)moveIconX[i] = 4;
			if(moveIconY[i] < 4)moveIconY[i] = 4;
			
			if(moveIconX[i] >= m_screenwidth - 20)moveIconX[i] = m_screenwidth - 20;
			if(moveIconY[i] >= m_screenheight - 20)moveIconY[i] = m_screenheight - 20;
		}
    }

	/**
	 * BACK still falls through to the menu or key123 handling after app.quit(); returning true
	 * consumes every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK ){
			app.quit();
		}
		
		if (!isMenu)
			key123(keyCode);
		else
			menuMove(keyCode);
		return true;
	}

	/**
	 * Cycles through rows 1..length-3, which is 1..5 with 8 labels, and wraps both ways; from the
	 * initial 0, UP goes to 5 and DOWN goes to 1. CENTER passes -1 coordinates, which matter only
	 * for row 6, a row the keys never reach.
	 */
	public void menuMove(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			select_index--;
			if (select_index < 1)
				select_index = mMenuStrings.length - 3;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			select_index++;
			if (select_index > mMenuStrings.length - 3)
				select_index = 1;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			do_select_case(select_index, -1, -1);
			break;

		}
	}

	public void key123(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			my_index--;
			if (my_index < 1)
				my_index = 9;
			icon_img_change(my_index);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			my_index++;
			if (my_index > 9)
				my_index = 1;
			icon_img_change(my_index);
			break;
		}
	}

	
	/**
	 * m_pos = (text size - image height) / 2 centres the strip on a text-high band at the bottom,
	 * and integer division tiles only whole images. The text size read here is 20 on the first
	 * call and 16 after that, because this method leaves m_paint at fontSize - 4 in gold.
	 */
	public void drawMenuBg(Canvas canvas) {
		int m_lay = m_screenwidth / menu_bgImage.getWidth();

		int m_base = m_screenheight - 0 - (int) m_paint.getTextSize();
		int m_pos = (m_screenheight - m_base - menu_bgImage.getHeight()) / 2;
		int m_gap = (int) m_paint.getTextSize() / 2;

		for (int i = 0; i < m_lay; i++) {
			canvas.drawBitmap(menu_bgImage, menu_bgImage.getWidth() * i, m_base + m_pos, m_paint);
		}

		String m_str = getContext().getResources().getText(R.string.menu_0).toString();

		m_paint.setTextSize(fontSize - 4);
		m_paint.setARGB(255, 7, 43, 54);
		// A dark copy offset by 2 and 1 pixels serves as a shadow under the gold text.
		canvas.drawText(m_str, m_gap + 2, m_base + m_pos + m_paint.getTextSize() + 1, m_paint);
		m_paint.setARGB(255, 255, 206, 60);
		canvas.drawText(m_str, m_gap, m_base + m_pos + m_paint.getTextSize(), m_paint);
	}


	/**
	 * For a 320x480 view in the full version: m_gap is 60, the bar height 56, mThumb 192, posX 64
	 * and posY 40. Row i's bar starts at y 40 + 60i + 30 and is 56 high, so row 1 spans 130..186.
	 */
	public void drawMenuBar(Canvas canvas){

		int m_gap = m_screenheight / (mMenuStrings.length + 0);
		mThumb = m_screenwidth * 3 / 5;
		int barHeight = m_gap - 4;
		int posX = (m_screenwidth - mThumb) / 2;
		int posY = logo_base + -fontSize / 2;
		int m_ws;
		int m_Alpha = 255;
		int m_step = 0;
		m_paint.setARGB(m_Alpha, 250, 250, 250);
		m_x0 = posX + m_step;
		m_y0 = posY;
		m_x1 = mThumb + posX + m_step;
		m_y1 = posY + barHeight;
		int m_Menu_acc;
		// The non-full version draws rows 1..6, user row included; the full version draws 1..5.
		if (!app.isFullVer)
			m_Menu_acc = mMenuStrings.length - 1;
		else
			m_Menu_acc = mMenuStrings.length - 2;

		for (int i = 1; i < m_Menu_acc; i++) {
			if (select_index == i) {
				m_Alpha = 220;
				m_ThumbBar.setARGB(m_Alpha, 8, 8, 75);
			} else {
				m_Alpha = 100;
				m_ThumbBar.setARGB(m_Alpha, 125, 177, 206);

			}
			m_step = (i + 0) * m_gap + m_gap * 1 / 2;
			m_x0 = posX;
			m_y0 = posY + m_step;
			m_x1 = mThumb + posX;
			m_y1 = posY + barHeight + m_step;
			// The selected row gets no rectangle; the checks against 0 and m_Menu_acc cannot fail
			// inside this loop.
			if (i != 0 && i != m_Menu_acc && i != select_index) {
				m_paint.setTextSize(fontSize - 4);
				mThumbArea.set(m_x0, m_y0, m_x1, m_y1);
				canvas.drawRect(mThumbArea, m_ThumbBar);
				m_line.setARGB(m_Alpha, 240, 240, 240);
				canvas.drawLine(m_x0, m_y0, m_x1, m_y0, m_line);
				canvas.drawLine(m_x0, m_y0, m_x0, m_y1, m_line);
				canvas.drawLine(m_x0, m_y1, m_x1, m_y1, m_line);
				canvas.drawLine(m_x1, m_y0, m_x1, m_y1, m_line);
			}
			if (select_index != 0)
				m_paint.setTextSize(fontSize - 4);
			if (select_index == i && select_index != 0)
				m_paint.setTextSize(fontSize - 4);
			if (i == 0)
				m_paint.setTextSize(fontSize - 4);
			else {
				// The selected label is drawn at double size. Each unselected label is drawn twice
				// in dark, shifted up and left by 1 and 2 pixels, then once in white.
				if (select_index == i) {
					m_paint.setTextSize(fontSize * 2 - 4);
					m_ws = (int) m_paint.measureText(mMenuStrings[i]);
					int i1 = -(m_gap - m_ws) / 2;
					canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2, logo_base + (i + 1) * m_gap, m_paint);
				} else {
					int m_adj = fontSize - 4;
					m_paint.setTextSize(m_adj);
					m_ws = (int) m_paint.measureText(mMenuStrings[i]);
					m_paint.setARGB(255, 20, 20, 20);
					canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 - 2, logo_base - 2 - m_adj / 2 + (i + 1) * m_gap, m_paint);
					canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 - 1, logo_base - 1 - m_adj / 2 + (i + 1) * m_gap, m_paint);
					m_paint.setARGB(255, 250, 250, 250);
					canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2, logo_base - m_adj / 2 + (i + 1) * m_gap, m_paint);
				}
			}
			// The arrows sit just past the left and right ends of the user row's bar; the left
			// arrow is offset by arrow_r's width.
			if (!app.isFullVer && i == 6) {
				int mx_adj = posX - arrow_r.getWidth();
				int my_adj = m_y0 + 1;
				canvas.drawBitmap(arrow_l, mx_adj, my_adj, m_paint);
				mx_adj = mThumb + posX + 0;
				my_adj = m_y0 + 1;
				canvas.drawBitmap(arrow_r, mx_adj, my_adj, m_paint);
			}
		}
		// This second pass redraws the selected row over the first pass, with a shaded band and
		// highlighted text.
		m_paint.setTextSize(fontSize * 2 - 4);
		int m_rx = 255;
		for (int i = 1; i < m_Menu_acc; i++) {
			m_step = (i + 0) * m_gap + m_gap * 1 / 2;
			m_x0 = fontSize + 0 + m_screenwidth / 2;
			m_y0 = posY + m_step;
			m_x1 = 1 - fontSize + m_screenwidth / 2;
			m_y1 = posY + barHeight + m_step;
			if (select_index == i) {
				int m_gp = fontSize / 1;
				m_Alpha = 255;
				// Left lines fall at width/2 - j and right lines at width/2 + 1 + j, each reaching
				// fontSize past the bar. Alpha 255 - 3j/2 hits 0 at j = 170, so the band is
				// darkest at the centre and fades outward.
				for (int j = 0; j < m_rx; j++) {
					int m_alp = m_Alpha - j * 3 / 2;
					if (m_alp <= 0)
						m_alp = 0;
					m_line.setARGB(m_alp, 0, 0, 0);
					canvas.drawLine(m_x0 - m_gp * 1 - j, m_y0 - m_gp, m_x0 - m_gp * 1 - j, m_y1 + m_gp, m_line);
					canvas.drawLine(m_x1 + m_gp * 1 + j, m_y0 - m_gp, m_x1 + m_gp * 1 + j, m_y1 + m_gp, m_line);
				}

				m_ws = (int) m_paint.measureText(mMenuStrings[i]);
				int i1 = -(m_gap - m_ws) / 2;
				m_paint.setARGB(m_Alpha, 120, 120, 120);
				// Four grey copies shifted 1..4 pixels right make a thick shadow before the yellow
				// label is drawn.
				canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 + 1, logo_base + (i + 1) * m_gap, m_paint);
				canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 + 2, logo_base + (i + 1) * m_gap, m_paint);
				canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 + 3, logo_base + (i + 1) * m_gap, m_paint);
				canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2 + 4, logo_base + (i + 1) * m_gap, m_paint);
				m_paint.setARGB(m_Alpha, 245, 245, 100);
				canvas.drawText(mMenuStrings[i], (m_screenwidth - m_ws) / 2, logo_base + (i + 1) * m_gap, m_paint);
			}
		}
	}

	public void drawAnimationIcon(Canvas canvas){
		for(int i = 0 ; i< moveIconX.length ; i++){			
			canvas.drawBitmap(moneyImage[i], moveIconX[i], moveIconY[i], m_paint);			
		}
	}

	
	/**
	 * Each edge loop draws one extra tile so that a partial tile covers the remainder; the corners
	 * are drawn last, over the ends of the edges.
	 */
	public void drawFrame(Canvas canvas) {
		int i = 0;
		for (i = 0; i < m_screenwidth / fm[4].getWidth() + 1; i++) {
			canvas.drawBitmap(fm[4], fm[4].getWidth() * i, 0, m_paint);
			canvas.drawBitmap(fm[6], fm[6].getWidth() * i, m_screenheight - fm[6].getHeight(), m_paint);
		}
		for (i = 0; i < m_screenheight / fm[5].getHeight() + 1; i++) {
			canvas.drawBitmap(fm[7], 0, fm[7].getHeight() * i, m_paint);
			canvas.drawBitmap(fm[5], m_screenwidth - fm[5].getWidth(), fm[5].getHeight() * i, m_paint);
		}
		canvas.drawBitmap(fm[0], 0, 0, m_paint);
		canvas.drawBitmap(fm[1], m_screenwidth - fm[1].getWidth(), 0, m_paint);
		canvas.drawBitmap(fm[2], m_screenwidth - fm[2].getWidth(), m_screenheight - fm[2].getHeight(), m_paint);
		canvas.drawBitmap(fm[3], 0, m_screenheight - fm[3].getHeight(), m_paint);
	}
	
	
	/**
	 * Only ACTION_DOWN acts; returning true keeps the rest of the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		mCurDown = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
		mCurX = (int) event.getX();
		mCurY = (int) event.getY();
		mCurPressure = event.getPressure();
		mCurSize = event.getSize();
		mCurWidth = (int) (mCurSize * (getWidth() / 3));

		if (action == MotionEvent.ACTION_DOWN) {
			if (!isMenu) {
				if (mCurY >= m_screenheight - menu_bgImage.getHeight()) // check
																		// bottom
																		// menu
																		// logo
																		// to
																		// go
																		// to
																		// main
																		// menu
				{
					clickMenuCheck(mCurX, mCurY);
				}
			} else {
				do_menu(mCurX, mCurY);
			}
		}
		return true;
	}

	/**
	 * The hit box starts at the strip's left edge and spans the text size plus the text width,
	 * measured with whatever size m_paint holds, normally the 16 that drawMenuBg leaves. A tap at
	 * x = 0 misses.
	 */
	void clickMenuCheck(int m_x, int m_y) {
		int posX = 0;
		int m_gap;
		int posY = m_screenheight - 8 - (int) m_paint.getTextSize();
		m_gap = (int) m_paint.getTextSize() / 2;
		String m_str = getContext().getResources().getText(R.string.menu_0).toString();
		int m_ws = (int) m_paint.measureText(m_str);
		if (posX < m_x && posY <= m_y && m_x < m_gap * 2 + m_ws && m_y < menu_bgImage.getHeight() + posY) {
			isMenu = true;
		}
	}

	/**
	 * Example at height 480 with logo_base 50: m_gap is 60, m_f 76 and posY 136. A tap inside the
	 * bar with 136 <= y < 393 gives row (y - 76) / 60, so y 136 is row 1 and y 392 is row 5. A
	 * miss stores -1, which clears the highlight.
	 */
	void do_menu(int m_x, int m_y) {
		int m_index = -1;
		int m_f = 0;
		int m_gap = m_screenheight / (mMenuStrings.length + m_f);
		m_f = logo_base - 4 + m_gap * 1 / 2;
		int posX = (m_screenwidth - mThumb) / 2;
		int posY = m_gap * 1 + m_f;

		if (!(posX < m_x && posY <= m_y && m_x < mThumb + posX && m_y < (mMenuStrings.length) * m_gap - 3 - m_f - 8))
			m_index = -1;
		else {
			m_index = (m_y - m_f) / m_gap;
		}
		select_index = m_index;
		do_select_case(m_index, m_x, m_y);
		// Row 6 is tested on y alone, without the x or box limits, so a tap anywhere across its
		// band reaches case 6; in the example above, y 440 gives (440 - 76) / 60 = 6.
		if ((m_y - m_f) / m_gap == 6)
			do_select_case(6, m_x, m_y);

	}

	public void do_select_case(int m_index, int m_x, int m_y) {
		switch (m_index) {
		case 1:
			app.do_work_game(1);
			break;
		case 2:
			app.do_work_game(2);
			break;
		case 3:
			app.do_work_game(3);
			break;
		case 4:
			app.do_work_game(4);
			break;
		case 5:
			app.do_work_game(5);			
			break;
		case 6:
			// Acts only in the non-full version, cycling app.selectUserIndex through
			// 0..getNameAcc()-1. A tap left of the bar only decrements and a tap right of it only
			// increments; inside the bar both run and cancel out. For example, with 3 users, index
			// 0 goes to -1 and wraps to 2, then goes to 3 and wraps to 0.
			if (!app.isFullVer) {
				int m_range = app.getNameAcc() - 1;
				int posX = (m_screenwidth - mThumb) / 2;
				if (m_x < mThumb + posX) {
					app.selectUserIndex--;
					if (app.selectUserIndex < 0)
						app.selectUserIndex = m_range;
				}
				if (m_x > posX) {
					app.selectUserIndex++;
					if (app.selectUserIndex > m_range)
						app.selectUserIndex = 0;
				} // write to 6

				if (app.getNameAcc() != 0)
					mMenuStrings[6] = app.getUserData(app.selectUserIndex);
			}
			break;
		}
	}

	
	void userAcc_show_refrash() {
		// the manager may have deleted players: wrap as do_select_case does
		if (app.selectUserIndex > app.getNameAcc() - 1)
			app.selectUserIndex = 0;
		// With no accounts, the label keeps its earlier text.
		if (app.getNameAcc() != 0)
			mMenuStrings[6] = app.getUserData(app.selectUserIndex);
	}

	/**
	 * The default body is dialog_2, then dialog_0 on a new line. Once over_time is set, the body
	 * becomes dialog_1, or dialog_3 when record.reg_rc() returns 1.
	 */
	void to_reg_msg() {
		String st_rg = getResources().getText(R.string.menu_register).toString();
		String st_rg0 = getResources().getText(R.string.dialog_0).toString();
		String st_rg1 = getResources().getText(R.string.dialog_1).toString();
		String st_rg2 = getResources().getText(R.string.dialog_2).toString();
		String st_rg3 = getResources().getText(R.string.dialog_3).toString();

		String m_ms1 = st_rg;
		String m_ms2 = st_rg2 + "\n" + st_rg0;

		if (over_time) {
			m_ms1 = st_rg;
			m_ms2 = st_rg1;
			if (record.reg_rc() == 1)
				m_ms2 = st_rg3;
		}
		app.exploDialog(m_ms1, m_ms2);
	}

	/**
	 * Joins GameID, mobile_ID and the stored name into one string and checks it against the stored
	 * code parsed as an int; Integer.parseInt throws NumberFormatException if the code is not
	 * numeric. On success, record.mySetting[15] is set to 1.
	 */
	private void call_register() {
		reg_name = record.reg_name();
		reg_code = record.reg_code();
		reg_pass = base64.do_work(String.valueOf(app.GameID) + app.mobile_ID + reg_name, Integer.parseInt(reg_code));
		if (reg_pass)
			record.mySetting[15] = 1;
	}

	/**
	 * Both times are in seconds. over_time stays false only when the current time is at or after
	 * reg_time, below reg_time + 12960000, and not above 1270176000; every other case sets it to
	 * true.
	 */
	private void call_reg_time() {
		reg_time = base64.decodeTime(record.reg_time());
		System.out.println("reg_time=" + reg_time);
		long m_time = 1 + System.currentTimeMillis() / 1000;
		System.out.println("now m_time  =" + m_time);
		if (reg_time + 12960000 > m_time && reg_time <= m_time) {
			over_time = false;
			if (m_time > 1270176000)
				over_time = true;
		} else {
			over_time = true;
		}
	}

	/**
	 * A linear scan over the ids in data_array[0]; an id that is not found returns null.
	 */
	public Bitmap getIntImg(int m_id) {
		Bitmap m_bitmap = null;
		int m_ch = -1;
		for (int i = 0; i < data_name.length; i++) {
			if (data_array[0][i] == m_id) {
				m_ch = i;
				break;
			}
		}

		if (m_ch != -1) {
			int m_start = data_array[1][m_ch];
			int m_end = data_array[2][m_ch];

			m_bitmap = bitool.readBitmap(m_start, m_end);
		}
		return m_bitmap;
	}

	/**
	 * Splits the decoded pic_idx on commas, and every three fields make one row: a name, ".png"
	 * and the id, then the start and end numbers. Text after the last comma is ignored, and more
	 * than m_dataSum rows throw ArrayIndexOutOfBoundsException. The returned string is always
	 * empty.
	 */
	private String getBinSt(int m_dataSum) {
		data_array = new int[3][m_dataSum];
		data_name = new String[m_dataSum];

		
		String m_st = new String(base64.decode(pic_idx.getBytes()));
		String m_ret = "";
		int row = 0;
		int acc = 0;
		int m3_acc = 0;
		int m_get;
		int pre_pos = -1;
		int m_all = m_st.length() - 0;
		char[] m_chars = m_st.toCharArray();
		for (int m_length = 0; m_all != m_length; m_length++) {
			if (m_chars[m_length] == ',') {
				String m_tmp = String.copyValueOf(m_chars, pre_pos + 1, m_length - pre_pos - 1);
				if (m3_acc != 0)
					data_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
				else {
					// The name is the text before ".png", and the id is whatever follows it,
					// trimmed.
					m_get = m_tmp.indexOf(".png");
					String m_sub1 = m_tmp.substring(m_get + 4, m_tmp.length());
					data_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());
					data_name[row] = m_tmp.substring(0, m_get);
				}
				m3_acc++;
				if (m3_acc >= 3) {
					m3_acc = 0;
					row++;
				}
				acc++;
				pre_pos = m_length;
			}
		}
		return m_ret;
	}

}
