/*
 * Runs a three-reel slot machine on an Android SurfaceView and loads its pictures from packed raw
 * resources. The constructor parses two Base64 index strings into id/offset tables, cuts bitmaps
 * out of the raw data by id, and builds the reels, sprites, bankroll and payout helpers. Each
 * onDraw calls update_Physics to lay out the UI and advance spin, arm and win-flash state on a
 * coarse tick counter, then paints and invalidates itself so drawing repeats. Touches and keys
 * reach betOne, betMax and Spin, which change betCash and cash. setMain must supply the Slots app
 * before the first draw, and the registration methods read string fields that the app sets
 * beforehand.
 */
package net.ralnodor.mySlots;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

import net.ralnodor.casino.Base64;
import net.ralnodor.casino.Bit_tools;
import net.ralnodor.casino.R;

public class SlotsView extends SurfaceView {
	
	/*------------------------------------------------*/	
	private Paint m_paint = new Paint();
	/*------------------------------------------------*/	
	private int credits = 100;
	/**
	 * Multiplies the bet when Spin deducts cash and the table prize when a win is paid; betMax
	 * divides by it. With 1, a bet of 3 costs 3.
	 */
	private int m_dollarBase = 1;	
	public Slots app;
	Slots3Reel slotsReel;
	Canvas canvas;

	/*------------------------------------------------*/
	private Base64 base64;
	private Bit_tools bitool;		//image data from res/raw/sl3
	private Bit_tools menu_bitool;		//image data from res/raw/mn2

	private boolean m_onRunning;		//status of slots running
	private Bitmap m1frameImage;		//Interface picture 1
	private Bitmap myNofont;			//Interface number font image;
	private Bitmap m0frameImage;		//Interface BG picture
	
	public Bitmap speakOn;				//sound on
	public Bitmap speakOff;				//sound off
	private Bitmap bankroll_bg;			//BG for Bankroll
	private Sprite arm;					//arm
	private int m0frameWidth;
	private int m0frameHeight;
	private int m1frameWidth;
	private int m1frameHeight;
	/**
	 * Balance shown on screen: Spin deducts the bet from it, update_Physics adds wins, and setCash
	 * replaces it.
	 */
	private int cash = 9999;
	private int prebetCash = 0;
	private int betCash;				//bet chips quantities
	private int cashPrize;
	/**
	 * Column into payRate for the last result, or -1 when there is none; Spin and betOne reset it
	 * to -1.
	 */
	private int winCode = -1;
	/**
	 * Picks the text variant, 0 to 2, that showmssage draws; Spin resets it to 0.
	 */
	private int m_bottonIndex = 0;		//bottonshow
	private boolean flashF = false;		//showmssage()
	private boolean isArmAction = false;	//is arm pulling?
	private int accsprite = 0;
	/**
	 * Coarse tick counter that update_Physics raises once every seven frames; m_tmpTime and
	 * flashtimes store ticks from it.
	 */
	private int accmyTime = 0;
	private int m_tmpTime = 0;
	/**
	 * With 1, reels begin updating once accmyTime reaches m_tmpTime + 2.
	 */
	private int m_whenSpinToStopDelayTimes = 1;
	private int flashtimes = 0;
	private int m_frameDelay = 33;		//delay per frame in ms
	private int bgH_image = 208;
	private int bgW_image = 176;
	private int moveX = 0;				//UI drawing position X 
	private int moveY = 0;
	private aFont myfont;
	private Sprite betBarSprite;		//sprite of bet chips
	private BottonShow bottonshow;
	private slotPayOut payOut;
	private int[][] payRate;			//prize rate table
	private SlotResultCheck resultCheck;
	Bankroll bankroll;

	/*------------------------------------------------*/
	void setCash(int m_cash) {
		// The field and the bankroll display are set together so the shown balance matches cash.
		cash = m_cash;
		bankroll.setshowCash(cash);		//Draw Account
	}
	int getCash() {
		return cash;
	}
	
	/*------------------------------------------------*/
	public SlotsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);

		/*---------------------------------------*/
		//read data from binary for res/raw/sl3 and res/raw/mn2
		base64 = new Base64(); 
		bitool = new Bit_tools();
		menu_bitool = new Bit_tools();
		
		// Both blobs must be read before any getIntImg or getMenuIntImg call, and the index tables
		// parsed before them; getIntImg returns null for an unknown id, which the width reads
		// below would dereference.
		bitool.readBinData(this, R.raw.sl3, 140000);
		menu_bitool.readBinData(this, R.raw.mn2,   30000);

		//get index information for manu
		getBinPicMenu(52, pic_menu);
		//get index information for bit_array
		getBinSt(8);
		//get Picture for Interface 1
		m1frameImage = getIntImg(1);			

		//get Picture for Interface numberic font
		myNofont = getIntImg(2);
		//get Picture for Interface BG
		m0frameImage = getIntImg(0);			

		speakOn = BitmapFactory.decodeResource(getResources(), R.drawable.speak_on);
		speakOff = BitmapFactory.decodeResource(getResources(), R.drawable.speak_off);
		bankroll_bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_9);
		// update_Physics steps this sprite through frames 0, 1 and 2 when the lever is pulled.
		arm = new Sprite(getIntImg(7), 36, 177);

		/*---------------------------------------*/
		m0frameWidth = m0frameImage.getWidth();
		m0frameHeight = m0frameImage.getHeight();
		m1frameWidth = m1frameImage.getWidth();
		m1frameHeight = m1frameImage.getHeight();
		// The character set holds only the digits that drawDigital prints with Integer.toString.
		myfont = new aFont(myNofont, 12, 18, new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'});

		/*---------------------------------------*/
		betBarSprite = new Sprite(getIntImg(4), 60, 144);

		
		//Reels start at the origin; positioned in update_Physics()
		slotsReel = new Slots3Reel(this, 0, 0, getIntImg(3));

		
		// Built with the fixed 176x208 size; update_Physics resets its size to the real view every
		// frame.
		bankroll = new Bankroll(bgW_image, bgH_image, false);
		bankroll.setshowCash(cash);
		bankroll.setshowMsg("Tap BET ONE or BET MAX to bet");

		/*---------------------------------------*/
		bottonshow = new BottonShow(this);
		payOut = new slotPayOut(this);
		// update_Physics indexes this table by betCash - 1 and winCode, so it needs a row for each
		// bet from 1 to 3.
		payRate = payOut.getPayoutRate();
		resultCheck = new SlotResultCheck();

	}
	
	/*------------------------------------------------*/
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		this.canvas = canvas;

		/*---------------------------------------*/
		//UI position need to be judged and adjusted;
		update_Physics();
		
		try {
			// Sleeping here throttles the loop that invalidate() keeps running; an interrupt only
			// cuts the delay short.
			Thread.sleep(m_frameDelay);
		} catch (InterruptedException e) {
			
		}
		//Draw Slots Reel
		slotsReel.draw(canvas, moveX + 72 - 5, moveY + 48 + 172);

		/*---------------------------------------*/
		canvas.drawBitmap(m0frameImage, 0, 0, m_paint);
		// Both frame images are drawn after the reels, so they paint over them.
		canvas.drawBitmap(m1frameImage, moveX, moveY, m_paint);

		
		/*---------------------------------------*/
		arm.paint(canvas);

		
		/*---------------------------------------*/
		if(canvas != null) {
			drawDigital(canvas);		//account information
			// Reads app.screenHeight, so setMain must have run before the first draw.
			canvas.drawBitmap(bankroll_bg, 0, app.screenHeight - bankroll_bg.getHeight(), m_paint);	//BG for Bankroll
			bankroll.accountdraw(canvas);		//scroll message
			// showmssage also draws the bet bar or payout table and redraws the bankroll.
			showmssage(canvas);					//show Phrases
			showSoundState(canvas);
		}
		
		// Requests another onDraw, so the view redraws continuously.
		invalidate();
	}//onDraw

	/**
	 * While spinning it draws (2,1,0). With bet 3 the last argument is 4 + m_bottonIndex, with bet
	 * 0 it is 7 + m_bottonIndex, so bet 3 and index 1 give (2,2,5). With bet 1 or 2 it draws
	 * (2,1,1) and then 1 + m_bottonIndex.
	 */
	private void showmssage(Canvas canvas)
	{
		if(m_onRunning) {//show spining...
			bottonshow.bottondraw(canvas, 2, 1, 0);
		} else {
			if((betCash != 1) && (betCash != 2)) {	//betCash == 0 or betCash == 3
				if((m_bottonIndex == 0) && (betCash == 3)) {
					bottonshow.bottondraw(canvas, 2, 2, 4);
				}
				if((m_bottonIndex == 1) && (betCash == 3)) {
					bottonshow.bottondraw(canvas, 2, 2, 5);
				}
				if((m_bottonIndex == 2) && (betCash == 3)) {
					bottonshow.bottondraw(canvas, 2, 2, 6);
				}	//betCash == 3

				if((m_bottonIndex == 0) && (betCash == 0)) {
					bottonshow.bottondraw(canvas, 2, 2, 7);
				}
				if((m_bottonIndex == 1) && (betCash == 0)) {
					bottonshow.bottondraw(canvas, 2, 2, 8);
				}
				if((m_bottonIndex == 2) && (betCash == 0)) {
					bottonshow.bottondraw(canvas, 2, 2, 9);
				}	//betCash == 0
				 
			} else {	//betcash == 1 or betcash == 2
				bottonshow.bottondraw(canvas, 2, 1, 1);
				if(m_bottonIndex == 0) {
					bottonshow.bottondraw(canvas, 2, 2, 1);
				}
				if(m_bottonIndex == 1) {
					bottonshow.bottondraw(canvas, 2, 2, 2);
				}
				if(m_bottonIndex == 2) {
					bottonshow.bottondraw(canvas, 2, 2, 3);
				}
			}
		}
		showBetBar(canvas);
		bankroll.accountdraw(canvas);
		
	}	//showmssage
	
	private void showBetBar(Canvas canvas) {//betBar...
		
		// Each bet level moves the bar 60 pixels right: bet 1 sits at moveX + 107 with frame 0,
		// bet 3 at moveX + 227 with frame 2.
		switch (betCash) {
		
		case 0:
			break;
		case 1:
			betBarSprite.setPosition(moveX + 71 + 36, moveY + 30 + 36);
			betBarSprite.setFrame(0);
			break;
		case 2:
			betBarSprite.setPosition(moveX + 71 + 36 + 60, moveY + 30 + 36);
			betBarSprite.setFrame(1);
			break;
		case 3:
			betBarSprite.setPosition(moveX + 71 + 36 + 120, moveY + 30 + 36);
			betBarSprite.setFrame(2);
			break;
		}
		// While a result flashes, flashF flips each frame, so the payout table and the bet bar
		// alternate; after the flash flashF stays false and the table remains.
		if(!(m_onRunning) && (winCode != -1) && !(flashF)) {//payout
			payOut.draw(canvas, moveX + 71 + 36, moveY + 30 + 36);
		} else if(betCash != 0){	//show bar ...
			betBarSprite.paint(canvas);
		} 
	}
	
	private void drawDigital(Canvas canvas)
	{
		int tmpY = 61;
		String m_cashshowAcc = Integer.toString(cash);
					
		// Right-aligns at moveX + 32 by stepping 6 pixels left per digit, so 9999 starts at moveX
		// + 8.
		myfont.drawString(canvas, m_cashshowAcc, 
				moveX + 29 + 3 - m_cashshowAcc.length() * 6,	//measure base on right side
				moveY + tmpY + 47 + 127
				);			//Credits
		
		// cashPrize holds the table rate only, without the returned stake or m_dollarBase.
		if(winCode != -1) {
			
			myfont.drawString(canvas, Integer.toString(cashPrize), 
					moveX + 40 + 12 - Integer.toString(cashPrize).length() * 6,
					moveY + tmpY + 70 + 140 + 3);	//PAY OUT
		}//winCode

		myfont.drawString(canvas, Integer.toString(betCash), moveX + 33 + 14, moveY + tmpY + 93 + 158);	//Bet

		// The bankroll message is chosen again every frame from the spin and bet state.
		if(m_onRunning) {
			bankroll.setshowMsg(canvas, "Spinning...");

		} else {
			if(betCash > 0) {
				bankroll.setshowMsg(canvas, "SPIN to play");
			} else {
				bankroll.setshowMsg(canvas, "");
				bankroll.setshowMsg("Tap BET ONE/MAX");
			}
		}
		
	}

	private void showSoundState(Canvas canvas) {//Sound...
		// Uses screenHeight, which update_Physics sets each frame; with sound off, speakOff is
		// drawn over speakOn at the same spot.
		if(!app.isFullVer) {	//not full version 
			if(app.sound) {
				canvas.drawBitmap(speakOn, 3, screenHeight - speakOn.getHeight(), m_paint);
			} else {
				canvas.drawBitmap(speakOn, 3, screenHeight - speakOn.getHeight(), m_paint);
				canvas.drawBitmap(speakOff, 3, screenHeight - speakOn.getHeight(), m_paint);
			}
		}
	}
	
 	/**
 	 * Runs once per frame: centres the machine frame, hands that offset to every helper, updates
 	 * and scores the reels, steps the tick counter, animates the arm and toggles the win flash.
 	 */
 	private void update_Physics() {	//UI position need to be judged and adjusted
 	
		int m_screenWidth = getWidth();
		int m_screenHeight = getHeight();
		screenHeight = m_screenHeight;
		// Centres the frame, e.g. a 480-wide view and a 320-wide frame give moveX = 80.
		moveX = (m_screenWidth - m1frameWidth) / 2;	//Interface 1
		moveY = (m_screenHeight - m1frameHeight) / 2;
		
 		// On a view taller than the frame the vertical offset is pinned to 5 instead of centring.
 		if(m_screenHeight > m1frameHeight) {
			moveY = 31;
			moveY = 5;
		}
		
		
		// The arm is placed from the view's right edge, independent of moveX.
		arm.setPosition(m_screenWidth - 34 + 5, 117);
	
		slotsReel.setMoveXY(moveX, moveY);
		bottonshow.setMoveXY(moveX + 1, moveY + 1);

		bankroll.setWH(m_screenWidth, m_screenHeight);
		bankroll.setMoveXY(moveX, moveY);
		
 		payOut.setScreen(m_screenWidth, m_screenHeight);
 		payOut.setPostion(moveX, moveY);

 		if(m_onRunning == true) {
 			// Reels stay still until the delay after Spin has passed.
 			if((m_tmpTime + m_whenSpinToStopDelayTimes) < accmyTime) {
 				slotsReel.runUpdate();
 			}
 			
 			//all reels would stop flag by SlotsReel!
 			if(slotsReel.getAllstop()) {
 				
 				// Scoring runs once per spin because m_onRunning turns false right after, so later
 				// frames skip this block.
 				winCode = resultCheck.getwinCode(slotsReel.getThisTimeNo());
 				m_onRunning = false;
 				if(winCode != -1) {
 				
	 				// betCash is at least 1 here: Spin needs a bet, and betOne and betMax leave it
	 				// alone while spinning. The stake comes back with the prize, e.g. cash 97
	 				// after a bet of 3 and a table entry of 10 give 97 + 3 + 10 = 110.
	 				cash = cash + betCash + payRate[betCash - 1][winCode] * m_dollarBase;//payout
	 				cashPrize = payRate[betCash - 1][winCode];
	 				bankroll.setshowCash(cash);
	 				
	 				// Marks the tick that starts the win flash.
	 				flashtimes = accmyTime;
	 				payOut.setBetWinCode(betCash, winCode);
	 				
	 				app.saveAccount();
 				}
 			}	//reelsAllstop
 		}	//onRunning

		// accsprite counts 0 to 6, so accmyTime rises once every seven calls.
		if(accsprite > 5) {
			accsprite = 0;
			accmyTime++;
		}else {
			accsprite++;
		}

		if(isArmAction) {//pull the lever
			// Checking frame 2 first, then 1, then 0 moves the arm one frame per call: 0 to 1, 1
			// to 2, and at 2 it spins and resets, so Spin runs on the third frame after the pull.
			if(arm.getFrame() == 2) {
				app.plays3();
				Spin();
				arm.setFrame(0);
				isArmAction = false;
				return;
			}
			if(arm.getFrame() == 1) {
				arm.setFrame(2);
			}
			if(arm.getFrame() == 0) {
				arm.setFrame(1);
			}
			
		}//arm

		
		if((winCode != -1) && !m_onRunning) {//flash final result
			// During ticks flashtimes to flashtimes + 3 flashF flips every frame; plays0 is called
			// on frames of tick flashtimes + 1.
			if((flashtimes + 4) > accmyTime) {
				if(flashF) {
					flashF = false;
				} else {
					flashF = true;
				}
				
				if(flashtimes + 1 == accmyTime) {
					app.plays0();
				}

			} else {
				flashF = false;
			}

		}
		
		return;
	}//update_Physics
	
	/**
	 * Must run before the first draw and before any input, since those paths use app.
	 */
	public void setMain(Slots m_app)
	{
		this.app = m_app;
		slotsReel.setMain(m_app);
	}
	
	//Slots spins event 
	private void Spin()
	{
		// With no bet, while the reels spin or with less cash than the bet, this does nothing.
		// betCash is kept after the spin, so the next Spin repeats the same bet.
		if((betCash != 0) && !m_onRunning && (cash >= betCash * m_dollarBase)){
		
			// Clears the previous result, hiding the prize digits and payout table until the reels
			// stop.
			winCode = -1;
			//clear betcash
			cash -= betCash * m_dollarBase;
			prebetCash = betCash;
			bankroll.setshowCash(cash);		//Draw Account
			slotsReel.spin();
			app.saveAccount();
			
			// Start tick that the reel delay in update_Physics counts from.
			m_tmpTime = accmyTime;
			m_onRunning = true;
			m_bottonIndex = 0;
		}
		return;
	}

	//BetONE button event
	private void betOne()
	{
		if(m_onRunning) return;		//the bet stays while the reels spin
		app.plays2();		//button
		/*---------------------------------------*/
		betCash++;	//cycles 0..3
		if(betCash >= 4) {
			betCash = 0;
		}
		
		// Only the display shows the pending bet taken off; cash changes only in Spin.
		bankroll.setshowCash(cash - betCash);		//Draw Account

		winCode = -1;
		
		// Moves m_bottonIndex back to 0 when the bet reaches 0 at index 2 or 3 at index 1.
		if((betCash == 0) && (m_bottonIndex == 2)) {
			m_bottonIndex = 0;
		}
		if((betCash == 3) && (m_bottonIndex == 1)) {
			m_bottonIndex = 0;
		}

		return;
	}

	//BetMAX button event
	public void betMax()
	{
		// This needs at least 3 units, a bet not already at 3 and no spin running. Unlike betOne
		// it spins at once. With m_dollarBase 1 the bet becomes 3.
		if(((cash / m_dollarBase) >= 3) && (betCash != 3) && !m_onRunning) {
			betCash = 3 / m_dollarBase;
			app.plays2();	//button
			Spin();
		}

		return;
	}
	
	/*---------------------------------------*/
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		// Every key returns true, so the view consumes all key events, ignored ones included.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			app.quit();
		}

		if(keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			Spin();
		}
		// D steps the bet, M sets the maximum bet and spins, DPAD_CENTER spins.
		if(keyCode == KeyEvent.KEYCODE_D) {
			betOne();
		}
		if(keyCode == KeyEvent.KEYCODE_M) {
			betMax();
		}
		return true;
	}
	
	private boolean mCurDown;		
	private int mCurX, mCurY;	
	private float mCurPressure;		
	private float mCurSize;		
	private int mCurWidth;	

	/**
	 * Rectangles {left, top, right, bottom} relative to moveX and moveY; slotsTouchPanel lowers
	 * each bottom edge by 34.
	 */
	private int[][] touch_area = {
			{40, 34 * 10 + 2, 104, 375},		//BetONE
			{104, 34 * 10 + 2, 168, 375},	    //BetMAX
			{168, 352, 232, 375},				//Spin
	};
	/**
	 * Lever rectangle in frame coordinates; onTouchEvent adds moveX and moveY.
	 */
	private int[][] touch_armbar = 	{
				{268, 120, 320, 120 + 140},		//arm lever
		};
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		// These fields are refreshed on every event, but only ACTION_DOWN triggers actions.
		mCurDown = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
		mCurX = (int) event.getX();
		mCurY = (int) event.getY();
		mCurPressure = event.getPressure();
		mCurSize = event.getSize();
		mCurWidth = (int)(mCurSize*(getWidth()/3));
		/*------------------------------------------------------------------------*/
		if (action == MotionEvent.ACTION_DOWN) {
			// Toolbar box in screen coordinates: x between 0 and 60 and y within 60 pixels of
			// app.screenHeight, edges excluded; tbTouchPanel tests the same box.
			int m0x = touch_toolbar[0][0];
			int m0y = app.screenHeight - touch_toolbar[0][3] * 2;
			int m1x = touch_toolbar[0][2] * 2;
			int m1y = app.screenHeight;
			
			if((m0x < mCurX) && (m0y < mCurY) && (m1x > mCurX) && (m1y > mCurY))
			{//tool bar
				tbTouchPanel(mCurX, mCurY);
			} else {//tool bar
			
			// The hit tests go toolbar first, then lever, then the button panel, so a touch fires
			// at most one of these branches.
			int n0x = touch_armbar[0][0] + moveX;
			int n0y = touch_armbar[0][1] + moveY;
			int n1x = touch_armbar[0][2] + moveX;
			int n1y = touch_armbar[0][3] + moveY;
			
			if((n0x < mCurX) && (n0y < mCurY) && (n1x > mCurX) && (n1y > mCurY))
			{//arm
				// The lever only starts when a bet is placed and no spin runs. Spin() checks
				// m_onRunning too.
				if((betCash != 0) && (!m_onRunning)) {
					// update_Physics then animates the arm and calls Spin.
					isArmAction = true;
				}
			} else {//arm
				//DealONE Max
				slotsTouchPanel(mCurX, mCurY);
				
			}//arm
			}//tool bar
			
		}	//ACTION_DOWN
		/*------------------------------------------------------------------------*/
		return true;	//end of onTouchEvent
	}
	
	/*------------------------------------------------------------------------*/
	//slots touch
	private void slotsTouchPanel(int m_xtouch, int m_ytouch) {
		
		// Converts the touch to frame coordinates so the fixed table applies wherever the frame is
		// centred.
		int m_x = 0 - moveX + m_xtouch;
		int m_y = 0 - moveY + m_ytouch;
		for(int i = 0; i < 3; ++i) {
			int m0x = touch_area[i][0];
			if(i == 0) m0x = touch_area[i][0] - 0;
			int m0y = touch_area[i][1];
			int m1x = touch_area[i][2];
			if(i == 2) m1x = touch_area[i][2] + 0;
			// With the extra 34, Spin accepts y between 352 and 409 in frame coordinates.
			// Inequalities are strict, so x exactly 104 or 168 hits no button.
			int m1y = touch_area[i][3] + 2 * 17;
	
			if((m0x < m_x) && (m0y < m_y) && (m1x > m_x) && (m1y > m_y))
			{
				//Judge Touch PANEL and function
				switch(i) {
				case 0:
					betOne();
					break;
				case 1:
					betMax();
					break;
				case 2:
					Spin();
					break;
				}
			}	//touch
		}	//for
	}	
	/*------------------------------------------------------------------------*/
	//tool bar touch
	private int[][] touch_toolbar = 
	{
			{0,  0, 2 * 15, 2 * 15},
			{21, 0, 2 * 20, 1 * 20},
			{41, 0, 3 * 20, 1 * 20},
			{61, 0, 4 * 20, 1 * 20},
	};

	private void tbTouchPanel(int m_xtouch, int m_ytouch) {
		
		int m_x = m_xtouch;
		int m_y = m_ytouch;

		// Runs once with i = 0; only row 0 of touch_toolbar is read.
		for(int i = 0; i < 1; ++i) {
			int m0x = touch_toolbar[0][0];
			int m0y = app.screenHeight - touch_toolbar[0][3] * 2;
			int m1x = touch_toolbar[0][2] * 2;
			int m1y = app.screenHeight;
			if((m0x < m_x) && (m0y < m_y) && (m1x > m_x) && (m1y > m_y))
			{
				//Judge Touch PANEL and function
				switch(i) {
				case 0:
					// app.sound and soundSet always receive the same new value.
					if(app.sound) {
						app.sound = false;
						app.soundSet(false);
					} else {
						app.sound = true;
						app.soundSet(true);
					}
					break;
				}
				
				break;
			}
		}	//for


	}
	
	/*--------------------------------*/
	int screenHeight = 0;
	private boolean reg_pass = false;
	/**
	 * Starts true, so an unregistered user counts as expired until call_reg_time finds the time in
	 * range.
	 */
	private boolean over_time = true;	//PRO version check
	/**
	 * Index of the menu images, parsed by getBinPicMenu with 52 rows.
	 */
	String pic_menu = "eWVzMS5wbmcJMCwJMCwJMjMxLHdpbm51bWJlcl9hLnBuZwkxLAkyMzUsCTE0OSx3aW4ucG5nCTIsCTM4OCwJMjQzLHVuZG8ucG5nCTMsCTYzNSwJMTc2LHRpZS5wbmcJNCwJODE1LAkyNjIsc3RhbmQxX2cucG5nCTUsCTEwODEsCTIzNCxzdGFuZDEucG5nCTYsCTEzMTksCTIyOCxzcGxpdDdfZy5wbmcJNywJMTU1MSwJMjI3LHNwbGl0Ny5wbmcJOCwJMTc4MiwJMjIxLHNwaW4xX2cucG5nCTksCTIwMDcsCTIxOSxzcGluMS5wbmcJMTAsCTIyMzAsCTIxNSxzcGVha18wLnBuZwkxMSwJMjQ0OSwJNjI5LHNwZWFrLnBuZwkxMiwJMzA4MiwJMjM2LHJlZHNlbGVjdF8xLnBuZwkxMywJMzMyMiwJMjQ3LHJlZHNlbGVjdF8ucG5nCTE0LAkzNTczLAkxMjUscmVkc2VsZWN0LnBuZwkxNSwJMzcwMiwJMTMyLHJlYmV0M19nLnBuZwkxNiwJMzgzOCwJMjQ2LHJlYmV0My5wbmcJMTcsCTQwODgsCTIyOSxwdXNoLnBuZwkxOCwJNDMyMSwJMzA0LG9rNS5wbmcJMTksCTQ2MjksCTI0MyxubzIucG5nCTIwLAk0ODc2LAkyMjksbmV3MV9nLnBuZwkyMSwJNTEwOSwJMTk4LG5ldzEucG5nCTIyLAk1MzExLAkyMjUsbG9zZS5wbmcJMjMsCTU1NDAsCTI5NyxpY29ud2luLnBuZwkyNCwJNTg0MSwJMTE5LGljb250MC5wbmcJMjUsCTU5NjQsCTI2OCxpY29udC5wbmcJMjYsCTYyMzYsCTI4NyxpY29uaW4ucG5nCTI3LAk2NTI3LAkxMjEsaWNvbi5wbmcJMjgsCTY2NTIsCTg5LGhpdDJfZy5wbmcJMjksCTY3NDUsCTIwMixoaXQyLnBuZwkzMCwJNjk1MSwJMTk3LGdyaWRfbGF5LnBuZwkzMSwJNzE1MiwJNzM2LGVyYXNlLnBuZwkzMiwJNzg5MiwJMTQ4LGRvdWJsZTNfZy5wbmcJMzMsCTgwNDQsCTIxNCxkb3VibGUzLnBuZwkzNCwJODI2MiwJMjA5LGRlYWwxX2cucG5nCTM1LAk4NDc1LAkyMjAsZGVhbDEucG5nCTM2LAk4Njk5LAkyMjAsY2xlYXIzX2cucG5nCTM3LAk4OTIzLAkyMzAsY2xlYXIzLnBuZwkzOCwJOTE1NywJMjMwLGJ1dHRvbl9vbmUucG5nCTM5LAk5MzkxLAkyMjk4LGJ1dHRvbl9tYXgucG5nCTQwLAkxMTY5MywJMjMyMCxidXR0b25fZGVhbC5wbmcJNDEsCTE0MDE3LAkyMzQwLGJ1c3QucG5nCTQyLAkxNjM2MSwJMzAyLGJ0XzIucG5nCTQzLAkxNjY2NywJNjA2LGJ0XzEucG5nCTQ0LAkxNzI3NywJNjE2LGJ0XzAucG5nCTQ1LAkxNzg5NywJNjY5LGJsYWNramFjay5wbmcJNDYsCTE4NTcwLAk0MDcsYV93b3JkLnBuZwk0NywJMTg5ODEsCTEwNDAsYV93aW5pY29uLnBuZwk0OCwJMjAwMjUsCTg0NCxhX3NlbGVjdC5wbmcJNDksCTIwODczLAk3Njk3LGFfaWNvbl93aW4ucG5nCTUwLAkyODU3NCwJMTE5LGFfYmV0LnBuZwk1MSwJMjg2OTcsCTI1NCw=";
	/**
	 * Index of the main images, parsed by getBinSt with 8 rows.
	 */
	String pic_idx = "c2xvdHNfZnJhbWUucG5nCTAsCTAsCTEwODA4LHNsb3RzX2JhY2tncm91bmQucG5nCTEsCTEwODEyLAk4ODU2NyxzbG90c2ZvbnQucG5nCTIsCTk5MzgzLAkzNDAscmVlbC5wbmcJMywJOTk3MjcsCTEwMzIscGF5dGFibGUucG5nCTQsCTEwMDc2MywJMTk5MTEsZnJ1aXQucG5nCTUsCTEyMDY3OCwJNTk2MyxiZzIwLnBuZwk2LAkxMjY2NDUsCTIxMSxhcm0ucG5nCTcsCTEyNjg2MCwJOTY3Niw=";
	
	/**
	 * These strings must be set by the app before call_regDB or to_reg_msg run.
	 */
	String st_reg_gidmidname;
	String st_reg_code;
	String st_reg_time;
	private int reg_time;
	private String reg_name;		//register_name
	/*--------------------------------*/
	void call_regDB() {
		
		base64 = new Base64(); 
		// Any code other than "-1" must parse as an int, or Integer.parseInt throws
		// NumberFormatException.
		if(!st_reg_code.equals("-1")) {	//"-1"is new user
			call_register();
		} else {// not register yet
			call_reg_time();
			reg_pass = !over_time;
		}//if(st_reg_code.equals("-1")) 
	}
	
	/*--------------------------------*/
	private void call_register() {
		// The boolean from do_work becomes reg_pass directly.
		reg_pass = base64.do_work(st_reg_gidmidname, Integer.parseInt(st_reg_code));//"false" as wrong;
	}
	
	/*--------------------------------*/
	private void call_reg_time()//call when st_reg_code is "-1";
	{
		reg_time = base64.decodeTime(st_reg_time);
		// Adding one to the whole-second time means a reg_time up to one second in the future
		// still passes, while one 100 seconds old passes only inside the window.
		long m_time = 1 + System.currentTimeMillis()/1000;
		if((reg_time + 10368000 > m_time) && ( reg_time <= m_time))//60*60*24*120 sec (120 days)
		{
			over_time = false;
		} else {
			over_time = true;
		}//if((reg_time + 10368000 > m_time) && ( reg_time <= m_time))
	}//call_reg_time

	/*--------------------------------*/
	void to_reg_msg()
	{
		// By default the title is the register text and the body dialog_2 then dialog_0; when
		// over_time is set the body becomes dialog_1, or dialog_3 if a code was stored.
		String st_rg = "";
		st_rg = getResources().getText(R.string.menu_register).toString();
		
		String st_rg0 = getResources().getText(R.string.dialog_0).toString();
			String st_rg1 = getResources().getText(R.string.dialog_1).toString();
			String st_rg2 = getResources().getText(R.string.dialog_2).toString();
			String st_rg3 = getResources().getText(R.string.dialog_3).toString();
			String m_ms1 = st_rg, m_ms2 = st_rg2 + "\n" + st_rg0;
		if(over_time) {
			m_ms1 = st_rg;
			m_ms2 = st_rg1;
			if(!st_reg_code.equals("-1")) {
				m_ms2 = st_rg3;
			}
		}
		app.exploDialog(m_ms1, m_ms2);
	}//void to_reg_msg()
	
	/*--------------------------------*/
	//get image from the sl3 data by index id
	public Bitmap getIntImg(int m_id)
	{
		Bitmap m_bitmap = null;
		int m_ch = -1;
		// Linear search of the id row; m_bitmap stays null when the id is absent.
		for(int i = 0; i < data_name.length; i++) {
			if(data_array[0][i] == m_id) {
				m_ch = i;
				break;
			}
		}
		
		if(m_ch != -1) {
			int m_start = data_array[1][m_ch];
			int m_end = data_array[2][m_ch];
			// The second and third fields of the record go to readBitmap as given.
			m_bitmap = bitool.readBitmap(m_start, m_end);
		}
		return m_bitmap;
	}
	int[][] data_array;
	String[] data_name;
	int[][] menu_array;
	String[] menu_name;
	//parse the decoded pic_idx index: rows of (id, start, length) plus file name
	private String getBinSt(int m_dataSum) {
		// m_dataSum must cover every record, or writing the next row throws
		// ArrayIndexOutOfBoundsException; spare rows stay 0 and null.
		data_array = new int[3][m_dataSum];
		data_name = new String[m_dataSum];
		byte[] m_by2 = base64.decode(pic_idx.getBytes());
		String m_st = new String(m_by2);
		String m_ret = "";
	    int row = 0;
	    int acc = 0;
	    int m3_acc = 0;
	    int pre_pos = -1;
	    int m_all = (m_st.length() - 0);
	    char[] m_chars = m_st.toCharArray();	//trans String into char[];

	    int m_length = 0;
	    while(m_all != m_length) {
	    	// Fields end at commas, so text after the last comma is ignored. Field 0 holds a name,
	    	// then ".png", then the id, e.g. "a.png 3" gives name "a" and id 3 after trim.
	    	if(m_chars[m_length] == ',') {
	    	   	String m_tmp = String.copyValueOf(m_chars, pre_pos + 1, m_length - pre_pos - 1);

	    	   	if(m3_acc != 0) {
	    	   		data_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
	    	   	} else {
	    	   		int m_get = m_tmp.indexOf(".png");
	    	   		String m_sub1 = m_tmp.substring(m_get + 4, m_tmp.length());
		    	   	data_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());
		    	   	data_name[row] = m_tmp.substring(0, m_get);
	    	   	}

	    	   	
	    	    ++m3_acc;		//0, 1, 2
	    	    // Every third field ends a record and moves to the next row.
	    	    if(m3_acc >= 3) {
	    	    	m3_acc = 0;
	    	    	row++;
	    	    }
	    	    acc++;		//all
	    	    pre_pos = m_length;
	    	}
	    	
	    	m_length++;
	    }

	    return m_ret;
	}
	
	public Bitmap getMenuIntImg(int m_id)
	{
		Bitmap m_bitmap = null;
		int m_ch = -1;
		for(int i = 0; i < menu_name.length; i++) {
			if(menu_array[0][i] == m_id) {
				m_ch = i;
				break;
			}
		}
		
		if(m_ch != -1) {
			int m_start = menu_array[1][m_ch];
			int m_end = menu_array[2][m_ch];
			m_bitmap = menu_bitool.readBitmap(m_start, m_end);
		}
		return m_bitmap;
	}

	/**
	 * Same parser as getBinSt, filling the menu tables from the given string and row count.
	 */
	String getBinPicMenu(int m_dataSum, String m_indSt) {
		menu_array = new int[3][m_dataSum];
		menu_name = new String[m_dataSum];
		byte[] m_by2 = base64.decode(m_indSt.getBytes());
		String m_st = new String(m_by2);
		String m_ret = "";
	    int row = 0;
	    int acc = 0;
	    int m3_acc = 0;
	    int pre_pos = -1;
	    int m_all = (m_st.length() - 0);
	    char[] m_chars = m_st.toCharArray();

	    int m_length = 0;
	    while(m_all != m_length) {
	    	if(m_chars[m_length] == ',') {
	    	   	String m_tmp = String.copyValueOf(m_chars, pre_pos + 1, m_length - pre_pos - 1);

	    	   	if(m3_acc != 0) {
	    	   		menu_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
	    	   	} else {
	    	   		int m_get = m_tmp.indexOf(".png");
	    	   		String m_sub1 = m_tmp.substring(m_get + 4, m_tmp.length());
		    	   	menu_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());
		    	   	menu_name[row] = m_tmp.substring(0, m_get);
	    	   	}

	    	   	
	    	    ++m3_acc;		//0, 1, 2
	    	    if(m3_acc >= 3) {
	    	    	m3_acc = 0;
	    	    	row++;
	    	    }
	    	    acc++;		//all
	    	    pre_pos = m_length;
	    	}
	    	
	    	m_length++;
	    }

	    return m_ret;
	}

}
