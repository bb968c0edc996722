/*
 * Runs one baccarat table on a SurfaceView that redraws itself without end. Each onDraw pass calls
 * update_Physics to lay out the helper objects and advance the state machine (BET, DEAL, CHECKADD,
 * MASSAGE, RESULT). It then paints the background, bankroll, deck, the layer for the current
 * state, history and chips, and invalidates to ask for the next frame. Key and touch handlers
 * change the shared gameState, bet totals and cash, which the next frame reads. Images come from
 * two packed raw resources, and each pack's Base64 index must be parsed into its parallel arrays
 * before any image lookup.
 */
package net.ralnodor.myBaccarat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;


import net.ralnodor.casino.Base64;
import net.ralnodor.casino.Bit_tools;
import net.ralnodor.casino.R;

public class baccaratView extends SurfaceView {

	// ------------------------
	int[][] data_array;
	/**
	 * Index of the main picture pack, filled by getBinSt. Column i of data_array is one entry: row
	 * 0 holds its id, and rows 1 and 2 hold the start and end passed to readBitmap. data_name[i]
	 * holds the text before ".png".
	 */
	String[] data_name;
	/**
	 * Same layout as data_array and data_name, but for the menu pack; getBinPicMenu fills these
	 * two.
	 */
	int[][] menu_array;
	String[] menu_name;

	// ------------------------
	public Baccarat app;
	/**
	 * States kept in gameState. MASSAGE lasts one frame, which showMain holds for a second before
	 * turning it into RESULT. When a handler meets INIT it sets BET and restores the previous bet.
	 */
	private static final short INIT = 0;
	private static final short BET = 1;
	private static final short DEAL = 2;
	private static final short CHECKADD = 3;
	private static final short RESULT = 4;
	private static final short MASSAGE = 5;
	
	private String aBank = "BANKER";
	private String aPlay = "PLAYER";
	private Paint m1_paint;
	private Paint m2_paint;

	private int m0frameWidth, m0frameHeight;
	private Bitmap tmpImg;

	private int m_screenwidth, m_screenheight;

	/**
	 * Milliseconds slept on the drawing thread in every onDraw before painting; this throttles the
	 * self-invalidating redraw loop.
	 */
	private long m_frameDelay = 13;
	private Canvas mCanvas;

	/**
	 * Copy of the three area bets taken at the last deal. repeat and clearBet restore it, and all
	 * zeros means there is nothing to repeat.
	 */
	private int[] premyBet=new int[3];
	/**
	 * Chip total of the three area bets on the table. It is recomputed from iconbet in several
	 * methods, and whether it is zero decides whether deal works and which bottom buttons are lit.
	 */
	private int betcash;
	private int cash=9999;
	/**
	 * Factor from chip units to cash. At 1, a 10-chip bet costs 10 cash.
	 */
	private int m_dollarBase=1;
	
	private short gameState;
	/**
	 * Frame counter for stepDrawCard: values 1 to 4 show one more opening card each, and 5 ends
	 * the reveal.
	 */
	private int m_step=0;

	private int key=0;

	/**
	 * stepF stays true while stepDrawCard is still revealing the opening cards. update_Physics
	 * does not leave DEAL until it is cleared.
	 */
	private boolean keyPressed,stepF,sleeping;
	/**
	 * accsprite counts BET frames from 0 to 6, and each wrap increments accmyTime. accmyTime is a
	 * slow tick: its parity blinks the empty bet areas, and showmssage compares it with 3.
	 */
	private int accsprite=0, accmyTime=0;
	private int m_tmpTime=0;

	public aFont tpoint;
	public aFont aword;

	public BaccaratBet iconbet;
	private Baccaratable table;
	private BottonShow bottonshow;
	private Bankroll bankroll;
	private History history;
	private Bitmap m1frameImage;
	private int m1frameWidth, m1frameHeight;
	
	private int moveX=0, moveY=0;
	
	private int fontSize=20;
	private Paint m_paint=new Paint();
	
	private Bitmap winImg;
	private Bitmap loseImg;
	private Bitmap tieImg;
	private Bitmap redselectImg;
	private Bitmap bt_Img;
	private Bitmap bt_selectImg;
	private Bitmap bt_grayImg;

	/**
	 * While true, D-pad keys and touches go to the chip picker instead of the bet areas and
	 * buttons.
	 */
	private boolean chipSelect;
	
	/**
	 * Height of iconbet's bar, copied in the constructor; the bottom buttons and their touch boxes
	 * sit above it.
	 */
	private int bottomBaseLine=0;
    private int[][] touch_3conin={{77,72,104,109},{77,108,104,135},{77,144,104,181}};
    private int[][] touch_2menu={{62,173,89,190},{92,173,119,190}};	
    private int[][] touch_1menu={{62,173,89,190},{92,173,119,190}};
    /**
     * Toolbar cells as {left, top, right, bottom}. The vertical values are offsets from the bottom
     * of the screen (top from height minus 40, bottom from height), and newTboxTouchPanel widens
     * the last cell by 80.
     */
    private int[][] touch_toolbar={{00,00,20,20},{21,00,40,20},{41,00,60,20},{61,00,80,20}};
	private int mCurX, mCurY, mCurWidth, myTap=-1;
	private float mCurPressure, mCurSize;
	private boolean mCurDown;
	
	/**
	 * 1 in normal play. When it is 2, showMain draws the CHIPS and PAUSE labels and showmssage
	 * stops refreshing the Player text once accmyTime passes 3; selectUP sets it back to 1.
	 */
	private int m_updownIndex =1;
	/**
	 * Set on every CHECKADD frame. doResult runs on every RESULT frame but pays only while this is
	 * true and clears it, so each round is paid once.
	 */
	private boolean pushOn =false;
	/**
	 * Chip total of the bet now on the table. Before deal deducts it, the bankroll shows cash
	 * minus this amount.
	 */
	private int thisTimeBetcash;
	/**
	 * Chip total of the last dealt bet. When it is not zero and the table is empty, the repeat
	 * button is lit.
	 */
	private int prebetcash;
	private int precash;
	
	private String aMobileType ="";
	private boolean[] botton2Area =new boolean[2];
	
	String st_reg_code;
	String st_reg_time;
	String st_reg_gidmidname;
	int select_anim=3;
	boolean selectAnimatio=false;
	private boolean reg_pass =false;
	private int reg_time;
	private String reg_name;  
	/**
	 * Starts true, so to_reg_msg shows the expired wording until call_reg_time finds the stored
	 * time inside its window.
	 */
	private boolean over_time =true;

	/**
	 * Base64 index of the menu pack, decoded by getBinPicMenu into 52 entries.
	 */
	String pic_menu ="eWVzMS5wbmcJMCwJMCwJMjMxLHdpbm51bWJlcl9hLnBuZwkxLAkyMzUsCTE0OSx3aW4ucG5nCTIsCTM4OCwJMjQzLHVuZG8ucG5nCTMsCTYzNSwJMTc2LHRpZS5wbmcJNCwJODE1LAkyNjIsc3RhbmQxX2cucG5nCTUsCTEwODEsCTIzNCxzdGFuZDEucG5nCTYsCTEzMTksCTIyOCxzcGxpdDdfZy5wbmcJNywJMTU1MSwJMjI3LHNwbGl0Ny5wbmcJOCwJMTc4MiwJMjIxLHNwaW4xX2cucG5nCTksCTIwMDcsCTIxOSxzcGluMS5wbmcJMTAsCTIyMzAsCTIxNSxzcGVha18wLnBuZwkxMSwJMjQ0OSwJNjI5LHNwZWFrLnBuZwkxMiwJMzA4MiwJMjM2LHJlZHNlbGVjdF8xLnBuZwkxMywJMzMyMiwJMjQ3LHJlZHNlbGVjdF8ucG5nCTE0LAkzNTczLAkxMjUscmVkc2VsZWN0LnBuZwkxNSwJMzcwMiwJMTMyLHJlYmV0M19nLnBuZwkxNiwJMzgzOCwJMjQ2LHJlYmV0My5wbmcJMTcsCTQwODgsCTIyOSxwdXNoLnBuZwkxOCwJNDMyMSwJMzA0LG9rNS5wbmcJMTksCTQ2MjksCTI0MyxubzIucG5nCTIwLAk0ODc2LAkyMjksbmV3MV9nLnBuZwkyMSwJNTEwOSwJMTk4LG5ldzEucG5nCTIyLAk1MzExLAkyMjUsbG9zZS5wbmcJMjMsCTU1NDAsCTI5NyxpY29ud2luLnBuZwkyNCwJNTg0MSwJMTE5LGljb250MC5wbmcJMjUsCTU5NjQsCTI2OCxpY29udC5wbmcJMjYsCTYyMzYsCTI4NyxpY29uaW4ucG5nCTI3LAk2NTI3LAkxMjEsaWNvbi5wbmcJMjgsCTY2NTIsCTg5LGhpdDJfZy5wbmcJMjksCTY3NDUsCTIwMixoaXQyLnBuZwkzMCwJNjk1MSwJMTk3LGdyaWRfbGF5LnBuZwkzMSwJNzE1MiwJNzM2LGVyYXNlLnBuZwkzMiwJNzg5MiwJMTQ4LGRvdWJsZTNfZy5wbmcJMzMsCTgwNDQsCTIxNCxkb3VibGUzLnBuZwkzNCwJODI2MiwJMjA5LGRlYWwxX2cucG5nCTM1LAk4NDc1LAkyMjAsZGVhbDEucG5nCTM2LAk4Njk5LAkyMjAsY2xlYXIzX2cucG5nCTM3LAk4OTIzLAkyMzAsY2xlYXIzLnBuZwkzOCwJOTE1NywJMjMwLGJ1dHRvbl9vbmUucG5nCTM5LAk5MzkxLAkyMjk4LGJ1dHRvbl9tYXgucG5nCTQwLAkxMTY5MywJMjMyMCxidXR0b25fZGVhbC5wbmcJNDEsCTE0MDE3LAkyMzQwLGJ1c3QucG5nCTQyLAkxNjM2MSwJMzAyLGJ0XzIucG5nCTQzLAkxNjY2NywJNjA2LGJ0XzEucG5nCTQ0LAkxNzI3NywJNjE2LGJ0XzAucG5nCTQ1LAkxNzg5NywJNjY5LGJsYWNramFjay5wbmcJNDYsCTE4NTcwLAk0MDcsYV93b3JkLnBuZwk0NywJMTg5ODEsCTEwNDAsYV93aW5pY29uLnBuZwk0OCwJMjAwMjUsCTg0NCxhX3NlbGVjdC5wbmcJNDksCTIwODczLAk3Njk3LGFfaWNvbl93aW4ucG5nCTUwLAkyODU3NCwJMTE5LGFfYmV0LnBuZwk1MSwJMjg2OTcsCTI1NCw=";
	/**
	 * Base64 index of the main pack, decoded by getBinSt into 20 entries.
	 */
	String pic_idx ="d2lubnVtYmVyX2EucG5nCTAsCTAsCTE0OSx3aW4ucG5nCTEsCTE1MywJMTAwNCx0aWUucG5nCTIsCTExNjEsCTk3MyxzcGFkZS5wbmcJMywJMjEzOCwJMzA5NixyZWRfZmFjZXZhbHVlLnBuZwk0LAk1MjM4LAkxMDI3LG1pZGJhY2sucG5nCTUsCTYyNjksCTM5Mixsb3NlLnBuZwk2LAk2NjY1LAkxMDE0LGljb253aW4ucG5nCTcsCTc2ODMsCTExOSxpY29uaW4ucG5nCTgsCTc4MDYsCTEyMSxob2xkLnBuZwk5LAk3OTMxLAk5NzcsaGVhcnQucG5nCTEwLAk4OTEyLAkzMzU3LGRpYS5wbmcJMTEsCTEyMjczLAkyMDE2LGNsb3Zlci5wbmcJMTIsCTE0MjkzLAk0MjM0LGNhc2V0dGUucG5nCTEzLAkxODUzMSwJNDkxMyxjYXJkZ2FtZWRpZ2l0czl5ZWxsb3cucG5nCTE0LAkyMzQ0OCwJMzY0LGNhcmRnYW1lZGlnaXRzOS5wbmcJMTUsCTIzODE2LAkzNjQsY2FyZC5wbmcJMTYsCTI0MTg0LAkyNjEsYmxhY2tfZmFjZXZhbHVlLnBuZwkxNywJMjQ0NDksCTExMzAsYmlnYmFjazIucG5nCTE4LAkyNTU4MywJODgzLGJhY2NhcmF0dGFibGUucG5nCTE5LAkyNjQ3MCwJMTMxMjY5LA==";
	private Base64 base64 ;

	public baccaratView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);

		/* === */
        base64 =new Base64();
		bitool =new Bit_tools();
		
		// Loads raw resource bc2 into bitool. getIntImg later cuts bitmaps out of this data, so it
		// must be read first.
		bitool.readBinData(this, R.raw.bc2, 160000);
          
		/* === */
		menu_bitool=new Bit_tools();
		menu_bitool.readBinData(this, R.raw.mn2, 30000);
		// Parses the menu index before any getMenuIntImg call. Before this, menu_name is null and
		// a lookup would fail.
		getBinPicMenu(52, pic_menu);
		/* === */

		tmpImg=getMenuIntImg(49);
		// Digit font built from menu image 49. showRedRent centres its glyphs as 90 pixels wide
		// and draws the selection animation and area blink with them.
		tpoint =new aFont(tmpImg, 90, 90,new char[] {'0', '1', '2', '3'});
		tmpImg=getMenuIntImg(47);
		// Font built from menu image 47 with glyphs '0' to '8'. showBigBottonWord uses these to
		// label the bottom buttons.
		aword =new aFont(tmpImg, 60, 18,new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8'});

		// 組合 Baccarat
		{
			// Builds data_array and data_name; getIntImg(19) on the next line depends on it.
			getBinSt(20);
			m1frameImage =this.getIntImg(19);
			m1frameWidth=m1frameImage.getWidth();
			m1frameHeight=m1frameImage.getHeight();
			
			winImg =getMenuIntImg(2);
			loseImg =getMenuIntImg(23);
			tieImg =getMenuIntImg(4);
			
			redselectImg =getMenuIntImg(13);
			
			bt_Img =getMenuIntImg(45);
			bt_selectImg =getMenuIntImg(44);
			bt_grayImg =getMenuIntImg(43);
		}
		
		bottonshow = new BottonShow(this);
		table = new Baccaratable(this);
		iconbet = new BaccaratBet(this);
		// Must run after iconbet is built, because the bar height comes from it.
		bottomBaseLine=iconbet.barHeight;

		bankroll = new Bankroll(176, 208, true);
		bankroll.setshowCash(cash);

		history = new History();
		// Play opens directly in BET, not INIT.
		gameState = BET;

		m1_paint = new Paint();
		m1_paint.setARGB(255, 250, 250, 250);
		m1_paint.setTextSize(fontSize);
		m1_paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));

		m2_paint = new Paint();
		m2_paint.setARGB(255, 0, 0, 0);
		m2_paint.setTextSize(14);
		m2_paint.setTypeface(Typeface.DEFAULT_BOLD);

	}

	/**
	 * Must be called before the first frame, because update_Physics and showMain read fields of
	 * app.
	 */
	public void setMain(Baccarat m_app) {
		app = m_app;
		if(app.isFullVer) iconbet.showSoundIcon =false;
	} // -----

	void setCash(int m_cash) {
		cash = m_cash;
		bankroll.setshowCash(cash);
	} // ------------

	int getCash() {
		return (cash);
	} // ----------

	/**
	 * One frame: update_Physics first, so layout and state transitions are current, then a
	 * throttling sleep, then painting in a fixed back-to-front order.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mCanvas = canvas;
		update_Physics();
		try {
			Thread.sleep(m_frameDelay);
		} catch (InterruptedException e) {
		}
		show_bg(canvas);
		if (canvas != null) {
            bankroll.accountdraw(canvas);
			table.deck.draw(canvas);
			showMain(canvas);
			history.draw(canvas);
            iconbet.chipdraw(canvas);
            // The chip picker is drawn last, above everything else, and only in BET or RESULT.
            // onTouchEvent accepts picks only in those states too.
            if(chipSelect &&(gameState==BET||gameState==RESULT)) iconbet.newChipSelectMenuDraw(canvas);
            if(gameState == CHECKADD){
				// Arms the one-time payout in doResult. doCheckadd then makes at most one draw
				// decision this frame.
				pushOn =true;
    			doCheckadd(canvas);
                try {
                    Thread.sleep(m_frameDelay*0);
                } catch (InterruptedException e) {
                }
    		}
		}
		// Requests the next onDraw at once, which keeps the game loop running.
		invalidate();
	} // -----------------------------------

	/**
	 * Recomputes the layout on every frame from the current view size, so a size change takes
	 * effect on the next frame.
	 */
	private void update_Physics() {

		m_screenwidth = this.getWidth();
		m_screenheight = this.getHeight();
		
		// Centres the table image horizontally. For example, a 480-pixel view with a 320-pixel
		// frame gives moveX 80.
		moveX=(m_screenwidth-m1frameWidth)/2;
		moveY=0;
		bottonshow.setMoveXY(moveX+1, moveY+1);
		bottonshow.setWH(m_screenwidth,m_screenheight);
		bankroll.setWH(m_screenwidth,m_screenheight);
		bankroll.setMoveXY(moveX, moveY);
		table.setMoveXY(moveX, moveY);
		table.setWH(app.screenWidth, app.screenHeight);
		table.init();
		table.deck.setWH(app.screenWidth, app.screenHeight);
		table.deck.wasteLocation(1, 1);
		iconbet.setXY(moveX, moveY, m1frameWidth, m1frameHeight);
		iconbet.setWH(m_screenwidth,m_screenheight);
		history.setWH(m_screenwidth,m_screenheight);
		history.setMoveXY(moveX, moveY);

        if (gameState == BET) {
			// doEnter sets select_anim to -1. Each BET frame then counts it up, so showRedRent
			// shows frames 0 to 3 before the animation stops at 3.
			if(selectAnimatio) {
			    select_anim++;
			    if(select_anim>=3) selectAnimatio=false;
			}	
			// Counts 0 to 6 and wraps, so accmyTime rises once every 7 BET frames.
			if (accsprite>5) {
			  accsprite = 0;
			  accmyTime++;
			} else accsprite++;
		}
		
		// DEAL turns into CHECKADD only after stepDrawCard has revealed all four opening cards and
		// cleared stepF.
		if (gameState == DEAL && !stepF) {
			gameState=CHECKADD;
		}
		showmssage();
		// Runs on every RESULT frame. pushOn limits the payout to the first of these frames, and
		// the bankroll display is refreshed each time.
		if (gameState == RESULT) {
			doResult();
		}
	
	}

	// ================================================
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
	    // Back asks the app to quit, but the key still falls through to the handling below.
	    if(keyCode == KeyEvent.KEYCODE_BACK ) app.quit();
		if(chipSelect) {
		    chipMove(keyCode);
		} else {
    	    
    		if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
    			selectUP();
    			}
    		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
    			selectDown();
    			}
    		// In BET, right moves between the two bottom buttons only when the bottom row (area 0)
    		// is selected.
    		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
    			if (gameState == RESULT)
    				iconbet.setarea0(1);
    			if (gameState == BET && iconbet.getareaSelcect() == 0)
    				iconbet.setarea0(1);
    		}
    		// In BET, left can reach the deal button only when there are chips on the table.
    		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
    			if (gameState == RESULT)
    				iconbet.setarea0(0);
    			if (gameState == BET && iconbet.getareaSelcect() == 0
    					&& betcash != 0)
    				iconbet.setarea0(0);
    		}
    		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
    			// In RESULT, the left button (area0 0) starts a new empty round. The right one
    			// starts a new round and then restores the previous bet.
    			if (gameState == RESULT) {
    				if (iconbet.getarea0() == 0)
    					reNew();
    					else {
    					    reNew();
    					    repeat();
    					}
    			} else if (gameState == BET) {
    				// A selected bet area places or removes chips. On the bottom row with chips
    				// down, the left button deals and the right one clears. With no chips, the key
    				// restores the previous bet.
    				if (iconbet.getareaSelcect() != 0)
    					doEnter();
    				else if (betcash != 0)
    					if (iconbet.getarea0() == 0)
    						deal();
    						else {
    						    iconbet.clearMyBet();
    						    betcash =0;
			      				// After a clear with no earlier bet to repeat, the selection moves
			      				// off the bottom row back to area 1.
			      				if(prebetcash==0 && iconbet.getareaSelcect()==0) iconbet.setareaSelcect(1);
			      				bankroll.setshowCash(cash);
    						}
    				else
    					repeat();
    			}
    			else if (gameState == INIT) {
    					gameState = BET;
    					repeat();
    			}
    		}
		} // end if chip
		// Every key is consumed, including the ones that do nothing.
		return true;
	}

	// ===================================================

	// ------------
	private void show_bg(Canvas g) {

		g.drawBitmap(m1frameImage, 0, 0, m_paint);

		// Each label is drawn three times: two black copies offset by 2 and 1 pixels as a shadow,
		// then the coloured one. PLAYER ends 10 pixels left of centre and BANKER starts 10 pixels
		// right of it.
		float f_msw = m1_paint.measureText(aPlay);
		m1_paint.setARGB(255, 0, 0, 0);
		g.drawText(aPlay, m_screenwidth / 2 - 10 - (int) f_msw - 2, fontSize + 3, m1_paint);
		g.drawText(aPlay, m_screenwidth / 2 - 10 - (int) f_msw - 1, fontSize + 4, m1_paint);
		m1_paint.setARGB(255, 200, 200, 20);
		g.drawText(aPlay, m_screenwidth / 2 - 10 - (int) f_msw, fontSize + 5, m1_paint);
		m1_paint.setARGB(255, 0, 0, 0);
		g.drawText(aBank, m_screenwidth / 2 + 10 - 2, fontSize + 3, m1_paint);
		g.drawText(aBank, m_screenwidth / 2 + 10 - 1, fontSize + 4, m1_paint);
		// Leaves the paint white, its state from the constructor, for the next frame.
		m1_paint.setARGB(255, 250, 250, 250);
		g.drawText(aBank, m_screenwidth / 2 + 10, fontSize + 5, m1_paint);

	}

	// ----------------
	private void showMain(Canvas g) {

		switch (gameState) {
		case BET:
			showbotton(g);
			showmssage();
			showRedRent(g);
			// Setting 2 equal to 1 selects the large bitmap buttons with glyph labels; any other
			// value uses bottonshow's buttons.
			if(app.mem.mySetting[2] ==1) showWord(g);
			iconbet.selectBetArea(g);
			break;
		case DEAL:
		    iconbet.showMyBet(g);
		    showCardLayer(g);
		    bankroll.setshowMsg(g, "Dealing...");
			break;
		case CHECKADD:
		    iconbet.showMyBet(g);
            showCardLayer(g);
		    valueshow(g);
			break;
		case RESULT:
		    iconbet.showBetResult(g);
            showCardLayer(g);
		    valueshow(g);
		    showResult(g);
		    if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,3,+2);
		      else bottonshow.bottondraw(g, 5,3,+2);
			// area0 chooses which result button gets the highlight overlay: -2 puts it on the left
			// position, -3 on the right.
			if(iconbet.getarea0()==0) {
			  if(app.mem.mySetting[2] ==1) {
	                showBigBotton(g, 5,3,-2);	
	                showBigBottonWord(g, 5,3,-2);
			  }
			  else bottonshow.bottondraw(g, 5,3,-2);
			} else {
	              if(app.mem.mySetting[2] ==1) {
	                  showBigBotton(g, 5,3,-3);
	                  showBigBottonWord(g, 5,3,-3);
	              }  
	              else bottonshow.bottondraw(g, 5,3,-3);
			}
			break;
		case MASSAGE:
		    iconbet.showMyBet(g);
            showCardLayer(g);
            if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,1,0);
            else bottonshow.bottondraw(g, 5,1,0);
			// Holds the MASSAGE frame on screen for a second by sleeping the drawing thread, then
			// moves on to RESULT.
			try {
			    Thread.sleep(1000);
			    } catch (InterruptedException e) {}
			gameState=RESULT;
			break;
		default:
			break;
		}
		// When selection is on the lower level, the labels are drawn near the bottom corners at
		// height minus 32.
		if(m_updownIndex==2) {
	          if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,1,0);
	          else bottonshow.bottondraw(g, 5,1,0);
              g.drawText("CHIPS", 2, m_screenheight - 32, m_paint);
              g.drawText("PAUSE", m_screenwidth - 28 - 5, m_screenheight - 32, m_paint);
		}
		
	}

	private void showResult(Canvas g) {
        // Badges sit 58 pixels below each hand's origin. Horizontally they follow the first card
        // by (cards + 1) * 6, so a first card at x 100 with two cards gives a badge at x 118.
        int daddyH = 58;
		int mama_x0 = table.hands[0].getHandX();
		int mama_y0 = table.hands[0].getHandY()+daddyH;
		int mama_x1 = table.hands[1].getHandX();
		int mama_y1 = table.hands[1].getHandY()+daddyH;

		int cardGap=6;
		int mama_x2 = table.hands[0].cardx[0].getDrawX() + (table.hands[0].getHowManyCards()+1)*cardGap;
		int mama_y2 = mama_y0;
		int mama_x3 = table.hands[1].cardx[0].getDrawX() + (table.hands[1].getHowManyCards()+1)*cardGap;
		int mama_y3 = mama_y1;

		//=============win and lose show
		if (table.hands[0].getSum() ==table.hands[1].getSum()) {
			g.drawBitmap(tieImg, mama_x2, mama_y2, m_paint);
			g.drawBitmap(tieImg, mama_x3, mama_y3, m_paint);

		} else if (table.hands[0].getSum() < table.hands[1].getSum()) {
			g.drawBitmap(loseImg, mama_x2, mama_y2, m_paint);
			g.drawBitmap(winImg, mama_x3, mama_y3, m_paint);
		} else {
			g.drawBitmap(winImg, mama_x2, mama_y2, m_paint);
			g.drawBitmap(loseImg, mama_x3, mama_y3, m_paint);
		}
	}

	private void showCardLayer(Canvas g) {
		// While stepF is set, cards appear one per frame. After that the table draws every card of
		// both hands.
		if (stepF) {
			stepDrawCard(g);
		} else {
			table.bank_player_cards_draw(g);
		}
	}

	private void valueshow(Canvas g) {
		table.valueHandDraw(g,1,3,m_screenwidth,  m_screenheight);
	}
	
	private void showbotton(Canvas g) {

		// Refreshes betcash from iconbet on every BET frame, so the other handlers see the current
		// total.
		int[] mybet = iconbet.getmyBet();
		betcash = mybet[0] + mybet[1] + mybet[2];
		// With chips on the table, both buttons are lit (style 1). With only a previous bet, the
		// right (repeat) button alone is lit (style 2). Otherwise both are grey (style 0).
		if (betcash != 0) {
		    if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,1,1);
		      else bottonshow.bottondraw(g, 5,1,1);
		} else if (prebetcash != 0) {
		    if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,1,2);
		      else bottonshow.bottondraw(g, 5,1,2);
		} else if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,1,0);
		  else bottonshow.bottondraw(g, 5,1,0);
	}
	private void showWord(Canvas g) {
	      int[] mybet = iconbet.getmyBet();
	        // Picks the glyph labels for the same three cases as showbotton, so the words match
	        // the lit buttons.
	        betcash = mybet[0] + mybet[1] + mybet[2];
	        if (betcash != 0) {
	             showBigBottonWord(g, 5,1,1);
	        } else if (prebetcash != 0) {
	            showBigBottonWord(g, 5,1,2);
	        } else showBigBottonWord(g, 5,1,0);
	    }

	private void showBigBotton(Canvas g,int m0_idx, int m1_idx, int m2_idx) {

	    int mgap=8;
	    // The button top sits 2 pixels above the iconbet bar. The pair is centred with an 8-pixel
	    // gap: for a 480-pixel screen and 100-pixel buttons, the left starts at 136 and the right
	    // at 244.
	    int tmpy=m_screenheight-2-bottomBaseLine-bt_selectImg.getHeight();
	    
        switch (m1_idx) {
        case 1 :
            switch (m2_idx) {
            case 0:
                g.drawBitmap(bt_grayImg, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                g.drawBitmap(bt_grayImg, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            case 1:
                g.drawBitmap(bt_Img, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                g.drawBitmap(bt_Img, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            case 2:
                g.drawBitmap(bt_grayImg, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                g.drawBitmap(bt_Img, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            case 3:
                g.drawBitmap(bt_Img, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                g.drawBitmap(bt_grayImg, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            default:break;
            }
            break;

        // Style 3 draws a single layer. Negative codes put the highlight at one of four slots: -1
        // and -4 are the outer ones, and -2 and -3 are the two centre buttons that the touch code
        // uses.
        case 3:
            switch (m2_idx) {
            case -4:
                g.drawBitmap(bt_selectImg, m_screenwidth/2+mgap+bt_grayImg.getWidth(), tmpy, m_paint);
                break;
            case -3:
                g.drawBitmap(bt_selectImg, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            case -2:
                g.drawBitmap(bt_selectImg, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                break;
            case -1:
                g.drawBitmap(bt_selectImg, m_screenwidth/2-mgap-bt_grayImg.getWidth()*2, tmpy, m_paint);
                break;
            case 0:
                g.drawBitmap(bt_Img, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                break;
            case 1:
                g.drawBitmap(bt_Img, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                break;
            case 2:
                g.drawBitmap(bt_Img, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
                g.drawBitmap(bt_Img, m_screenwidth/2+mgap/2, tmpy, m_paint);
                break;
            default:break;
            }
            break;
    
        default: break;
        }
	}
	
	private void showTap(Canvas g, int m0_idx) {
	    int mgap=8;
	    int tmpy=m_screenheight-2-20-bt_selectImg.getHeight();
	    switch(m0_idx) {
	    case 0: g.drawBitmap(bt_selectImg, m_screenwidth/2-mgap/2-bt_grayImg.getWidth(), tmpy, m_paint);
	    break;
	    case 1: g.drawBitmap(bt_selectImg, m_screenwidth/2+mgap/2, tmpy, m_paint);
	    break;
	    default: ;
	    }
	}
	
    private void showBigBottonWord(Canvas g,int m0_idx, int m1_idx, int m2_idx) {

        int mgap=8;
        int m_font=(int)m2_paint.getTextSize();
        // Puts the glyph row 9 pixels above the vertical middle of the buttons that showBigBotton
        // draws.
        int tmpy=m_screenheight-2-bottomBaseLine-9-bt_grayImg.getHeight()/2;
        int mm_y;
        mm_y=tmpy;
        
        switch (m1_idx) {
        case 1 :
            switch (m2_idx) {
            case 0:
                aword.drawString(g, Integer.toString(1), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(0), m_screenwidth/2+mgap/2, mm_y);
                break;
            case 1:
                aword.drawString(g, Integer.toString(1), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(0), m_screenwidth/2+mgap/2, mm_y);
                break;
            case 2:
                aword.drawString(g, Integer.toString(1), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(7), m_screenwidth/2+mgap/2, mm_y);
                break;
            case 3:
                aword.drawString(g, Integer.toString(1), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(0), m_screenwidth/2+mgap/2, mm_y);
                break;
            default:break;
            }
            break;
    
        case 3:
            switch (m2_idx) {
            case -3:
                aword.drawString(g, Integer.toString(6), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(7), m_screenwidth/2+mgap/2, mm_y);
                break;
            case -2:
                aword.drawString(g, Integer.toString(6), m_screenwidth/2+0-mgap/2-bt_grayImg.getWidth(), mm_y);
                aword.drawString(g, Integer.toString(7), m_screenwidth/2+mgap/2, mm_y);
                break;
            default:break;
            }
            break;
    
        default: break;
        }
    }
    
    private void showBigBottonWord_old(Canvas g,int m0_idx, int m1_idx, int m2_idx) {

        int mgap=8;
        int m_font=(int)m2_paint.getTextSize();
        int tmpy=m_screenheight-2-bottomBaseLine-bt_selectImg.getHeight();
        int mm_y=tmpy-2+m_font+(bt_selectImg.getHeight()-m_font)/2;
        switch (m1_idx) {
        case 1 :
            switch (m2_idx) {
            case 0:
                String showMsg =getContext().getResources().getText(R.string.bacc_deal).toString();
                float f_msw = m2_paint.measureText(showMsg);
                int msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_clear).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
            case 1:
                showMsg =getContext().getResources().getText(R.string.bacc_deal).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_clear).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
            case 2:
                showMsg =getContext().getResources().getText(R.string.bacc_deal).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_repeat).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
            case 3:
                showMsg =getContext().getResources().getText(R.string.bacc_deal).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_clear).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
            default:break;
            }
            break;
    
        case 3:
            switch (m2_idx) {
            case -3:
                String showMsg =getContext().getResources().getText(R.string.bacc_new).toString();
                float f_msw = m2_paint.measureText(showMsg);
                int msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_repeat).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
                
            case -2:
                showMsg =getContext().getResources().getText(R.string.bacc_new).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw-mgap/2-bt_grayImg.getWidth(), mm_y, m2_paint);

                showMsg =getContext().getResources().getText(R.string.bacc_repeat).toString();
                f_msw = m2_paint.measureText(showMsg);
                msw=((bt_selectImg.getWidth()-(int)f_msw)/2);
                g.drawText(showMsg, m_screenwidth/2+msw+mgap/2, mm_y, m2_paint);
                break;
    
            default:break;
            }
            break;
    
        default: break;
        }
    }
    
	private void showmssage() {
		
		// Area 0 is the button row, and 1 to 3 are the Player, Banker and Tie areas. Each gets its
		// own odds text.
		int indexAreaMsg=iconbet.getareaSelcect();
	  if (gameState==BET) {
		if(indexAreaMsg==0) bankroll.setshowMsg("Place bet");
		// The nested if belongs to area 1 only. After the fourth accmyTime tick, the Player text
		// is left alone while m_updownIndex is 2.
		if(indexAreaMsg==1) 
		    if(accmyTime>3) {
			    if(m_updownIndex!=2) bankroll.setshowMsg("Player 1:1");
		    } else bankroll.setshowMsg("Player 1:1");
		if(indexAreaMsg==2) bankroll.setshowMsg("Banker 1:1,-5%");
		if(indexAreaMsg==3) bankroll.setshowMsg("Tie 9:1");
	  }	

	}
	
	// deals the first four cards one per frame, alternating player and banker
	private void stepDrawCard(Canvas g) {
		if (gameState==DEAL) {
			// The step advances only in DEAL. A call in CHECKADD or later does nothing here.
			m_step++;
			if (m_step==1) {
				table.hands[1].cardx[0].doDraw(g);
				app.card_deal_sound();
			}
			if (m_step==2) { 
				table.hands[1].cardx[0].doDraw(g);
				table.hands[0].cardx[0].doDraw(g);
				app.card_deal_sound();
			}
			if (m_step==3) { 
				table.hands[1].cardx[0].doDraw(g);
				table.hands[0].cardx[0].doDraw(g);
				table.hands[1].cardx[1].doDraw(g);
				app.card_deal_sound();
			}
			if (m_step==4) { 
				table.hands[1].cardx[0].doDraw(g);
				table.hands[0].cardx[0].doDraw(g);
				table.hands[1].cardx[1].doDraw(g);
				table.hands[0].cardx[1].doDraw(g);
				app.card_deal_sound();
			}
			// The fifth call draws all four cards with their values and clears stepF, so
			// update_Physics moves the game to CHECKADD on the next frame.
			if (m_step>=5) {
				table.hands[1].cardx[0].doDraw(g);
				table.hands[0].cardx[0].doDraw(g);
				table.hands[1].cardx[1].doDraw(g);
				table.hands[0].cardx[1].doDraw(g);
				valueshow(g);
				stepF=false;
				m_step = 0;
			}
			// The 300 ms sleep applies to every DEAL frame, so the four cards appear about 0.3
			// seconds apart.
			try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
		}
	}

	void deal() {
		myTap=-1;
		int[] mybet = iconbet.getmyBet();
		betcash = mybet[0] + mybet[1]+mybet[2];
		// An empty table does nothing, so a round can never start without a stake.
		if (betcash != 0) {
			stepF = true;
			gameState = DEAL;
			int[] tmpmyBet = iconbet.getmyBet();
			// Saves the bet for repeat before anything else changes it.
			premyBet[0]=tmpmyBet[0]; premyBet[1]=tmpmyBet[1]; premyBet[2]=tmpmyBet[2];
			precash =cash;
			// Takes the stake now, before the outcome is known. For example, bets of 10, 0 and 5
			// with a base of 1 turn cash 9999 into 9984. doResult adds winnings back later.
			cash-= (mybet[0] + mybet[1]+mybet[2])*m_dollarBase;
			app.saveAccount();
			prebetcash=betcash;
			bankroll.setshowCash(cash);
			bankroll.setshowMsg("Dealing...");
		}
	}

	void erase() {
		iconbet.seteraseF(true);
		iconbet.setRemoveF(false);
	}

	void chipRight() {
		iconbet.chipSelcect_right();
	}

	void chipLeft() {
		iconbet.chipSelcect_left();
	}

	/**
	 * Toggles: with chips down it clears them; with an empty table it restores the previous bet,
	 * as repeat does.
	 */
	private void clearBet() {
		int[] mybet = iconbet.getmyBet();
		betcash = mybet[0] + mybet[1]+mybet[2];
		if (betcash != 0) {
			iconbet.clearMyBet();
			if(prebetcash==0) iconbet.setareaSelcect(1);
			betcash = 0;
			thisTimeBetcash =0;
		} else {
		  // With no previous bet there is nothing to restore, and the displayed cash stays as it
		  // was.
		  if(premyBet[0]==0 && premyBet[1]==0 && premyBet[2]==0) return;

          int[] tmpmyBet ={premyBet[0],premyBet[1],premyBet[2]};
			 iconbet.setmyBet(tmpmyBet);
             mybet[0] = premyBet[0]; mybet[1] = premyBet[1]; mybet[2] = premyBet[2]; 
             thisTimeBetcash =mybet[0] + mybet[1]+mybet[2];
		}
		// Shows cash minus the pending stake. The real deduction happens only in deal.
		bankroll.setshowCash(cash-thisTimeBetcash*m_dollarBase);
	}

	private void doClearOne() {
	  if (gameState==BET) {
		 // Takes chips off the selected area, then recomputes the table total for the bankroll
		 // display.
		 iconbet.eraseBet(true);
		 int[] _mybet =iconbet.getmyBet();
		 thisTimeBetcash = _mybet[0] + _mybet[1]+_mybet[2];
		 bankroll.setshowCash(cash-thisTimeBetcash*m_dollarBase);
		 if(prebetcash==0 && iconbet.getareaSelcect()==0) iconbet.setareaSelcect(1);
      }
    }
	
	private void chipMove(int keyCode) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            iconbet.doUp();
            break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            iconbet.doDown();
            break;
        case KeyEvent.KEYCODE_DPAD_CENTER:
            // Fire confirms the highlighted chip and closes the picker. Up and down only move the
            // highlight.
            iconbet.doFire();
            chipSelect=false;
            break;
        }
	}
    /**
     * Starts a fresh round: no chips, new cards, and the selection on the button row. premyBet is
     * untouched, so repeat can still restore the last bet.
     */
    private void reNew() {
	  	bankroll.setshowMsg("Place bet");
		iconbet.clearMyBet();
		betcash = 0;
		gameState = BET;
		table.getNewCards();
		table.deck.setshuffe(false);
				
		iconbet.setareaSelcect(0);
		}

	private void repeat() {
		
		int[] mybet = iconbet.getmyBet();
		// betcash is refreshed before the early return, so an empty repeat still leaves it
		// current.
		betcash = mybet[0] + mybet[1]+mybet[2];
		if(premyBet[0]==0 && premyBet[1]==0 && premyBet[2]==0) return;

            int[] tmpmyBet ={premyBet[0],premyBet[1],premyBet[2]};
            iconbet.setmyBet(tmpmyBet);
            // Copies the previous bet into the local array for the total below. The bet itself was
            // already placed by setmyBet on the line before.
            mybet[0] = premyBet[0]; mybet[1] = premyBet[1]; mybet[2] = premyBet[2]; 
			thisTimeBetcash =mybet[0] + mybet[1]+mybet[2];
		    bankroll.setshowCash(cash-thisTimeBetcash*m_dollarBase);

	}

	// --------------------------------------
	void selectUP() {
		
		// On the lower level, up only returns to level 1; otherwise the area selection moves up.
		if(m_updownIndex==2) {m_updownIndex=1; keyPressed =true;}
		else { keyPressed =true; iconbet.selcect_up();}
		
	}
	void selectDown() {
		
		// Moves down unless area 1 is selected with neither a current nor a previous bet, so the
		// buttons are reachable only when deal or repeat would do something.
		if(iconbet.getareaSelcect()!=1 || betcash!=0 || prebetcash!=0) {
			if(iconbet.getareaSelcect()==1 
			   && betcash==0 && prebetcash==0) {
	            m_updownIndex =2; 
			} else {
				// From area 1 with only a previous bet, the right (repeat) button is preselected
				// before the move.
				if(iconbet.getareaSelcect()==1 && betcash==0 && prebetcash!=0) {
		           iconbet.setarea0(1);
		           iconbet.getarea0();
				}
		        keyPressed =true;
		        iconbet.selcect_down();
			}
		}
		
	}
	void doEnter() {
	  // Remove mode with an area selected takes chips off that area. Every other case adds a chip
	  // to the selected area.
	  if (gameState==BET && iconbet.getRemoveF() && iconbet.getareaSelcect()!=0) {
          int[] myBet= iconbet.getmyBet();
	      // Areas 1 to 3 map to bet slots 0 to 2. An empty slot plays the undo sound instead of
	      // the chip sound.
	      if(myBet[iconbet.getareaSelcect()-1]==0) {
			    // Setting -1 restarts the selection animation, which update_Physics steps up to 3.
			    selectAnimatio=true;select_anim=-1;
			    app.play_undo_sound(); // 退牌
			} else {
			   selectAnimatio=true;select_anim=-1;
			   app.play_chip_sound(); // 下注 bet
			}  
	      doClearOne();
	     
        } else {  // add bet
            selectAnimatio=true;select_anim=-1;
            app.play_chip_sound(); // 下注 bet
            // addBet returns the next game state. It may be BET, INIT (restore the previous bet)
            // or MASSAGE (show the limit message).
            if(iconbet.geteraseF())	gameState = iconbet.addBet(iconbet.geteraseF());
            else gameState = iconbet.addBet();
             int[] _mybet =iconbet.getmyBet();
             thisTimeBetcash = _mybet[0] + _mybet[1]+_mybet[2];
             bankroll.setshowCash(cash-thisTimeBetcash*m_dollarBase);
             // After the first chip with no earlier bet, the selection is kept off the button row.
             if(prebetcash==0 && iconbet.getareaSelcect()==0) iconbet.setareaSelcect(1);
             if (gameState==INIT) {
                 gameState=BET;
                 repeat();
             } else if (gameState==MASSAGE)
                 {iconbet.getlimitMsg(); m_tmpTime =accmyTime;}
            }
    }
	
	private void showRedRent(Canvas g) {
	   int[] xy;
       int mgap=50;
	   
       int m_ybase=m1frameHeight/2;

	    if(iconbet.getareaSelcect()!=0) {
           // With an area selected and chips down, the animation frame is drawn on that area's row
           // at h/2 - 45 + (2 - area) * 50. Area 3 is 50 pixels above centre and area 1 is 50
           // below.
           if(select_anim>=0 && select_anim<4 && betcash!=0) {
                tpoint.drawString(g, Integer.toString(select_anim), (app.screenWidth-90)/2 +3,m_ybase -45+(2-iconbet.getareaSelcect())*mgap);
            }
	    } else {
           // On the button row, the highlight goes on the right button when area0 is not 0 and on
           // the left one otherwise.
           if (iconbet.getarea0()!=0) {
               if(app.mem.mySetting[2]==1) showBigBotton(g, 5,3,-3);
                 else bottonshow.bottondraw(g, 5,3,-3);}
               else {
               if(app.mem.mySetting[2] ==1) showBigBotton(g, 5,3,-2);	
                 else bottonshow.bottondraw(g, 5,3,-2);}
           }
       
        // blink the three bet areas while no bet is placed
        if ((gameState==BET || gameState==RESULT) && accmyTime%2==0 && betcash==0) {
         // Offsets for the middle, lower and upper rows. These are the same three rows that the
         // selection animation uses.
         xy=new int [] {0,mgap,-mgap};
		 for(int i=0; i <3; i++){
		  tpoint.drawString(g, Integer.toString(3), (app.screenWidth-90)/2 +3,m_ybase -45+xy[i]);
		 }
	   }
	   
	}

	// draws the third cards by the tableau; hands[1] is the player, hands[0] the banker
	private void doCheckadd(Canvas g) {
	    // Makes one drawing decision per CHECKADD frame. Each branch that draws sleeps 300 ms so
	    // the new card can be seen before the next decision.
	    int m_dalay=300;
	   
	    // A two-card total above 7 on either side ends the round with no more cards.
	    if((table.hands[1].getSum() > 7 || table.hands[0].getSum() > 7) && table.hands[1].getHowManyCards()==2 && table.hands[0].getHowManyCards() ==2) {
            invalidate();
            
            try {
                Thread.sleep(m_dalay);
            } catch (InterruptedException e) {
            }
            
            gameState =RESULT;
        } else if(table.hands[1].getSum() < 6  && table.hands[1].getHowManyCards() <3) {
            table.hands[1].addCard();
            table.getOneCard(1);
            bankroll.setshowMsg(g, "Add to player");
            app.card_deal_sound();
            iconbet.chipdraw(g);
            invalidate();
            
            try {
                Thread.sleep(m_dalay);
            } catch (InterruptedException e) {
            }
            
        } else if ((table.hands[1].getSum()==6||table.hands[1].getSum() == 7) && table.hands[1].getHowManyCards()==2 && table.hands[0].getHowManyCards()==2) {
            if(table.hands[0].getSum() <6 ) {
                table.hands[0].addCard();
                table.getOneCard(0);
                bankroll.setshowMsg(g, "Add to banker");
                app.card_deal_sound();
                iconbet.chipdraw(g);
                invalidate();
                try {
                    Thread.sleep(m_dalay);
                } catch (InterruptedException e) {
                }
                gameState =RESULT;
                gameState=MASSAGE;
                
            } else {
                invalidate();
                try {
                    Thread.sleep(m_dalay);
                } catch (InterruptedException e) {
                }
                gameState =RESULT;
                gameState=MASSAGE;
            }
        }
        else if (table.hands[1].getHowManyCards() == 3 ) {
            // The banker's choice below depends on this rank of the player's third card, taken
            // modulo 13.
            int cardNo =table.hands[1].cardx[2].getUniqueNo() % 13;
            // ==== banker 牌張為3時 要補點 ====//
            if(table.hands[0].getSum() <3 ) {
                table.hands[0].addCard();
                table.getOneCard(0);
                bankroll.setshowMsg(g, "One card to the banker");
                iconbet.chipdraw(g);
                invalidate();
                try {
                    Thread.sleep(m_dalay);
                } catch (InterruptedException e) {
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() >6 ) {
                invalidate();
                try {
                    Thread.sleep(m_dalay);
                } catch (InterruptedException e) {
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() ==3) {
                // On 3 the banker draws unless the player's third card gives cardNo 7.
                if(table.hands[1].cardx[2].getUniqueNo() % 13 !=7) {
                    table.hands[0].addCard();
                    table.getOneCard(0);
                    bankroll.setshowMsg(g, "One card to the banker");
                    iconbet.chipdraw(g);
                    invalidate();
                    try {
                        Thread.sleep(m_dalay);
                    } catch (InterruptedException e) {
                    }
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() ==4) {
                // On 4 the banker draws only for cardNo 1 to 6.
                if(cardNo==1 || cardNo==2 || cardNo==3 || cardNo==4 || cardNo==5 || cardNo==6) {
                    table.hands[0].addCard();
                    table.getOneCard(0);
                    bankroll.setshowMsg(g, "One card to the banker");
                    iconbet.chipdraw(g);
                    invalidate();
                    try {
                        Thread.sleep(m_dalay);
                    } catch (InterruptedException e) {
                    }
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() ==5) {
                // With a banker sum of 5, the banker draws only for cardNo 3 to 6.
                if(cardNo==3 || cardNo==4 || cardNo==5 || cardNo==6) {
                    table.hands[0].addCard();
                    table.getOneCard(0);
                    bankroll.setshowMsg(g, "One card to the banker");
                    iconbet.chipdraw(g);
                    invalidate();
                    try {
                        Thread.sleep(m_dalay);
                    } catch (InterruptedException e) {
                    }
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() ==6) {
                // On 6 the banker draws only for cardNo 5 or 6.
                if(cardNo==5 || cardNo==6) {
                    table.hands[0].addCard();
                    table.getOneCard(0);
                    bankroll.setshowMsg(g, "One card to the banker");
                    iconbet.chipdraw(g);
                    invalidate();
                    try {
                        Thread.sleep(m_dalay);
                    } catch (InterruptedException e) {
                    }
                }
                gameState =RESULT;
                gameState=MASSAGE;
            } else if(table.hands[0].getSum() ==7) {
                invalidate();
                try {
                    Thread.sleep(m_dalay);
                } catch (InterruptedException e) {
                }
                // Banker 7 goes straight to RESULT, skipping the one-second MASSAGE hold.
                gameState =RESULT;
            }
        }
	}

	private void doResult() {
	    
	    int[] mybet = iconbet.getmyBet();
	    // Cash after deal took the stake, so betcash * base + myprecash is the balance before this
	    // round.
	    int myprecash=cash;
		
		if (table.hands[0].getSum() ==table.hands[1].getSum()) {
			iconbet.setWinStatus((short)2);
			bankroll.setshowMsg("Tie");
			// On a tie, the Player and Banker stakes come back and the tie slot returns 9 times
			// its stake. For example, bets of 10, 0 and 5 add 10 + 0 + 45 = 55.
			if(pushOn) { cash+= (mybet[2]*9+mybet[1]+mybet[0])*m_dollarBase; pushOn=false;}
		} else if (table.hands[0].getSum() < table.hands[1].getSum()) {
			iconbet.setWinStatus((short)0);
			if(pushOn) {
			  // A player win returns twice the player slot. For example, 9999 with 10 on Player
			  // becomes 9989 after the deal and 10009 here, which is reported as "Won $10".
			  cash+= mybet[0]*2; history.pushNo(0); history.shiftNo();
			  pushOn=false;
			  if(cash >betcash*m_dollarBase+myprecash)
			      bankroll.setshowMsg("Won $"+String.valueOf((cash-(betcash*m_dollarBase+myprecash))/m_dollarBase));
			    else bankroll.setshowMsg("Lost $"+String.valueOf((betcash*m_dollarBase+myprecash-cash)/m_dollarBase));
			app.saveAccount();
			}
		} else {
			iconbet.setWinStatus((short)1);
			if(pushOn) 	{
			   history.pushNo(1); history.shiftNo();
			   // A banker win returns 1.95 times the banker slot, with integer division: a 10 bet
			   // returns 19 and a 3 bet returns 5.
			   cash+=mybet[1]*195/100;
			   pushOn=false;
			   if(cash >betcash*m_dollarBase+myprecash)
                 bankroll.setshowMsg("Won $"+String.valueOf((cash-(betcash*m_dollarBase+myprecash))/m_dollarBase));
			   else bankroll.setshowMsg("Lost $"+String.valueOf((betcash*m_dollarBase+myprecash-cash)/m_dollarBase));
			}       
		}
		bankroll.setshowCash(cash);
	}

	// ---------------------
	@Override
	public boolean onTouchEvent(MotionEvent event) {
   
        int action = event.getAction();
        // Records the pointer position, pressure and size on each event. Only ACTION_DOWN triggers
        // game actions.
        mCurDown = (action == MotionEvent.ACTION_DOWN) || (action  == MotionEvent.ACTION_MOVE);
        mCurX = (int)event.getX();
        mCurY = (int)event.getY();
        mCurPressure = event.getPressure();
        mCurSize = event.getSize();
        mCurWidth = (int)(mCurSize * (getWidth() / 3));
        if (action == MotionEvent.ACTION_DOWN){
            // In BET a tap first hits the bet areas. The button and toolbar checks below run as
            // well, so one tap can reach more than one handler.
            if (gameState == BET ) coninTouchPanel(mCurX, mCurY);
            if (gameState == BET || gameState == RESULT) {
                menuTouchPanel(mCurX, mCurY);
                // The toolbar band runs from x 0 to the last cell's right edge plus 20, and from
                // height minus 40 to height plus the cell's bottom value.
                int m0x=touch_toolbar[0][0];
                int m0y=m_screenheight-40+touch_toolbar[0][1];
                
                int m1x=touch_toolbar[3][2]+20;
                int m1y=m_screenheight-20+touch_toolbar[3][3];

                if (m0x < mCurX && m0y < mCurY && m1x > mCurX && m1y > mCurY) {
                    // With the picker open, a tap inside the band picks a chip and closes the
                    // picker; otherwise it goes to the toolbar. A tap outside the band with the
                    // picker open also picks and closes.
                    if(chipSelect) { selectChipTouchPanel(mCurX, mCurY); chipSelect=false;                
                    } else newTboxTouchPanel(mCurX, mCurY);                
                } else if(chipSelect) { selectChipTouchPanel(mCurX, mCurY); chipSelect=false;}

            }
        }
        // Every touch is consumed.
        return true;
		
	}
	
	private void coninTouchPanel(int m_xtouch, int m_ytouch) {
	    int mgap=50;
	    // Three boxes, each 128 pixels wide around the screen centre, centred at h/2 - 8 - 50, h/2
	    // - 8 and h/2 - 8 + 50, and reaching two thirds of a button height above and below. On a
	    // 480-pixel screen the top row is centred at 182.
	    int m_ybase=m_screenheight/2-8;
	    int m_xbase=m_screenwidth/2;
	    int m_x=-0+m_xtouch, m_y=-0+m_ytouch;
        int m0x, m0y, m1x, m1y;
        
	    for(int i=0; i <3; i++){
          int m_step=-mgap+mgap*i;
          m0x=m_xbase-64;
          m0y=m_ybase +m_step-bt_grayImg.getHeight()*2/3;
          m1x=m_xbase+64;
          m1y=m_ybase+m_step+bt_grayImg.getHeight()*2/3; 
          
          if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
              // The top box selects area 3, the middle 2 and the bottom 1, matching the rows drawn
              // in showRedRent. doEnter then adds or removes chips.
              switch (i) {
              case 0:
                  iconbet.setareaSelcect(3); doEnter();
                  break;
              case 1:
                  iconbet.setareaSelcect(2); doEnter();
                  break;
              case 2:
                  iconbet.setareaSelcect(1); doEnter();
                  break;
              default:
              }
            }
		 }
	}
	private void old_coninTouchPanel(int m_xtouch, int m_ytouch) {
        int m0x, m0y, m1x, m1y;
        int m_x=-moveX+m_xtouch, m_y=-moveY+m_ytouch;
        for(int i=0; i<3; i++){
          m0x=touch_3conin[i][0];
          m0y=touch_3conin[i][1];
          m1x=touch_3conin[i][2];
          m1y=touch_3conin[i][3];
          if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
            switch (i) {
                case 0:
                    iconbet.setareaSelcect(3); doEnter();
                break;
                case 1:
                    iconbet.setareaSelcect(2); doEnter();
                break;
                case 2:
                    iconbet.setareaSelcect(1); doEnter();
                break;
            default:
            }
          }
         }
    }

	private void menuTouchPanel(int m_xtouch, int m_ytouch) {
       if(app.mem.mySetting[2] ==1) menu1_TouchPanel(m_xtouch, m_ytouch);
        else menu1_TouchPanel(m_xtouch, m_ytouch);
    }
    private void menu1_TouchPanel(int m_xtouch, int m_ytouch) {
        int mgap=8;
        int tmpY=+m_screenheight-bt_grayImg.getHeight()-bottomBaseLine;
        // Uses the same horizontal layout as showBigBotton: the left box ends 4 pixels left of
        // centre and the right box starts 4 pixels right of it.
        int tmpX=-bt_grayImg.getWidth()+m_screenwidth/2-mgap/2;
        int m_ybase=tmpY;
        int m_xbase=tmpX;
        int m0x, m0y, m1x, m1y;
        int m_x=-0+m_xtouch, m_y=-0+m_ytouch;
    
        for(int i=0; i <2; i++){
          int m_step=(bt_grayImg.getWidth()+mgap)*i;
          m0x=m_xbase+m_step;
          m0y=m_ybase;
          m1x=m_xbase+m_step+bt_grayImg.getWidth();
          m1y=m_ybase+bt_grayImg.getHeight(); 
          
          // Touch hits use strict inequalities, so a tap exactly on a box edge misses.
          if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
              switch (i) {
              case 0:
                  // The left button deals in BET and starts a new round in RESULT.
                  if(gameState==BET) deal();
                  if(gameState==RESULT) reNew();
                  break;
              case 1:
                  if(gameState==BET) {	
                      // betcash here is the value showbotton last computed. An empty table repeats
                      // the previous bet; otherwise the bet is cleared.
                      if(betcash==0) repeat();
                        else clearBet();
                  }
                  if(gameState==RESULT) {
                     reNew();
                     repeat();
                  }
                  break;
              default:
              }
           }
       }
    }
    private void menu2_TouchPanel(int m_xtouch, int m_ytouch) {
        int m0x, m0y, m1x, m1y;
        int m_x=-moveX+m_xtouch, m_y=-moveY+m_ytouch;
        
        for(int i=0; i<2; i++){
          m0x=touch_2menu[i][0];
          m0y=touch_2menu[i][1];
          m1x=touch_2menu[i][2];
          m1y=touch_2menu[i][3];
          
          if ( m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y ) {
            switch (i) {
                case 0: if(gameState==BET) deal();
                        if(gameState==RESULT) reNew();
                break;
                case 1:	if(gameState==BET) {	
                            if(betcash==0) repeat();
                            else clearBet();
                        }
                        if(gameState==RESULT) { reNew();repeat(); }
                break;
            default:
            }
          }
        }
	
    }


    private void newTboxTouchPanel(int m_xtouch, int m_ytouch) {
        int m0x, m0y, m1x, m1y;
        int m_x=m_xtouch, m_y=m_ytouch;
        for(int i=0; i<4; i++){
          m0x=touch_toolbar[i][0];
          m0y=+m_screenheight-40+touch_toolbar[i][1];
          m1x=touch_toolbar[i][2];
          // The fourth cell is widened by 80 pixels so it covers the sound icon area.
          if(i==3) m1x=touch_toolbar[i][2]+80;
          m1y=+m_screenheight-0+touch_toolbar[i][3]; 

          if ( m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y ) {
            switch (i) {
                // The first three cells all open or close the chip picker.
                case 0:
                        if(chipSelect) chipSelect =false;
                        else chipSelect =true;
                break;
                case 1:
                        if(chipSelect) chipSelect =false;
                        else chipSelect =true;
                break;
                case 2:
                    if(chipSelect) chipSelect =false;
                    else chipSelect =true;
                break;
                
                case 3: 
                    // The sound toggle works only when app.isFullVer is false; setMain also hides
                    // the sound icon in that version. The app flag, the icon and the app's sound
                    // setting are switched together.
                    if(!app.isFullVer) {
                        if(app.sound) {
                            app.sound=false;
                            iconbet.setSound(false);
                            app.soundSet(false);
                        } else {
                            app.sound=true;
                            iconbet.setSound(true);
                            app.soundSet(true);
                        }
                    }
                break;
            default:
            }
          }
        }
        
    }

    private void selectChipTouchPanel(int m_xtouch, int m_ytouch) {
        int m0x, m0y, m1x, m1y;
        int showSelectSize =iconbet.selectSize;
		// The picker box is 88 pixels wide and (selectSize + 2) * 8 + 11 pixels tall, anchored to
		// the bottom. With selectSize 20 that is 187, so on a 480-pixel screen row 0 spans 273 to
		// 295.
		int selectBoxH=(showSelectSize+2)*8+11;
		int selectBoxW=88;
    	int m_x=m_xtouch, m_y=m_ytouch;

    	for(int i=0; i<9; i++) {
    	    m0x=0;
    	    m0y=+m_screenheight-selectBoxH+(i-1)*showSelectSize;
    	    m1x=selectBoxW;
    	    m1y=+m_screenheight-selectBoxH+showSelectSize*i+2; 

    	    if ( m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y ) {
                switch(i) {
                        case 0:
                        case 1:	
                        case 2:	
                        case 3:	
                        case 4:	
                        case 5:
                        case 6:
                        case 7:
                        case 8: 
                        // Any hit row chooses chip i and fires at once, as the centre key does in
                        // chipMove.
                        iconbet.setIndexchip(i);
                        iconbet.doFire();
                        break;
                   default:
                }
           }
      }
    }

	void call_regDB() {
	}

	private void call_register(){
        // Integer.parseInt throws if st_reg_code is not a decimal integer, and reg_pass then stays
        // unchanged.
        reg_pass=base64.do_work(st_reg_gidmidname, Integer.parseInt(st_reg_code));
    }
    
	private void call_reg_time() {
		reg_time=base64.decodeTime(st_reg_time);
		// Current time in whole seconds, plus 1.
		long m_time=1+System.currentTimeMillis()/1000;
		
		// registration stays valid for 120 days
  	    if(reg_time+(120*24*3600)>m_time && reg_time<=m_time ) over_time=false;
  	    else over_time=true;
    }

	void to_reg_msg() {
		String st_rg=this.getResources().getText(R.string.menu_register).toString();
		String st_rg0=this.getResources().getText(R.string.dialog_0).toString();
	    String st_rg1=this.getResources().getText(R.string.dialog_1).toString();
	    String st_rg2=this.getResources().getText(R.string.dialog_2).toString();
	    String st_rg3=this.getResources().getText(R.string.dialog_3).toString();

	    String m_ms1 =st_rg;
		// The default text pairs dialog_2 with dialog_0. When expired, it becomes dialog_1, or
		// dialog_3 if a code other than "-1" is stored.
		String m_ms2 =st_rg2 +"\n"+ st_rg0;
		
		if(over_time) {
			m_ms1=st_rg;
			m_ms2=st_rg1;
			if(!st_reg_code.equals("-1")) m_ms2=st_rg3;
		}
		app.exploDialog(m_ms1, m_ms2);
	}
	
	private Bit_tools bitool ;
	private Bit_tools menu_bitool ;
	public Bitmap getIntImg(int m_id) {
        Bitmap m_bitmap = null ;
        int m_start, m_end, m_ch=-1;
        // Linear search of row 0 for the id. The first match wins, and a missing id leaves the
        // result null.
        for(int i=0;i<data_name.length;i++) {
            if(data_array[0][i]==m_id) {
                m_ch=i;
                break;
            }
        }
        if(m_ch!=-1) {
            m_start=data_array[1][m_ch];
            m_end=data_array[2][m_ch];
            // Cuts the bitmap out of the pack between the entry's start and end values.
            m_bitmap=bitool.readBitmap(m_start, m_end);
        }
        return m_bitmap;
    }
    // parses the decoded index "name.png<id>,<start>,<end>," into data_array and data_name
    private String getBinSt(int m_dataSum) {
        // Allocates room for exactly m_dataSum rows. A decoded index with more rows would run past
        // the arrays.
        data_array =new int[3][m_dataSum];
        data_name=new String[m_dataSum];
        String m_ret ="";
        
        int m3_acc=0;
        
        byte[] m_by2 =base64.decode(pic_idx.getBytes());
        String m_st =new String(m_by2);
        
        
        int m_all, m_row, m_acc=0, m_pos=0, m_temp_pos=-1, m_ss, m_length;

        m_all=m_st.length()-m_pos;
        m_row=0;
        char[] m_chars = m_st.toCharArray(); 
        m_ss=-1; m_length=0;
    
        // Scans for commas. Each comma closes a token that starts just after the previous comma,
        // and text after the last comma is ignored.
        while ( m_all!=m_length ) {
            if(m_chars[m_length] ==',') {
                m_ss=m_temp_pos;
                String m_tmp =String.copyValueOf(m_chars, m_ss+1, m_length-m_ss-1);
                // Columns 1 and 2 are plain numbers, and trim() removes whitespace around them.
                if(m3_acc!=0) {
                    data_array[m3_acc][m_row]=Integer.parseInt(m_tmp.trim());
                }
                else {
                // Column 0 carries the name and the id together. For a token "a.png 7", the name
                // is "a" and the id is 7, taken from the text after ".png".
                int m_get=m_tmp.indexOf(".png");
                String m_sub1=m_tmp.substring(m_get+4, m_tmp.length());
                data_array[m3_acc][m_row]=Integer.parseInt(m_sub1.trim());
                data_name[m_row]=m_tmp.substring(0 ,m_get);
                }
                
                m3_acc++;
                // After three tokens the next row starts. A token like "a.png 7,12,30," therefore
                // fills one row with id 7, start 12 and end 30.
                if(m3_acc>=3) {
                    m3_acc=0;
                    m_row++;
                }   
            
                m_acc++; m_temp_pos=m_length;
            }
            m_length++;
        }
        return m_ret;
    }
    // Returns the menu bitmap with the given id, or null if the id is not listed
    public Bitmap getMenuIntImg(int m_id) {
        Bitmap m_bitmap = null ;
        int m_start, m_end, m_ch=-1;
        for(int i=0;i<menu_name.length;i++) {
            // Same first-match search as getIntImg, but over the menu index.
            if(menu_array[0][i]==m_id) {
                m_ch=i;
                break;
            }
        }
        if(m_ch!=-1) {
            m_start=menu_array[1][m_ch];
            m_end=menu_array[2][m_ch];
            // Slices from the menu pack, not the main pack.
            m_bitmap =menu_bitool.readBitmap(m_start, m_end);
        }
        return m_bitmap;
    }
    // parses the decoded index "name.png<id>,<start>,<end>," into menu_array and menu_name
    String getBinPicMenu(int m_dataSum, String m_indSt) {
        // Same parser as getBinSt, but it decodes the string it is given and fills the menu
        // arrays.
        menu_array =new int[3][m_dataSum];
        menu_name=new String[m_dataSum];
        String m_ret ="";
        
        int m3_acc=0;
        
        byte[] m_by2 =base64.decode(m_indSt.getBytes());
        String m_st =new String(m_by2);
        
        
        int m_all, m_row, m_acc=0, m_pos=0, m_temp_pos=-1, m_ss, m_length;

        m_all=m_st.length()-m_pos;
        m_row=0;
        char[] m_chars = m_st.toCharArray(); 
        m_ss=-1; m_length=0;
    
        while ( m_all!=m_length ) {
            if(m_chars[m_length] ==',') {
                m_ss=m_temp_pos;
                String m_tmp =String.copyValueOf(m_chars, m_ss+1, m_length-m_ss-1);
                if(m3_acc!=0) {
                    menu_array[m3_acc][m_row]=Integer.parseInt(m_tmp.trim());
                }
                else {
                int m_get=m_tmp.indexOf(".png");
                String m_sub1=m_tmp.substring(m_get+4, m_tmp.length());
                // The id follows ".png" in the first token of each row, as in getBinSt.
                menu_array[m3_acc][m_row]=Integer.parseInt(m_sub1.trim());
                menu_name[m_row]=m_tmp.substring(0 ,m_get);
                }
                
                m3_acc++;
                // Every three comma-separated tokens make one row, so the index must hold at most
                // m_dataSum rows.
                if(m3_acc>=3) {
                    m3_acc=0;
                    m_row++;
                }   
            
                m_acc++; m_temp_pos=m_length;
            }
            m_length++;
        }
        return m_ret;
    }

}
