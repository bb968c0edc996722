/*
 * Runs one five-card draw poker game inside a SurfaceView: it deals, lets the player hold cards,
 * draws replacements, scores the hand and keeps the cash. onDraw is the frame loop. Each frame
 * calls update_Physics, which recomputes the layout and calls update__ to step the game state
 * machine one tick, then sleeps, paints every layer and calls invalidate() to ask for the next
 * frame. Key and touch handlers (key7, key8, key9, doCardSelect) change betCash and gameState
 * between frames. Cash is taken at deal time and paid back in RE_SHOW. The constructor must build
 * the image index tables before the first getIntImg call.
 */
package net.ralnodor.myVP;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.Random;

import net.ralnodor.casino.Base64;
import net.ralnodor.gameBase.aFont;
import net.ralnodor.casino.Bit_tools;
import net.ralnodor.casino.R;

public class videoPokeView extends SurfaceView {
	
	/**
	 * Values for gameState. SHOWCARD, RE_DEAL and RE_SHOW are animation states: update__ moves one
	 * card per frame through them, using m_step as the card index.
	 */
	private static final short INIT = 0;
	private static final short BET = 1;
	private static final short DEAL = 2;
	private static final short SELECT = 3;
	private static final short RE_DEAL = 4;
	private static final short RESULT = 5;
	
	private static final short SHOWCARD = 7;
	private static final short RE_SHOW = 8;
	
	public VideoPoker app; 
	
	/**
	 * Coins bet on the current hand, 0 to 5. Once a hand is scored, betCash - 1 picks the payRate
	 * row.
	 */
	private int betCash;
	private String betCashSt;
	/**
	 * Raw payRate entry for the last win. It is shown as "Win" and is not scaled by m_dollarBase.
	 */
	private int cashPrize;
	/**
	 * Count of held cards. setNewCards4Change draws 5 minus this many replacements.
	 */
	private int selectCardCount;
	
	private short gameState;
	
	/**
	 * Written by the input handlers and by update__. showmssage reads it to pick between the
	 * active button images and the idle ones.
	 */
	private volatile boolean readyForInput  = true;
	private int m_screenheight;
	private int m_screenwidth;

    private Card2[] cards2 = new Card2[5];
    
    /**
     * Base sleep per frame in ms. update__ sets m_tmpDelay so the sum is 133 ms while a card is
     * revealed (133 - 10 + 10), or 0 when a held card is skipped (-10 + 10).
     */
    private long m_frameDelay =10;
    private long m_tmpDelay = 0;

	private boolean m_sleeping;
	private aFont myfont;
    
	private int bgH_image = 208;
	private int bgW_image = 176;
	private int moveX = 0;
	private int moveY = 0;
	private int wfontz = 12;
	private int hfontz = 12;
    private Random random = new Random();		
    /**
     * Divisor in key8's check cash*100/credits >= 5. With 100 this means cash >= 5. For example,
     * cash 4 gives 400/100 = 4, so bet max is refused.
     */
    private int credits = 100;
	/**
	 * Credits shown on screen: cash minus the bet picked so far, and equal to cash once the bet is
	 * charged.
	 */
	private int m_credits = 0;
    /**
     * Cash per coin. Every charge, payout and credits display multiplies or divides by it.
     */
    private int m_dollarBase = 1;
    private int cash = 9999;
    private int prebetCash = 0;
    /**
     * -1 for no winning hand, otherwise a 1-based row of the pay table. It indexes payRate column
     * winCode - 1 and sets the y of the highlight bar.
     */
    private int winCode = -1;

	private int accsprite = 0;	//动画效果
	private int accmyTime = 0;	//动画效果
	
	private int m_tmpTime = 0;  //recard时计时
	
	private int m_updownIndex = 1;  // flash-game menu control
	private int m_selectIndex = 0;  // flash-game menu control
	private int m_bottonIndex = 0;  //bet manual control
	
	private boolean[] botton2Area = new boolean[2];
	private Paint m_paint = new Paint();
	private Paint m1_paint = new Paint();
	private Paint m2_paint = new Paint();
	private Paint mrect_paint = new Paint();
	/**
	 * Set true after the first frame's layout, so sCardinit places the cards once, with the real
	 * moveY.
	 */
	boolean cardisInitOk = false;
	private int cashShowX = 0;
	/**
	 * Baseline of the credits, win and bet values before moveY is added. The labels sit one text
	 * height higher.
	 */
	private int cashShowY = 355;
	
	/**
	 * Bet-one, bet-max and deal buttons as {left, top, right, bottom}, relative to the frame
	 * offset. vpTouchPanel widens the outer two and makes all three taller.
	 */
	private int[][] touch_area ={	{40,342,104,375},
									{104,342,168,375},
									{168,352,232,375}
								};
	/**
	 * Hit boxes of the five cards as {left, top, right, bottom} in frame coordinates.
	 * touchHoldCheck extends each by 20 px up and down.
	 */
	private int[][] touch_5poker ={	{4,230,60,320},
									{60,230,120,320},
									{120,230,180,320},
									{180,230,240,320},
									{240,230,300,320}
								};
	
	/**
	 * Only row 0 is read. Its right and bottom values are doubled into a 60x60 square at the
	 * bottom-left corner of the screen, which toggles sound.
	 */
	private int [][] touch_toolbar={
			 							{0,0,30,30},
										{21,0,40,20},
										{41,0,60,20},
										{61,0,80,20},
							};
	private int mCurX;
	private int mCurY;
	private float mCurPressure;
	private float mCurSize;
	private int mCurWidth;
	
	private int m_step =0;
	private boolean mCurDown;
	Canvas canvas;
    int screenHeight = 0;
	String st_reg_code;
	String st_reg_time;
	String st_reg_gidmidname;
	private boolean reg_pass = false;
	private int reg_time;
	private boolean over_time = true;
	private String reg_name;
	private Base64 base64;
    
	private Bit_tools bitool,menu_bitool;	
	private Bitmap m0frameImage,m1frameImage,no1Img,no2Img,no3Img,no4Img,no5Img;
	private int m0frameWidth,m0frameHeight,m1frameWidth,m1frameHeight;
	public Bitmap speakOn,speakOff,star4,bg20,coinport;
	private Bankroll bankroll;
	private BottonShow bottonshow;
	private PayOut payOut;
	/**
	 * Payout table: rows are bets 1 to 5, columns are winCode 1 upward.
	 */
	private int[][] payRate;
	private VPresultCheck resultCheck;
	/**
	 * Base64 index for the menu images. getBinPicMenu parses it into menu_array and menu_name.
	 */
	String pic_menu = "eWVzMS5wbmcJMCwJMCwJMjMxLHdpbm51bWJlcl9hLnBuZwkxLAkyMzUsCTE0OSx3aW4ucG5nCTIsCTM4OCwJMjQzLHVuZG8ucG5nCTMsCTYzNSwJMTc2LHRpZS5wbmcJNCwJODE1LAkyNjIsc3RhbmQxX2cucG5nCTUsCTEwODEsCTIzNCxzdGFuZDEucG5nCTYsCTEzMTksCTIyOCxzcGxpdDdfZy5wbmcJNywJMTU1MSwJMjI3LHNwbGl0Ny5wbmcJOCwJMTc4MiwJMjIxLHNwaW4xX2cucG5nCTksCTIwMDcsCTIxOSxzcGluMS5wbmcJMTAsCTIyMzAsCTIxNSxzcGVha18wLnBuZwkxMSwJMjQ0OSwJNjI5LHNwZWFrLnBuZwkxMiwJMzA4MiwJMjM2LHJlZHNlbGVjdF8xLnBuZwkxMywJMzMyMiwJMjQ3LHJlZHNlbGVjdF8ucG5nCTE0LAkzNTczLAkxMjUscmVkc2VsZWN0LnBuZwkxNSwJMzcwMiwJMTMyLHJlYmV0M19nLnBuZwkxNiwJMzgzOCwJMjQ2LHJlYmV0My5wbmcJMTcsCTQwODgsCTIyOSxwdXNoLnBuZwkxOCwJNDMyMSwJMzA0LG9rNS5wbmcJMTksCTQ2MjksCTI0MyxubzIucG5nCTIwLAk0ODc2LAkyMjksbmV3MV9nLnBuZwkyMSwJNTEwOSwJMTk4LG5ldzEucG5nCTIyLAk1MzExLAkyMjUsbG9zZS5wbmcJMjMsCTU1NDAsCTI5NyxpY29ud2luLnBuZwkyNCwJNTg0MSwJMTE5LGljb250MC5wbmcJMjUsCTU5NjQsCTI2OCxpY29udC5wbmcJMjYsCTYyMzYsCTI4NyxpY29uaW4ucG5nCTI3LAk2NTI3LAkxMjEsaWNvbi5wbmcJMjgsCTY2NTIsCTg5LGhpdDJfZy5wbmcJMjksCTY3NDUsCTIwMixoaXQyLnBuZwkzMCwJNjk1MSwJMTk3LGdyaWRfbGF5LnBuZwkzMSwJNzE1MiwJNzM2LGVyYXNlLnBuZwkzMiwJNzg5MiwJMTQ4LGRvdWJsZTNfZy5wbmcJMzMsCTgwNDQsCTIxNCxkb3VibGUzLnBuZwkzNCwJODI2MiwJMjA5LGRlYWwxX2cucG5nCTM1LAk4NDc1LAkyMjAsZGVhbDEucG5nCTM2LAk4Njk5LAkyMjAsY2xlYXIzX2cucG5nCTM3LAk4OTIzLAkyMzAsY2xlYXIzLnBuZwkzOCwJOTE1NywJMjMwLGJ1dHRvbl9vbmUucG5nCTM5LAk5MzkxLAkyMjk4LGJ1dHRvbl9tYXgucG5nCTQwLAkxMTY5MywJMjMyMCxidXR0b25fZGVhbC5wbmcJNDEsCTE0MDE3LAkyMzQwLGJ1c3QucG5nCTQyLAkxNjM2MSwJMzAyLGJ0XzIucG5nCTQzLAkxNjY2NywJNjA2LGJ0XzEucG5nCTQ0LAkxNzI3NywJNjE2LGJ0XzAucG5nCTQ1LAkxNzg5NywJNjY5LGJsYWNramFjay5wbmcJNDYsCTE4NTcwLAk0MDcsYV93b3JkLnBuZwk0NywJMTg5ODEsCTEwNDAsYV93aW5pY29uLnBuZwk0OCwJMjAwMjUsCTg0NCxhX3NlbGVjdC5wbmcJNDksCTIwODczLAk3Njk3LGFfaWNvbl93aW4ucG5nCTUwLAkyODU3NCwJMTE5LGFfYmV0LnBuZwk1MSwJMjg2OTcsCTI1NCw=";
	String pic_idx = "d2lsZC5wbmcJMCwJMCwJMjU4Myx2cF9iYWNrZ3JvdW5kLnBuZwkxLAkyNTg3LAkyMzE0MixzcGFkZS5wbmcJMiwJMjU3MzMsCTMwOTYscmVkX2ZhY2V2YWx1ZS5wbmcJMywJMjg4MzMsCTEwMjcsb3V0X2ZyYW1lLnBuZwk0LAkyOTg2NCwJMTIwNTMsbm81LnBuZwk1LAk0MTkyMSwJMTE3LG5vNC5wbmcJNiwJNDIwNDIsCTExMyxubzMucG5nCTcsCTQyMTU5LAkxMTUsbm8yLnBuZwk4LAk0MjI3OCwJMTE0LG5vMS5wbmcJOSwJNDIzOTYsCTExNixuYmcyMC5wbmcJMTAsCTQyNTE2LAkyODcsaG9sZC5wbmcJMTEsCTQyODA3LAk5NzcsaGVhcnQucG5nCTEyLAk0Mzc4OCwJMzM1NyxkaWEucG5nCTEzLAk0NzE0OSwJMjAxNixjbG92ZXIucG5nCTE0LAk0OTE2OSwJNDIzNCxjYXJkLnBuZwkxNSwJNTM0MDcsCTI2MSxibGFja19mYWNldmFsdWUucG5nCTE2LAk1MzY3MiwJMTEzMCxiaWdiYWNrMi5wbmcJMTcsCTU0ODA2LAk4ODMsYWNvaW5wb3J0LnBuZwkxOCwJNTU2OTMsCTQxNDcsYTRzdGFyLnBuZwkxOSwJNTk4NDQsCTUxNCw=";
	/**
	 * Three rows per table: row 0 is the image id, and rows 1 and 2 are the two numbers passed to
	 * readBitmap for that image.
	 */
	int[][] data_array,menu_array;
    String[] data_name,menu_name;
	
	
	/**
	 * Loads the packed resources before any image is read, because getIntImg needs both the raw
	 * data in bitool and the index from getBinSt. The frame sizes feed Bankroll. VPresultCheck
	 * gets the card array object before its slots are filled in the loop just after. The cards
	 * must exist before sCardinit and initGame touch them.
	 */
	public videoPokeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setFocusable(true);
    	base64 = new Base64();
    	bitool = new Bit_tools();
    	menu_bitool = new Bit_tools();
    	
    	bitool.readBinData(this,R.raw.vp2,100000);
    	menu_bitool.readBinData(this,R.raw.mn2,30000);
    	
        getBinPicMenu(52,pic_menu);
        getBinSt(20);
    	
	    m0frameImage =  getIntImg(4);
	    m1frameImage =  getIntImg(1);
	    
	    m0frameWidth = m0frameImage.getWidth();
	    m0frameHeight =  m0frameImage.getHeight();
	    m1frameWidth =  m1frameImage.getWidth();
	    m1frameHeight =  m1frameImage.getHeight();
	    
	    speakOn = BitmapFactory.decodeResource(getResources(),R.drawable.speak_on);      
	    speakOff = BitmapFactory.decodeResource(getResources(),R.drawable.speak_off);      
	    
	    star4 = getIntImg(19);
	    bg20 = getIntImg(10);
	    coinport = getIntImg(18);
	    
	    bankroll = new Bankroll(m1frameWidth,m1frameHeight,false);
	    bankroll.setshowCash(cash);
	
	    bottonshow = new BottonShow(this);
	    payOut = new PayOut(this);
	    payRate = payOut.getPayoutRate();
	    	    
	    resultCheck = new VPresultCheck(cards2);
	    	    
	    for(int i=0;i<5;i++){
			cards2[i] = new Card2(this);
		}
	    
	    sCardinit();
	    initGame();

	    no1Img = getIntImg(9);
	    no2Img = getIntImg(8);
	    no3Img = getIntImg(7);
	    no4Img = getIntImg(6);
	    no5Img = getIntImg(5);
	    
	    m_paint .setARGB(255, 255, 255, 255);
	    m1_paint.setARGB(255, 255, 255, 0);
	    m2_paint.setARGB(255, 255, 255, 255);
	    
	    m1_paint.setTextSize(20);
	    m2_paint.setTextSize(20);
	    
	    m1_paint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.ITALIC));
	    m2_paint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.ITALIC));
	    
	    mrect_paint.setARGB(255, 255, 0, 0);

	}
	/**
	 * Places the five cards along one row. The x of card i is i*30 plus tmpDrawX, and tmpDrawX
	 * grows by 29 each time, giving 12, 71, 130, 189 and 248 (a 59 px step). The y is moveY + 230.
	 * It is first called from the constructor with moveY 0, and again on the first frame once
	 * update_Physics has set moveY.
	 */
	void sCardinit(){
		
		if(!cardisInitOk){
		    int drawBaseX = moveX +(m1frameImage.getWidth() -  145)/2-11;
		    
			int tmpDrawX = 12;
		    int halfHeight =  m1frameImage.getHeight()/2;
			for(int i=0;i<5;i++){
				cards2[i].setDrawX(i*30+tmpDrawX);
				cards2[i].setDrawY(moveY + 230);
				tmpDrawX += 29;
			}
		}
	}
	/**
	 * Starts a fresh hand: cards face down, five new numbers, waiting for a bet.
	 */
	private void initGame() {
		doTurnInit();
		setNewCards();
		gameState = BET;
	}

	/**
	 * Clears the per-hand values but leaves cash alone. Callers charge or refund cash on their
	 * own.
	 */
	private void doTurnInit(){	//初始化变量
		cards2[0].setCardState(Card1.BACK_STATE);
		cards2[1].setCardState(Card1.BACK_STATE);
		cards2[2].setCardState(Card1.BACK_STATE);
		cards2[3].setCardState(Card1.BACK_STATE);
		cards2[4].setCardState(Card1.BACK_STATE);
		betCash = 0;
		cashPrize = 0;
		selectCardCount = 0;
	}
    
    /**
     * Order matters. The state is stepped before painting, so each frame shows the card update__
     * just revealed. The sleep runs on the UI thread and sets the dealing pace. m0frameImage is
     * painted after the table so it overlays it. invalidate() at the end schedules the next
     * onDraw, which makes this method a continuous loop.
     */
    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
        this.canvas = canvas;
    	
        update_Physics();
		try{
			Thread.sleep(m_frameDelay +m_tmpDelay );
		}catch (InterruptedException e){};		
		
        //自己的显示 代码
        canvas.drawBitmap(m1frameImage, moveX , moveY ,m_paint );
        
        canvas.drawBitmap(star4, moveX +27 , moveY +25,m_paint );
              
        if (canvas != null) {
            betDraw(canvas);
            payOut.draw(canvas);
            bankroll.accountdraw(canvas);
            drawCards(canvas);
        }

        // Tiles bg20 across the full width at y 336. The +1 covers a partial last tile: width 320
        // with a 50 px tile draws 7 tiles, reaching 350.
        for (int i = 0; i < ( getWidth()/bg20.getWidth())+1 ; i++) {
			canvas.drawBitmap(bg20,i*bg20.getWidth(),336,m_paint);
        }
        
        canvas.drawBitmap(coinport, moveX + 227 , moveY +350,m_paint );
        
        
        canvas.drawBitmap(m0frameImage, 0 , 0,m_paint );
        showmssage(canvas);
	    showSoundState(canvas);
        
        invalidate();
    }   

    public void setMain(VideoPoker m_app){
    	app = m_app;
    }

    /**
     * Keeps cash, the displayed credits and the bankroll figure the same after an outside change.
     */
    void setCash(int m_cash){
    	cash = m_cash;
		m_credits = cash;
    	bankroll.setshowCash(cash);
    }

    int getCash(){
    	return cash;
    }
    
    /**
     * Recomputes the layout from the current view size on every frame, so a resize takes effect at
     * once. moveX centers the frame: a width of 320 with a 300 px frame gives moveX 10. The
     * vertical offset ends at -21, which shifts everything up 21 px.
     */
    private void update_Physics() {
        int m_screenWidth = getWidth();
        int m_screenHeight = getHeight();
        screenHeight = m_screenHeight;
        
        moveX = (m_screenWidth - m1frameWidth) / 2 ;	//full screen.
        
        if (m_screenHeight > m1frameHeight) {
        	moveY = 0; 	//full screen.
        }
        moveY = -21;
        bottonshow.setMoveXY(0, 0);
        bankroll.setWH(m_screenWidth,m_screenHeight);
        bankroll.setMoveXY(moveX, moveY);
        payOut.setScreen(m_screenWidth,m_screenHeight);
        payOut.setPostion(14, moveY +72);
		sCardinit();
		cardisInitOk = true;
		
		update__();
    }
    
    /**
     * Advances the state machine by one tick per frame. The animation states act on cards2[m_step]
     * and then move m_step forward.
     */
    private void update__(){
		switch(gameState){
		case BET:
			m_updownIndex =1;
		break;
		case SELECT:
			readyForInput = true;
		break;
		case RE_DEAL://替换选中卡片
			m_tmpDelay = 0;
			
			// Cards that are not held turn face down, ready for replacement. Held cards are put
			// back to the dealt state.
			if(cards2[m_step].getCardState() != Card1.SELECT_STATE){
				cards2[m_step].setCardState(Card1.BACK_STATE);
			}else{
				cards2[m_step].setCardState(Card1.COVER_STATE);
			}
			
			// After the fifth card, the replacements are drawn. They land only in the face-down
			// slots, so the held cards are kept.
			m_step ++;
			if(m_step >=5){
				gameState = RE_SHOW;
				m_step = 0;
				setNewCards4Change(selectCardCount);
			}
		break;

		case RE_SHOW://显示替换的卡片
			// Face-down cards get the 133 ms pace and the deal sound. Already-visible cards add
			// -m_frameDelay, so the sleep is zero and they pass instantly.
			if(cards2[m_step].getCardState() == Card1.BACK_STATE){
				m_tmpDelay = 133 - m_frameDelay ;
				app.card_deal_sound();
			} else { 
				m_tmpDelay = -m_frameDelay;
			}
			cards2[m_step].setCardState(Card1.COVER_STATE);
			
			m_step ++;
			if(m_step >4){
				gameState = RESULT;
				m_step = 0;
				
				winCode = resultCheck.getwinCode(cards2);
				if(winCode != -1){
					// The bet was taken at deal, so the stake is returned along with the scaled
					// prize. For example, bet 1, a pay entry of 2 and m_dollarBase 1 take cash
					// from 99 to 99 + 1 + 2 = 102. The account is saved only when the hand wins.
					cash = cash  +betCash + (payRate[betCash -1][winCode -1] * m_dollarBase);
					cashPrize = (payRate[betCash -1][winCode -1] );
					bankroll.setshowCash(cash);
					m_credits = cash;
					app.saveAccount(); 
            		app.play_win_sound();
				}
			}
			
		break;
		
		case RESULT:
			m_updownIndex =1;
			if(m_tmpTime  +1 < accmyTime){
				readyForInput = true;	//修改游戏操作的等待时间
			}
			// Input is re-enabled on every RESULT frame, whatever the timer check above gives.
			readyForInput = true;
		break;
		
		// First reveal after a deal: one card per 133 ms with a sound. After the fifth card it
		// moves to SELECT, and doCheckHold may pre-hold a winning hand.
		case SHOWCARD:
			m_tmpDelay = 133 - m_frameDelay;

			cards2[m_step].setCardState(Card1.COVER_STATE);

			m_step ++;
			app.card_deal_sound();
			if(m_step > 4){
				gameState = SELECT;
				m_step = 0;
				doCheckHold();
			}
		break;
		}
    }
    

	/**
	 * Each key is tested on its own. Back quits, D-pad center deals or draws, Space bets one and M
	 * bets max. W, E, R, S, D and 1 to 5 toggle the hold on cards 1 to 5. It returns true, so
	 * every key counts as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
    	
    	if( keyCode == KeyEvent.KEYCODE_BACK){
    		app.quit();
    	}
    	
    	if( keyCode == KeyEvent.KEYCODE_DPAD_CENTER){		//OK BUTTON

    		key9();

		}
    	
    	if( keyCode == KeyEvent.KEYCODE_SPACE){			//BET ONE

    		key7();
		}
    	
    	if( keyCode == KeyEvent.KEYCODE_M){			//BET MAX
    		
    		key8();
		}
    	
		if( keyCode == KeyEvent.KEYCODE_W ){
			doCardSelect(1);
    	}
    	if( keyCode == KeyEvent.KEYCODE_E ){
    		doCardSelect(2);
    	}
    	if( keyCode == KeyEvent.KEYCODE_R ){
    		doCardSelect(3);
    	}
    	if( keyCode == KeyEvent.KEYCODE_S ){
    		doCardSelect(4);
    	}
    	if( keyCode == KeyEvent.KEYCODE_D){
			doCardSelect(5);
    	}
	
		if( keyCode == KeyEvent.KEYCODE_1 ){
			doCardSelect(1);
    	}
    	if( keyCode == KeyEvent.KEYCODE_2 ){
    		doCardSelect(2);
    	}
    	if( keyCode == KeyEvent.KEYCODE_3 ){
    		doCardSelect(3);
    	}
    	if( keyCode == KeyEvent.KEYCODE_4 ){
    		doCardSelect(4);
    	}
    	if( keyCode == KeyEvent.KEYCODE_5 ){
    		doCardSelect(5);
		}
    	
        return true;    	
    }
    
	/**
	 * Drawn only when app.isFullVer is false, at the bottom-left of the screen. For the off state,
	 * the speakOff image is painted over speakOn.
	 */
	private void showSoundState(Canvas g) {
		if(!app.isFullVer){
    		if(app.sound){
    			g.drawBitmap(speakOn, 3, screenHeight - speakOn.getHeight() , m_paint); 
    		}else{
    			g.drawBitmap(speakOn, 3, screenHeight - speakOn.getHeight() , m_paint); 
    			g.drawBitmap(speakOff, 3, screenHeight - speakOn.getHeight() , m_paint); 
    		}
		}
	}

	/**
	 * Shows the status text and the button images for the current state. In BET and RESULT, the
	 * bet picks the button set: bet 5 uses images 4 to 6, bet 0 uses 7 and 8, and other bets use 1
	 * to 3. m_bottonIndex picks one image within the set. After that come the credits, the
	 * account, and the pause overlay when m_updownIndex is 2.
	 */
	private void showmssage(Canvas g) {
    	switch(gameState){
    	case INIT:
    	break;
    	case BET:
    		bankroll.setshowMsg(g,"Place your bet");
    		if(readyForInput){
    			bottonshow.bottondraw(g, 2, 1, 1);	//draw KEY 7 & KEY 8
    			
    			if(betCash == 5){
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 4);}			//deal
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 5);}
    				if(m_bottonIndex == 2){bottonshow.bottondraw(g, 2, 2, 6);}			//auto
    			}else if(betCash == 0){
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 7);}
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 8);}
    			}else{
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 1);}			//deal
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 2);}
    				if(m_bottonIndex == 2){bottonshow.bottondraw(g, 2, 2, 3);}			//auto
    			}
    			
    		}
    		else{			//正在洗牌
    			bottonshow.bottondraw(g, 2, 2, 0);
    		}
    	break;
    	case DEAL:
    		bankroll.setshowMsg(g,"Dealing...");
    		if(readyForInput){
    			bottonshow.bottondraw(g, 2, 1, 0);
    		}
    		else{			//正在发牌
    			bottonshow.bottondraw(g, 2, 2, 0);
    		}
    	break;
    	case SELECT:
    		bankroll.setshowMsg(g,"Press 1-5 To Hold");
    		if(readyForInput){
    			if(m_updownIndex ==0 ){
    				bottonshow.bottondraw(g, 2, 1, 2);
    			}else{
    				bottonshow.bottondraw(g, 2, 1, 3);
    			}
    		}
    		else{			//正在发牌
    			
    			bottonshow.bottondraw(g, 2, 2, 0);
    		}
    	break;
    	case RE_DEAL:
    		bankroll.setshowMsg(g,"Replacing cards...");
    		bottonshow.bottondraw(g, 2, 1, 0);
    		
    	break;
    	case RESULT:
    		bankroll.setshowMsg(g,"Game Over");
    		if(readyForInput){
    			if(betCash == 5){
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 4);}			//deal
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 5);}
    				if(m_bottonIndex == 2){bottonshow.bottondraw(g, 2, 2, 6);}			//auto
    			}else if(betCash == 0){
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 7);}
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 8);}
    			}else{
    				if(m_bottonIndex == 0){bottonshow.bottondraw(g, 2, 2, 1);}			//deal
    				if(m_bottonIndex == 1){bottonshow.bottondraw(g, 2, 2, 2);}
    				if(m_bottonIndex == 2){bottonshow.bottondraw(g, 2, 2, 3);}			//auto
    			}
    		}
    		else{			//正在洗牌
    			bottonshow.bottondraw(g, 2, 2, 0);
    		}
    		
    	break;
    	
    	case SHOWCARD:
    		
    		bottonshow.bottondraw(g, 2, 2, 0);
    		
    	break;
    	case RE_SHOW:
    		
    		bottonshow.bottondraw(g, 2, 2, 0);
    		
    	break;
    		
    	}
    	
    	showCredits(g);

    	bankroll.accountdraw(g);

    	if(m_updownIndex == 2){
    		bottonshow.bottondraw(g, 2, 2, 0);					//恢复背景
    		bottonshow.bottondraw(g, 2, 1, 9);				//显示menu menuPanel
    		boolean  z = botton2Area[0];
    		z = botton2Area[1];
    		g.drawText("PAUSE", m_screenwidth -28 -5 ,m_screenheight -32,m_paint);
    	}
    	
    }
    

    /**
     * The labels are drawn one text height (20 px) above the values. With moveY -21 and cashShowY
     * 355, the values sit at y 334 and the labels at 314. Credits are divided by m_dollarBase, so
     * they show coins. The win value appears only in RESULT with a win.
     */
    private void showCredits(Canvas g) {
    	int m_gap = (int) m1_paint.getTextSize();
    	int m_tmpy = moveY + cashShowY;
    	int mm_tmpy = m_tmpy  - m_gap ;
    	g.drawText("Credits", cashShowX +3+30,mm_tmpy,m1_paint);
    	g.drawText("Win", cashShowX +142,mm_tmpy,m1_paint);
    	g.drawText("Bet",cashShowX +230,mm_tmpy,m1_paint);
    	g.drawText(String.valueOf(m_credits /m_dollarBase),cashShowX +3+30,m_tmpy,m2_paint);
   
   	g.drawText(String.valueOf(betCash),cashShowX +230 +10,m_tmpy,m2_paint);

	if(winCode != -1 && gameState == RESULT ){
    			g.drawText(String.valueOf(cashPrize),cashShowX +142+10,m_tmpy,m2_paint);
    	}
    }

	/**
	 * The red box marks the pay-table column for the bet. Its left edge is moveX + betCash*28 +
	 * 126, plus 4 px only at bet 5, since betCash/5 is 1 only then. Bet 3 gives moveX + 210, with
	 * a box 32 px wide and 142 px tall.
	 */
	private void betDraw(Canvas g) {	//画注射池和 结果框
		if(betCash != 0){
			int betline = (betCash) * 28;
			//画线框
			mrect_paint.setARGB(255, 255, 0, 0);
			
			g.drawRect(moveX +betline +126 +((betCash /5) * 4), moveY + 83 ,
					moveX + betline +32 +126 +((betCash /5) * 4), moveY +83 + (hfontz * 10)+22,mrect_paint);
		}
		
		// The highlight row top is moveY + 72 + winCode*14. With winCode 2 and moveY -21, that
		// gives y 79, with a 12 px tall bar. It also appears in SELECT because doCheckHold already
		// scored the dealt hand.
		if(winCode != -1 && (gameState == RESULT || gameState == SELECT ) ){
			//画结果线框
			g.drawRect(10,moveY + 42 + (winCode * 14) + 18 + 12, 154,moveY + 42 + (winCode * 14) + 18 + 12 + 12,mrect_paint);
			
		}
	}
	/**
	 * Paints all five cards. The number badges appear only while cards can be chosen.
	 */
	private void drawCards(Canvas g)	{	//画牌
		for (int i = 0; i < 5; i++) {
			cards2[i].mypaint(g);
			if (gameState == DEAL || gameState == SELECT) {
				drawNo(g,i);
			}
		}
	}
	
	/**
	 * Draws badge 1 to 5 under each card that is not face down. The x is moveX + 57 + no*60 and
	 * the y is moveY + 235. Indexes outside 0 to 4 draw nothing.
	 */
	private void drawNo(Canvas g,int no) {
		if(cards2[no].getCardState()!=Card1.BACK_STATE){
			int noX = moveX +57 + no * 60;
			int noY = moveY +100+100+30 + 5;
			switch(no){
			case 0:
				g.drawBitmap(no1Img, noX , noY,m_paint );
				break;
			case 1:
				g.drawBitmap(no2Img, noX , noY,m_paint );
				break;
			case 2:
				g.drawBitmap(no3Img, noX , noY,m_paint );
				break;
			case 3:
				g.drawBitmap(no4Img, noX , noY,m_paint );
				break;
			case 4:
				g.drawBitmap(no5Img, noX , noY,m_paint );
				break;
			}
		}
		
	}
	

	/**
	 * Turns all five cards to the dealt state and paints them straight away. Any exception thrown
	 * while painting is swallowed.
	 */
	private void stepShowCards(Canvas g) {
		bottonshow.bottondraw(g, 2, 2, 1);//以隐藏bet图片为准
		try{
			for(int i=0;i<5;i++){
				if(cards2[i].getCardState() == Card1.COVER_STATE){
				}
				cards2[i].setCardState(Card1.COVER_STATE);
				cards2[i].mypaint(g);
			}
		}catch (Exception e){
			
		}
	}
		

	/**
	 * Accepts the parsed count only when cash is at least that number. The count is compared
	 * directly with cash, not scaled by m_dollarBase. Text that does not parse leaves betCash as
	 * it was.
	 */
	private void doAddBet(String numSt) {	//取得下注数目
		try{
			int tmpBetCash = Integer.parseInt(numSt);
			if(cash >= tmpBetCash){
				betCash = tmpBetCash;
			}
		}catch (Exception e){
		}
	}

	
	/**
	 * Picks five distinct numbers from 0 to 51. nextInt()%52 gives -51 to 51, and negatives are
	 * flipped. On a duplicate, i-- followed by break lets the outer i++ redraw the same slot:
	 * drawing 7 then 7 again redraws slot 1.
	 */
	private void setNewCards() {
		int cardsLeng = 5;	//张数
		int[] tmpCardNos = new int[cardsLeng];
		for(int i=0;i<cardsLeng;i++){
			tmpCardNos[i] = random.nextInt()%(13*4);
			if(tmpCardNos[i] < 0){
				tmpCardNos[i] *= -1;
			}
			
			for(int j=0;j<i;j++){
				if(tmpCardNos[i] == tmpCardNos[j]){
					i--;
					break;
				}
			}
		}
		
		for(int i=0;i<5;i++){
			cards2[i].setUniqueNo(tmpCardNos[i]);
			
		}
		
	}
	
	/**
	 * Only ACTION_DOWN acts. A tap inside the 60x60 bottom-left square goes to the sound toggle,
	 * and every other tap goes to the table. It returns true so the rest of the gesture is still
	 * delivered.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
        
        final int action = event.getAction();
        
        mCurDown = action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_MOVE;
        mCurX = (int)event.getX();
        mCurY = (int)event.getY();
        mCurPressure = event.getPressure();
        mCurSize = event.getSize();
        mCurWidth = (int)(mCurSize*(getWidth()/3));

    	if(action == MotionEvent.ACTION_DOWN){

    		int	m0x = touch_toolbar[0][0];
    		int	m0y = screenHeight - (touch_toolbar[0][3]*2);
    		int m1x = touch_toolbar[0][2]	*2;
    		int	m1y = screenHeight;
            
    		if(	m0x < mCurX && m0y < mCurY &&
            	m1x >  mCurX && m1y > mCurY){
    			tbTouchPanel(mCurX,mCurY);
    		}else{
    			vpTouchPanel(mCurX,mCurY);	
    		}
    	}
        return true;
    }
    
	
	/**
	 * The loop runs once and re-tests the same square as onTouchEvent. Each hit flips app.sound
	 * and passes the new value to soundSet.
	 */
	private void tbTouchPanel(int m_xtouch, int m_ytouch) {
    	int m_x = m_xtouch;
    	int m_y = m_ytouch;

    	for(int i=0;i<1;i++){
    		int	m0x = touch_toolbar[0][0];
    		int	m0y = screenHeight - (touch_toolbar[0][3]*2);
    		int m1x = touch_toolbar[0][2]	*2;
    		int	m1y = screenHeight;
    		
    		if(	m0x < m_x && m0y < m_y &&
    			m1x >  m_x && m1y > m_y){
    			switch(i){
    				case 0:
    					if (app.sound){
    						app.sound = false;
    						app.soundSet(false);
    					}
    					else {
    						app.sound = true;
    						app.soundSet(true);
    					}
    				break;

    			}
    			break;
    		}
    	}
	}
	/**
	 * Removes the frame offset so the taps match the tables (moveY -21 adds 21 to y). In SELECT,
	 * the card boxes are tested first. The bet-one box is widened 45 px left, deal 45 px right,
	 * and all three are 34 px taller. Bet-one spans x -5 to 104 and y 342 to 409. The tests are
	 * strict, so a tap exactly on the shared edge at 104 hits neither button.
	 */
	private void vpTouchPanel(int m_xtouch, int m_ytouch) {
    	int m_x = -moveX + m_xtouch;
    	int m_y = -moveY + m_ytouch;
    	if(gameState == SELECT){
    		touchHoldCheck(m_x,m_y);
    	}
    	for(int i=0;i<3;i++){
    		int	m0x = touch_area[i][0];
    		if(i==0) m0x = touch_area[i][0] -45;
    		int	m0y = touch_area[i][1];
    		int m1x = touch_area[i][2];
    		if(i==2) m1x = touch_area[i][2] +45;
    		int	m1y = touch_area[i][3] + 34;
    		
    		if(	m0x < m_x && m0y < m_y &&
    			m1x >  m_x && m1y > m_y){
    			switch(i){
    				case 0:
    					key7();
    				break;
    				case 1:
    					key8();
    				break;
    				case 2:
    					key9();
    				break;
    			}
    		}
    	}
	}
    /**
     * Tests each card box widened 20 px up and down. Card 0 becomes x 4 to 60 and y 210 to 340.
     * Neighbouring boxes share edges, and a tap exactly on one matches neither card. The state
     * check is left to doCardSelect.
     */
    public void touchHoldCheck(int m_x, int m_y){
    	for(int i=0;i<5;i++){
    		int	m0x = touch_5poker[i][0];
    		int	m0y = touch_5poker[i][1] -20;
    		int m1x = touch_5poker[i][2];
    		int	m1y = touch_5poker[i][3] +20;
    		
    		if(	m0x < m_x && m0y < m_y &&
        			m1x >  m_x && m1y > m_y){
    				switch(i){
	    				case 0:
	    					doCardSelect(1);
	    				break;
	    				case 1:
	    					doCardSelect(2);
	    				break;
	    				case 2:
	    					doCardSelect(3);
	    				break;
	    				case 3:
	    					doCardSelect(4);
	    				break;
	    				case 4:
	    					doCardSelect(5);
	    				break;
	    			}
    			
    		}
    	}
    }
	/**
	 * Bet-one handler. The cap uses the scaled bet: with cash 3 and m_dollarBase 1, presses give
	 * 1, 2, 3, then 0. When the bet hits 0 from index 2, or 5 from index 1, m_bottonIndex drops
	 * back to 0.
	 */
	public void key7() {	//针对触摸板

    	if(gameState == BET || gameState == RESULT){
    	
			// The bet cycles 1..5, or up to the cash held, and then back to 0. Cash itself drops
			// only at deal; here only the shown credits preview the bet.
			betCash ++;
			if(betCash >= 6 || betCash * m_dollarBase > cash){
				betCash = 0;
			}
			app.bet_one_sound();
			doAddBet(String.valueOf(betCash));
			bankroll.setshowCash(cash -betCash * m_dollarBase);
			m_credits = cash -betCash * m_dollarBase;
			
			if(betCash == 0){
				if(m_bottonIndex ==2){
					m_bottonIndex = 0;
				}
			}
			if(betCash == 5){
				if(m_bottonIndex ==1){
					m_bottonIndex = 0;
				}
			}
			
    	}
    }
	
	/**
	 * Bet-max handler: sets the bet to 5, charges it and starts the deal with one press. It needs
	 * the bet not already at 5 and cash to pass the credits ratio. From RESULT, the hand is reset
	 * and new cards are dealt first.
	 */
	public void key8() {	//针对触摸板

     	if(betCash != 5 && (cash *100/credits) >= 5){
     		readyForInput = false;
     		if(gameState == RESULT || gameState == BET){
     			betCash = 5;
     			doAddBet(String.valueOf(betCash));
     			app.bet_one_sound();
     			if(gameState == RESULT){
    				doTurnInit();
    				setNewCards();
    			}
    			
    			betCash = 5;
    			
    			cash -= betCash * m_dollarBase;
    			prebetCash = betCash;
    			
    			bankroll.setshowCash(cash);
    			m_credits = cash;
    			
    			// BET is set only so that doOK takes its BET branch (save account, m_updownIndex
    			// 0) before the reveal starts.
    			gameState = BET;
    			doOK(); 
    			
    			m_bottonIndex = 0;
    			gameState = SHOWCARD;
     		}
    	}
        
    }
	
	/**
	 * Deal/draw handler. In BET with a nonzero bet, it charges cash and starts the reveal. doOK
	 * runs while the state is still BET, so the account is saved after the charge. In SELECT, it
	 * starts replacing the cards that are not held.
	 */
	public void key9() {	//针对触摸板

        if(gameState == BET){
        	if(betCash != 0){
        		
        		cash -= betCash * m_dollarBase;
            	prebetCash = betCash;
            	
            	bankroll.setshowCash(cash);
            	m_credits = cash;
        		app.bet_one_sound();
        		doOK(); 
        		m_bottonIndex = 0;
        		m_tmpTime = accmyTime;
        		gameState = SHOWCARD;
        	}
        }else{
        	readyForInput = false;
        	
        	if(gameState == SELECT){
        		m_tmpTime = accmyTime;
        		gameState = RE_DEAL;
        		
        		doOK(); 
        		
        	}else if(gameState == RESULT){
        		// Redeals with the same bet, when cash covers it: the hand is reset, new cards are
        		// drawn and the bet is charged again without going back to BET.
        		if(betCash != 0 && betCash * m_dollarBase <= cash){
	        		selectCardCount = 0;
	        		cards2[0].setCardState(Card1.BACK_STATE);
	        		cards2[1].setCardState(Card1.BACK_STATE);
	        		cards2[2].setCardState(Card1.BACK_STATE);
	        		cards2[3].setCardState(Card1.BACK_STATE);
	        		cards2[4].setCardState(Card1.BACK_STATE);
	        		setNewCards();
	        		
	        		cash -= betCash * m_dollarBase;
	            	prebetCash = betCash;
	            	
	            	bankroll.setshowCash(cash);
	            	m_credits = cash;
	        		gameState = SHOWCARD;
	        		
	        		m_tmpTime = accmyTime;
        		}
        	}
        }
    }
	
	/**
	 * Side effects that depend on gameState at the moment of the call. Callers set the state
	 * first, because a BET call saves the account and a RESULT call resets the hand to BET.
	 */
	private void doOK() {
		switch(gameState){
    	case BET://发牌
    		if(betCash > 0){
    			m_updownIndex =0;
    			app.saveAccount(); 
    		}
    	break;
    	case RE_DEAL:
    		m_tmpTime = accmyTime;
    	break;
    	case RESULT:
    		doTurnInit();
    		gameState = BET;
    		
		break;
		default :
			break;
    	}
    }

	
    /**
     * Draws 5 - selectCC numbers that differ from all five current cards, including the ones being
     * discarded, so a thrown card cannot come back. They also differ from each other. A clash
     * takes i-- and then continue or break, so the same slot is drawn again. The results fill the
     * face-down slots left to right: with slots 0 and 3 held, three numbers go to slots 1, 2 and
     * 4.
     */
    private void setNewCards4Change(int selectCC) {
		int cardsLeng =5-selectCC;
		int[] tmpCardNos = new int[cardsLeng];
		for(int i=0;i<cardsLeng;i++){
			tmpCardNos[i] = random.nextInt()%(13*4);
			boolean isOverlap = false;
			if(tmpCardNos[i] < 0){
				tmpCardNos[i] *= -1;
			}
			for(int j=0;j<5;j++){
			//检查与原有的是否重复
				if(tmpCardNos[i] == cards2[j].getUniqueNo()){
					i--;
					isOverlap = true;
					break;
				}
			}
			
			if(isOverlap){
				continue;
			}
			
			for(int j=0;j<i;j++){
			//检查与新拍的是否重复
				if(tmpCardNos[i] == tmpCardNos[j]){
					i--;
					break;
				}
			}
		}

		int index = 0;
		for(int i=0;i<5;i++){
			if(cards2[i].getCardState() == Card1.BACK_STATE){
				cards2[i].setUniqueNo(tmpCardNos[index]);
				index++;
			}
		}

	}
	/**
	 * num is 1-based (1 to 5) and only acts in SELECT. Each call flips a card between dealt and
	 * held and keeps selectCardCount in step.
	 */
	private void doCardSelect(int num) {

		if(gameState == SELECT){
			if(cards2[num -1].getCardState() == Card1.COVER_STATE){
				cards2[num -1].setCardState(Card1.SELECT_STATE);
				selectCardCount ++;
			}else{
				cards2[num -1].setCardState(Card1.COVER_STATE);
				selectCardCount --;
			}
		}
		
	}
	/**
	 * Scores the freshly dealt hand. If it already wins, the cards that resultCheck.getHold marks
	 * are pre-held, so the player starts from them.
	 */
	private void doCheckHold() {
		
		winCode = resultCheck.getwinCode(cards2);
		if(winCode != -1){
			boolean[] hold = resultCheck.getHold();
			for(int i=0;i<5;i++){
				if(hold[i]){
					cards2[i].setCardState(Card1.SELECT_STATE);
				}
			}
		}
	}
	/**
	 * A code other than "-1" is checked with base64.do_work. Otherwise, a trial window from
	 * st_reg_time decides reg_pass.
	 */
	void call_regDB(){	//注册码
		if(!st_reg_code.equals("-1")){
			call_register();	//register state
		}else{
			call_reg_time();	
			reg_pass = !over_time;//register time
		}
		
	}
	
	private void call_register(){	
		reg_pass = base64.do_work( st_reg_gidmidname,Integer.parseInt(st_reg_code));
	}
	
	/**
	 * reg_time is a count of seconds, compared with now in seconds plus 1. It passes only when it
	 * is not in the future and is less than 120 days old: 60*60*24*120 = 10,368,000 seconds.
	 */
	private void call_reg_time(){
		reg_time = base64.decodeTime(st_reg_time);
		long m_time = 1 + System.currentTimeMillis() / 1000;
		if(reg_time +60*60*24*120 > m_time && reg_time <= m_time){
   			over_time = false;
   		}
   		else{
   			over_time = true;
   		}
	}
	/**
	 * The dialog title is always menu_register. The body is dialog_2 plus dialog_0 by default.
	 * Once the window has run out, it becomes dialog_1, or dialog_3 when a code was entered.
	 */
	void to_reg_msg(){
   		String st_rg = getResources().getText(R.string.menu_register).toString();
   		String st_rg0 = getResources().getText(R.string.dialog_0).toString();
   		String st_rg1 = getResources().getText(R.string.dialog_1).toString();
   		String st_rg2 = getResources().getText(R.string.dialog_2).toString();
   		String st_rg3 = getResources().getText(R.string.dialog_3).toString();
   		
   		String m_ms1 = st_rg;
		String m_ms2 = st_rg2 + "\n"+ st_rg0;
		if(over_time){
			m_ms1 = st_rg;
			m_ms2 = st_rg1;
			if(!st_reg_code.equals("-1")){
				m_ms2 = st_rg3;
			}
		}
		app.exploDialog(m_ms1, m_ms2); 	
    }
	/**
	 * Linear search of row 0 for the id. It returns null when the id is absent. It needs getBinSt
	 * to have filled data_array and data_name.
	 */
	public Bitmap  getIntImg(int m_id){
		int m_ch = -1;
		Bitmap  m_bitmap = null;
		for(int i=0;i < data_name.length ;i++){
			if(data_array[0][i] == m_id ){
				m_ch = i;
				break;
			}
		}
		if(m_ch !=-1){
			int m_start = data_array[1][m_ch];
			int m_end = data_array[2][m_ch];
			
			m_bitmap  = bitool.readBitmap(m_start,m_end);
		}	
		return m_bitmap;		
	}
	/**
	 * Decodes pic_idx and splits it at commas. Each comma closes a field, and fields cycle 0, 1, 2
	 * per image. Field 0 holds a name, ".png" and then the id, so "abc.png 7" gives name "abc" and
	 * id 7. Fields 1 and 2 are plain integers. Text after the last comma is ignored. More than
	 * m_dataSum entries would throw ArrayIndexOutOfBoundsException. It always returns an empty
	 * string.
	 */
	private String getBinSt(int m_dataSum){
		String m_ret;
		int m_all,m_length;
		m_ret = "";
		int row=0,acc=0;
		int m3_acc=0;
		int pre_pos=-1;
		
		data_array = new int[3][m_dataSum];
		
		data_name = new String[m_dataSum];
		
		String m_st,m_tmp,m_sub1;
		byte[] m_by2 = base64.decode(pic_idx.getBytes());
		m_st = new String(m_by2);
		m_all = m_st.length() - 0;
		
		char[] m_chars = m_st.toCharArray();
		for(m_length=0;m_all!=m_length;m_length++){
			if(m_chars[m_length]==','){
				m_tmp  = String.copyValueOf(m_chars,pre_pos +1,m_length-pre_pos-1);
				if(m3_acc != 0){
					data_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
				}else{	//m3_acc == 0
					int m_get = m_tmp.indexOf(".png");
					m_sub1 = m_tmp.substring(m_get +4,m_tmp.length());
					data_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());	//m_id
					data_name[row] = m_tmp.substring(0,m_get);			//name
				}
				m3_acc ++;
				if(m3_acc >= 3){//0,1,2
					m3_acc = 0;
					row++;
				}
				acc++;
				pre_pos=m_length;
			}
		}
		return m_ret;
	}
	
	/**
	 * Same lookup as getIntImg, but over the menu tables and menu_bitool. It needs getBinPicMenu
	 * to have run.
	 */
	public Bitmap  getMenuIntImg(int m_id){
		int m_ch = -1;
		Bitmap  m_bitmap = null;
		for(int i=0;i < menu_name.length ;i++){
			if(menu_array[0][i] == m_id ){
				m_ch = i;
				break;
			}
		}
		if(m_ch !=-1){
			int m_start = menu_array[1][m_ch];
			int m_end = menu_array[2][m_ch];
			
			m_bitmap  = menu_bitool.readBitmap(m_start,m_end);
		}	
		return m_bitmap;		
	}
	
	/**
	 * Same parser as getBinSt, but for a Base64 index passed in and stored in menu_array and
	 * menu_name. The constructor passes 52 as the capacity.
	 */
	String getBinPicMenu(int m_dataSum,String m_indSt){
		String m_ret;
		int m_all,m_length;
		m_ret = "";
		int row=0,acc=0;
		int m3_acc=0;
		int pre_pos=-1;
		
		menu_array = new int[3][m_dataSum];
		
		menu_name = new String[m_dataSum];
		
		String m_st,m_tmp,m_sub1;
		byte[] m_by2 = base64.decode(m_indSt.getBytes());
		m_st = new String(m_by2);
		m_all = m_st.length() - 0;
		
		char[] m_chars = m_st.toCharArray();
		for(m_length=0;m_all!=m_length;m_length++){
			if(m_chars[m_length]==','){
				m_tmp  = String.copyValueOf(m_chars,pre_pos +1,m_length-pre_pos-1);
				if(m3_acc != 0){
					menu_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
				}else{	//m3_acc == 0
					int m_get = m_tmp.indexOf(".png");
					m_sub1 = m_tmp.substring(m_get +4,m_tmp.length());
					menu_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());	//m_id
					menu_name[row] = m_tmp.substring(0,m_get);			//name
				}
				m3_acc ++;
				if(m3_acc >= 3){//0,1,2
					m3_acc = 0;
					row++;
				}
				acc++;
				pre_pos=m_length;
			}
		}
		return m_ret;
	}
	
}
