/*
 * Runs a whole blackjack table inside an Android SurfaceView, from placing chips through dealing,
 * insurance, the dealer's peek, player actions, the dealer's draw and payout. onDraw is the frame
 * loop: it calls update_Physics, which lays out the table and runs gameLogic as a state machine
 * over gameState (BET, DEAL, then INSUR or CHECK, then SELECT with SPLIT detours, then HOUSE, then
 * RESULT, and back to BET through reNew), and then it draws the screen for the current state. Key
 * and touch handlers change the bets and call the same action methods (doDeal, doHit, doStand,
 * doDouble, doSplit, doInsur). All of these share cash, winning, handnow, m_step and the bet
 * labels, where indexes 1 to 3 are the main hands, 4 to 6 their split partners and hand 0 is the
 * dealer. setMain must run before the first frame, because the drawing and sound calls go through
 * app.
 */
package net.ralnodor.myBlackjack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.Collection;
import java.util.Vector;

import net.ralnodor.casino.Base64;
import net.ralnodor.casino.Bit_tools;
import net.ralnodor.casino.R;

/**
 * Hand indexes run 0 to 6 throughout: table.hands[k] holds the cards and iconbet.betLabel[k] holds
 * the stake of the same hand.
 */
public class blackjackView extends SurfaceView {
	/**
	 * Starting bankroll until setCash replaces it. It drops when a deal, double, split or
	 * insurance is paid for, and it grows only in reNew, when winning is folded in.
	 */
	private int cash = 9999;
	/**
	 * Total payout of the finished round, stake included, recomputed by p21result on every RESULT
	 * frame and added to cash by reNew.
	 */
	private int winning;
	/**
	 * Sum of the three main bet labels, recomputed wherever it is read (showbotton, showWord,
	 * doDeal).
	 */
	private int betCash;
	private int cash4Bet;
	/**
	 * Total of the last dealt bet. A non-zero value switches the BET buttons to the rebet variant
	 * when nothing is on the table.
	 */
	private int prebetCash;
	private int cashPrize;
	private static final int CASH = 19999;
	// game states
	private static final short GAME_OVER = 100,
	    BET = 1,DEAL = 2,SELECT = 3,HOUSE = 4,INSUR = 5,BUSTED = 6,CHECK = 7,
	    BLACKJACK = 8,BOTTON = 9,SPLIT = 10,RESULT = 12;
	/**
	 * Money unit applied to every charge and payout. At 1, every remainder modulo it is zero, so
	 * p21result's message always takes the whole-dollar branch.
	 */
	private int m_dollarBase = 1;// 1=$1
	private boolean m_sleeping;
	public int m_screenheight,m_screenwidth;
	/**
	 * Current phase, and the state machine in gameLogic switches on it. The drawing, key and touch
	 * code also read it, so one assignment changes logic, screen and input together.
	 */
	private short gameState;
	/**
	 * Indexes 1 to 3 keep the per-hand stakes of the last deal for reBet.
	 */
	private int prebet[] = new int[4];
	private boolean aBetArryStatus[] = new boolean[2];
	/**
	 * Enabled flags for the four action buttons in the order stand, hit, double, split, which
	 * matches indexBotton 1 to 4. handStateCheck fills it, and doRight and doLeft skip the false
	 * entries.
	 */
	private boolean aHandArryStatus[] = new boolean[4];
	private boolean sound;
	/**
	 * Milliseconds onDraw sleeps on each frame. Nothing in this class assigns it, so it stays 0.
	 */
	private long m_frameDelay;
	private float mCurPressure,mCurSize;
	private int mCurWidth, mCurX, mCurY,inputDelay;
	/**
	 * stepF stays true while the DEAL phase hands out one card per frame, and stepDrawCard clears
	 * it once the deal is complete.
	 */
	private boolean mCurDown,stepF;
	/**
	 * Lets RESULT call app.saveAccount only once per round; doDeal re-arms it.
	 */
	boolean checkOn = true;
	/**
	 * selectAnimatio and select_anim drive the short counter shown when a chip is placed.
	 * ankInsurF is a one-shot request for gameLogic to show the insurance alert for handnow.
	 */
	boolean selectAnimatio = false,ankInsurF = false;
	/**
	 * enterKey sets it to -1, and gameLogic counts it up one per BET frame until it reaches 3.
	 * showBetRedRent draws its value only while it is between 0 and 3.
	 */
	int select_anim = 3;
	/**
	 * 52 card images indexed by card number, where the rank is number/4 and the suit is number%4
	 * (see getCardBitmap).
	 */
	public Bitmap bitmapcard[];
	private boolean houseF;
	/**
	 * Scratch list used only to size betArrary in newStepSetting.
	 */
	Vector mStep = new Vector();
	/**
	 * Deal order for the DEAL phase: the indexes of hands holding bets, ascending, then 0 for the
	 * dealer.
	 */
	int betArrary[];
	public Blackjack app;
	public Blackjacktable table;
	public BlackjackBet iconbet;
	/**
	 * bkHand holds the dealer's hole card drawn during the peek in CHECK, kept apart from hands[0]
	 * so it stays hidden.
	 */
	BlackjackHand bkHand;
	Object bkCard;
	/**
	 * True when bkHand holds a peeked card that doHouseCards must deal to the dealer before
	 * drawing from the deck.
	 */
	boolean haveCheckcardBK = false;
	/**
	 * Result of handStateCheck (0 to 6) for the current hand. It selects which action buttons are
	 * drawn enabled.
	 */
	private short handState;
	/**
	 * Hand being played: 0 is the dealer, 1 to 3 the main hands, and 4 to 6 the second halves of
	 * split hands, so hand k splits into k+3.
	 */
	private int handnow;
	/**
	 * m_tmpTime stores the frame count (accmyTime) when a warning message was set. showbotton does
	 * not overwrite the message until five more frames have passed.
	 */
	private int moveX = 0,moveY = 0,accsprite = 0,accmyTime = 0,m_tmpTime = 0;
	/**
	 * Highlighted action button in SELECT, from 1 (stand) to 4 (split). doDeal and doSplit reset
	 * it to 2, the hit button.
	 */
	private int m_myacc = 1,indexBotton = 0,insurBotton = 1;
	private int m_updownIndex = 1;
	private boolean motoType = false;
	private String aMobileType = "";
	/**
	 * Two flags read by enterBotton in BET: index 0 lets the centre key open the chip menu, and
	 * index 1 blocks that path.
	 */
	private boolean[] botton2Area = new boolean[2];
	/**
	 * Height of the chip bar, taken from iconbet.barHeight; the big buttons and their touch boxes
	 * sit just above it.
	 */
	private int bottomBaseLine = 0;
	/**
	 * Set by reNew when the old deck is kept; while true, onDraw paints midbackImg over the table.
	 */
	private boolean mShuffle = false;
	public Bitmap backImg;
	private Bitmap pushImg,blackjackImg,bustImg,
	    pokercaseImg,arrowImg,bankroll_bg,midbackImg;
	private Drawable aBackImage;
	private Bitmap Img,barImg;
	private Paint m_paint = new Paint();
	private Paint m2_paint = new Paint();
	private Paint mtxt_paint = new Paint();
	private BottonShow bottonshow;
	/**
	 * One-shot flag for the table and touch-box setup in update_Physics, which needs the view's
	 * real size and so cannot run in the constructor.
	 */
	boolean init_ok = true;
	private Bitmap loseImg,winImg,m0frameImage,m1frameImage,
	    bigbackImg,bt_Img,bt_selectImg,bt_grayImg,redselectImg,redselect1;
	private Bitmap tmpImg;
	private Bankroll bankroll;
	private int m1frameWidth,m1frameHeight;
	/**
	 * Bitmap fonts: tpoint draws the chip counter digits, and aword draws the labels on the big
	 * buttons.
	 */
	public aFont tpoint,aword;
	/**
	 * True while the chip selection menu is open. Key and touch input then go to chip choice
	 * instead of the table.
	 */
	private boolean chipSelect;
	/**
	 * Shared step counter with three uses: the position in betArrary during DEAL, the frame count
	 * during CHECK and the card index during SPLIT. Each phase resets it before use.
	 */
	private int m_step = 0;
	/**
	 * Y of the table background. update_Physics pushes it down so the image sits at the bottom of
	 * a taller screen.
	 */
	int bg_base = 0;
	/**
	 * Hit boxes {left, top, right, bottom} for the three betting spots. setTouchPostion rebuilds
	 * them from the bet label positions.
	 */
	private int[][] touch_3conin = {{77,92,104,109},{77,108,104,135},{77,144,104,161}};
	/**
	 * Boxes for the four small action buttons, recomputed by setTouchPostion for the actual screen
	 * width.
	 */
	private int[][] touch_4menu = {{62,173,89,190},{92,173,119,190},{62,173,89,190},{92,173,119,190}};
	private int[][] touch_5menu = {{62,173,89,190},{92,173,119,190},{62,173,89,190},{92,173,119,190}};
	/**
	 * Cells of the bottom toolbar, 20 px each. The touch code adds screen height minus 40 to their
	 * y values.
	 */
	private int[][] touch_toolbar = {{0,0,20,20},{21,0,40,20},{41,0,60,20},{61,0,80,20}};
	/**
	 * bitool and menu_bitool each hold one loaded binary image pack. getIntImg and getImg read
	 * from bitool, and getMenuIntImg reads from menu_bitool.
	 */
	private Bit_tools bitool;
	public Bit_tools menu_bitool;
	private Base64 base64;
	String pic_menu,pic_bj,pk2_idx,st_reg_code,st_reg_time,st_reg_gidmidname;
	private String reg_name;
	private int reg_time;
	int llwTest = 0;
	String llwTestSt = "",llwTestSt1 = "";
	private boolean reg_pass = false,over_time = true;
	/**
	 * Lookup tables built by getBinPicMenu and getBinSt: row 0 holds the numeric id, and rows 1
	 * and 2 the two values passed to readBitmap, one column per image. The name arrays hold the
	 * matching image names.
	 */
	int[][] menu_array, data_array;
	String[] menu_name, data_name;
	
	public blackjackView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Base64 index strings, which getBinSt and getBinPicMenu parse into the lookup tables.
		// pk2_idx describes the card pack loaded last, pic_menu the menu pack and pic_bj the bj2
		// pack.
		pk2_idx = "c3EucG5nCTAsCTAsCTc0NTMsc2sucG5nIDEsCTc0NTcsCTY4NDksc2oucG5nCTIsCTE0MzEwLAk3MjY5LHM5LnBuZwkzLAkyMTU4MywJODU5LHM4LnBuZwk0LAkyMjQ0NiwJNzUxLHM3LnBuZwk1LAkyMzIwMSwJMTMwNCxzNi5wbmcJNiwJMjQ1MDksCTg2MixzNS5wbmcJNywJMjUzNzUsCTkwMixzNC5wbmcJOCwJMjYyODEsCTc2OSxzMy5wbmcJOSwJMjcwNTQsCTc1NSxzMi5wbmcJMTAsCTI3ODEzLAk2MjEsczEwLnBuZwkxMSwJMjg0MzgsCTkyNixzMS5wbmcJMTIsCTI5MzY4LAkxMDI1LGhxLnBuZwkxMywJMzAzOTcsCTY3MTcsaGsucG5nCTE0LAkzNzExOCwJNzMxNyxoai5wbmcJMTUsCTQ0NDM5LAk3MzMwLGg5LnBuZwkxNiwJNTE3NzMsCTEwODQsaDgucG5nCTE3LAk1Mjg2MSwJMTAxNixoNy5wbmcJMTgsCTUzODgxLAkxMTA0LGg2LnBuZwkxOSwJNTQ5ODksCTEwNzQsaDUucG5nCTIwLAk1NjA2NywJMTA2NSxoNC5wbmcJMjEsCTU3MTM2LAkxMDg4LGgzLnBuZwkyMiwJNTgyMjgsCTk3NyxoMi5wbmcJMjMsCTU5MjA5LAk2NDIsaDEwLnBuZwkyNCwJNTk4NTUsCTEwNzQsaDEucG5nCTI1LAk2MDkzMywJNzM5LGRxLnBuZwkyNiwJNjE2NzYsCTc3NDEsZGsucG5nCTI3LAk2OTQyMSwJNzYwNSxkai5wbmcJMjgsCTc3MDMwLAk3ODg1LGQ5LnBuZwkyOSwJODQ5MTksCTEwOTAsZDgucG5nCTMwLAk4NjAxMywJMTEzOSxkNy5wbmcJMzEsCTg3MTU2LAk5NzUsZDYucG5nCTMyLAk4ODEzNSwJMTA0OCxkNS5wbmcJMzMsCTg5MTg3LAkxMDY2LGQ0LnBuZwkzNCwJOTAyNTcsCTEwNzYsZDMucG5nCTM1LAk5MTMzNywJMTA0NyxkMi5wbmcJMzYsCTkyMzg4LAk4ODYsZDEwLnBuZwkzNywJOTMyNzgsCTExODksZDEucG5nCTM4LAk5NDQ3MSwJODc1LGNxLnBuZwkzOSwJOTUzNTAsCTc5OTUsY2sucG5nCTQwLAkxMDMzNDksCTcwMDMsY2oucG5nCTQxLAkxMTAzNTYsCTcxNjgsYzkucG5nCTQyLAkxMTc1MjgsCTg1OSxjOC5wbmcJNDMsCTExODM5MSwJODg0LGM3LnBuZwk0NCwJMTE5Mjc5LAkxMDEwLGM2LnBuZwk0NSwJMTIwMjkzLAk4OTIsYzUucG5nCTQ2LAkxMjExODksCTExNDEsYzQucG5nCTQ3LAkxMjIzMzQsCTEyMDIsYzMucG5nCTQ4LAkxMjM1NDAsCTEwMzcsYzIucG5nCTQ5LAkxMjQ1ODEsCTExMDMsYzEwLnBuZwk1MCwJMTI1Njg4LAk4NTcsYzEucG5nCTUxLAkxMjY1NDksCTExNDMs";
		pic_menu = "eWVzMS5wbmcJMCwJMCwJMjMxLHdpbm51bWJlcl9hLnBuZwkxLAkyMzUsCTE0OSx3aW4ucG5nCTIsCTM4OCwJMjQzLHVuZG8ucG5nCTMsCTYzNSwJMTc2LHRpZS5wbmcJNCwJODE1LAkyNjIsc3RhbmQxX2cucG5nCTUsCTEwODEsCTIzNCxzdGFuZDEucG5nCTYsCTEzMTksCTIyOCxzcGxpdDdfZy5wbmcJNywJMTU1MSwJMjI3LHNwbGl0Ny5wbmcJOCwJMTc4MiwJMjIxLHNwaW4xX2cucG5nCTksCTIwMDcsCTIxOSxzcGluMS5wbmcJMTAsCTIyMzAsCTIxNSxzcGVha18wLnBuZwkxMSwJMjQ0OSwJNjI5LHNwZWFrLnBuZwkxMiwJMzA4MiwJMjM2LHJlZHNlbGVjdF8xLnBuZwkxMywJMzMyMiwJMjQ3LHJlZHNlbGVjdF8ucG5nCTE0LAkzNTczLAkxMjUscmVkc2VsZWN0LnBuZwkxNSwJMzcwMiwJMTMyLHJlYmV0M19nLnBuZwkxNiwJMzgzOCwJMjQ2LHJlYmV0My5wbmcJMTcsCTQwODgsCTIyOSxwdXNoLnBuZwkxOCwJNDMyMSwJMzA0LG9rNS5wbmcJMTksCTQ2MjksCTI0MyxubzIucG5nCTIwLAk0ODc2LAkyMjksbmV3MV9nLnBuZwkyMSwJNTEwOSwJMTk4LG5ldzEucG5nCTIyLAk1MzExLAkyMjUsbG9zZS5wbmcJMjMsCTU1NDAsCTI5NyxpY29ud2luLnBuZwkyNCwJNTg0MSwJMTE5LGljb250MC5wbmcJMjUsCTU5NjQsCTI2OCxpY29udC5wbmcJMjYsCTYyMzYsCTI4NyxpY29uaW4ucG5nCTI3LAk2NTI3LAkxMjEsaWNvbi5wbmcJMjgsCTY2NTIsCTg5LGhpdDJfZy5wbmcJMjksCTY3NDUsCTIwMixoaXQyLnBuZwkzMCwJNjk1MSwJMTk3LGdyaWRfbGF5LnBuZwkzMSwJNzE1MiwJNzM2LGVyYXNlLnBuZwkzMiwJNzg5MiwJMTQ4LGRvdWJsZTNfZy5wbmcJMzMsCTgwNDQsCTIxNCxkb3VibGUzLnBuZwkzNCwJODI2MiwJMjA5LGRlYWwxX2cucG5nCTM1LAk4NDc1LAkyMjAsZGVhbDEucG5nCTM2LAk4Njk5LAkyMjAsY2xlYXIzX2cucG5nCTM3LAk4OTIzLAkyMzAsY2xlYXIzLnBuZwkzOCwJOTE1NywJMjMwLGJ1dHRvbl9vbmUucG5nCTM5LAk5MzkxLAkyMjk4LGJ1dHRvbl9tYXgucG5nCTQwLAkxMTY5MywJMjMyMCxidXR0b25fZGVhbC5wbmcJNDEsCTE0MDE3LAkyMzQwLGJ1c3QucG5nCTQyLAkxNjM2MSwJMzAyLGJ0XzIucG5nCTQzLAkxNjY2NywJNjA2LGJ0XzEucG5nCTQ0LAkxNzI3NywJNjE2LGJ0XzAucG5nCTQ1LAkxNzg5NywJNjY5LGJsYWNramFjay5wbmcJNDYsCTE4NTcwLAk0MDcsYV93b3JkLnBuZwk0NywJMTg5ODEsCTEwNDAsYV93aW5pY29uLnBuZwk0OCwJMjAwMjUsCTg0NCxhX3NlbGVjdC5wbmcJNDksCTIwODczLAk3Njk3LGFfaWNvbl93aW4ucG5nCTUwLAkyODU3NCwJMTE5LGFfYmV0LnBuZwk1MSwJMjg2OTcsCTI1NCw=";
		pic_bj = "d2lubnVtYmVyX2EucG5nCTAsCTAsCTE0OSx3aW4ucG5nCTEsCTE1MywJMTAwNCxwdXNoLnBuZwkyLAkxMTYxLAkxMDI2LHBva2VyY2FzZS5wbmcJMywJMjE5MSwJMTg5OSxwb2tlcmJhY2sucG5nCTQsCTQwOTQsCTY2MCxtaWRiYWNrLnBuZwk1LAk0NzU4LAkzOTIsbG9zZS5wbmcJNiwJNTE1NCwJMTAxNCxpY29ud2luLnBuZwk3LAk2MTcyLAkxMTksaWNvbmluLnBuZwk4LAk2Mjk1LAkxMjEsY2FyZGdhbWVkaWdpdHM5eWVsbG93LnBuZwk5LAk2NDIwLAkzNjQsY2FyZGdhbWVkaWdpdHM5LnBuZwkxMCwJNjc4OCwJMzY0LGJ1c3QucG5nCTExLAk3MTU2LAkxMDI3LGJsYWNramFjay5wbmcJMTIsCTgxODcsCTExMjEsYmV0LnBuZwkxMywJOTMxMiwJNTUzLGJhci5wbmcJMTQsCTk4NjksCTYwNTY3LGFycm93LnBuZwkxNSwJNzA0NDAsCTk1OSw=";
		setFocusable(true);
		base64 = new Base64();
		bitool = new Bit_tools();
		menu_bitool = new Bit_tools();
		//
		menu_bitool.readBinData(this, R.raw.mn2, 30000);
		getBinPicMenu(52,pic_menu);//menu_name = new String[52];menu_array = new int[3][52];
		
		bitool.readBinData(this, R.raw.bj2, 80000);
		getBinSt(16,pic_bj);//data_name = new String[16];data_array = new int[3][16];
		
		// Images for the hand result labels, drawn by blackjackHandLabel.
		blackjackImg = getMenuIntImg(46);
		pushImg = getMenuIntImg(18);
		bustImg = getMenuIntImg(42);
		winImg = getMenuIntImg(2);
		loseImg = getMenuIntImg(23);
		//
		tmpImg = getMenuIntImg(49);
		// Digits 0 to 3 for the counter drawn by showBetRedRent after a chip is placed.
		tpoint = new aFont(tmpImg,90,90,new char[]{'0','1','2','3'});
		//		
		tmpImg = getMenuIntImg(47);// aword get 
		// Glyphs 0 to 8, indexed by showBigBottonWord to label the big buttons.
		aword = new aFont(tmpImg,60,18,new char[]{'0','1','2','3','4','5','6','7','8'});
		//
		pokercaseImg = getIntImg(3);
		//
		redselectImg = getMenuIntImg(14);
		redselect1 = getMenuIntImg(13);
		//
		m0frameImage = getIntImg(14);
		// Both frame fields get the same image. m1frameImage is used only for its size, which
		// centres the table.
		m1frameImage = getIntImg(14);
		arrowImg = getIntImg(15);
		//
		bt_Img = getMenuIntImg(45);
		bt_selectImg = getMenuIntImg(44);
		bt_grayImg = getMenuIntImg(43);
		//
		m1frameWidth = m1frameImage.getWidth();
		m1frameHeight = m1frameImage.getHeight();
		//
		table  = new Blackjacktable(this);
		iconbet = new BlackjackBet(this);
		bankroll = new Bankroll(176,208,true);
		bankroll.setshowCash(cash);
		// game state setting
		gameState = BET;
		iconbet.setarea1(1);
		iconbet.setareaSelcect(1);
		// Must be read after iconbet exists. The big button rows and their touch boxes use it to
		// sit above the chip bar.
		bottomBaseLine = iconbet.barHeight;
		bkHand = new BlackjackHand();
		bankroll_bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_9);
		// The same card-back resource is loaded three ways: as a Drawable scaled by backDraw type
		// 1, and as bitmaps for backDraw type 0, the arrow offset and the split hand offset.
		aBackImage = context.getResources().getDrawable(R.drawable.pokerback);
		backImg = BitmapFactory.decodeResource(getResources(), R.drawable.pokerback);
		bigbackImg = BitmapFactory.decodeResource(getResources(), R.drawable.pokerback);
		midbackImg =  getIntImg(5);
		mtxt_paint.setARGB(255, 255, 255, 255);
		m2_paint.setARGB(255, 0, 0, 0);
		m2_paint.setTextSize(12);
		m2_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		bottonshow = new BottonShow(this);
		// Reloading bitool with the card pack and calling getBinSt again replaces data_array and
		// data_name. From here on getIntImg and getImg search the card table, which is what
		// setMain's getCardBitmap calls need.
		bitool.readBinData(this, R.raw.pk2, 130000);
		getBinSt(52,pk2_idx);//data_name = new String[52];data_array = new int[3][52];
	}
	
	/**
	 * Must be called before the first frame: onDraw reaches app through showMain (app.mem) and the
	 * sound calls, and showHandCard needs the card images built here.
	 */
	public void setMain(Blackjack m_app) {
		app = m_app;
		// Card numbers 0 to 51 map to rank i/4 and suit i%4, so one pass covers 13 ranks in 4
		// suits.
		bitmapcard =new Bitmap[52];
	  	 for (int i = 0; i < bitmapcard.length; i++) {
	  		 bitmapcard[i] = getCardBitmap((byte)i);
	  	 }
		// The full version hides the sound icon, and newTboxTouchPanel ignores the sound cell in
		// that case.
		if (app.isFullVer == true) 	iconbet.showSoundIcon = false;
	}
	
	/**
	 * Replaces the bankroll and refreshes the displayed amount at once. Any pending winning is
	 * kept and is still added by reNew.
	 */
	void setCash(int m_cash) {
		cash = m_cash;
		bankroll.setshowCash(cash);
	}
	
	/**
	 * Includes the unpaid winning of a finished round, so a save made in RESULT, before reNew
	 * folds it in, still counts it.
	 */
	int getCash() {
		return cash + winning;
	}
	
	/**
	 * Each frame runs a logic tick first (update_Physics), then sleeps m_frameDelay ms, then
	 * draws. invalidate() at the end asks for the next frame, so the game keeps running as long as
	 * the view is drawn. accmyTime counts frames and is the clock behind message timing.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		update_Physics();
		try {
		 Thread.sleep(m_frameDelay);
		} catch (InterruptedException e) {
		}
		accmyTime++;
		//
	    canvas.drawBitmap(m0frameImage, 0, bg_base, m_paint); 
	    canvas.drawBitmap(pokercaseImg, m_screenwidth - pokercaseImg.getWidth(), 0, m_paint);
	    // midbackImg signals that the previous round's deck is still in use (see reNew).
	    if (mShuffle == true) {
		    canvas.drawBitmap(midbackImg, 0, 0, m_paint);
	    }
	    //
	   if (canvas != null) {
 	      	    bankroll.accountdraw(canvas);
	  		    showMain(canvas);
	  		    iconbet.chipdraw(canvas);
	  		    if (chipSelect == true && gameState == BET) {
	  		    	iconbet.newChipSelectMenuDraw(canvas);
	  		    }
	   }
	   invalidate();
	}
	
	/**
	 * Recomputes the layout from the live view size on every frame and then advances the game one
	 * step. Example: with width 480 and frame width 320, moveX = 80; with height 800, moveY = 160;
	 * with a 600 px background, bg_base = 200, which puts the background on the bottom edge.
	 */
	private void update_Physics() {
      m_screenwidth = this.getWidth();
      m_screenheight = this.getHeight();
      //
      moveX = (m_screenwidth - m1frameWidth)/2;
      moveY = m_screenheight/5;
      // On screens no taller than the background, bg_base keeps its last value, which starts at 0.
      if (m_screenheight > m0frameImage.getHeight()) {
    	  bg_base = (m_screenheight - m0frameImage.getHeight() - 0);
      }
      bankroll.setMoveXY(moveX, moveY);
      bottonshow.setMoveXY(moveX+1, moveY+1);//blackjack bottons
      bottonshow.setWH(m_screenwidth, m_screenheight);
      bankroll.setWH(m_screenwidth,m_screenheight);
      bankroll.setMoveXY(moveX, moveY);
      iconbet.setXY(moveX,moveY,m_screenwidth,m_screenheight);
      iconbet.setWH(m_screenwidth,m_screenheight);
      // Runs once, on the first frame, when the view size is known. The cards are placed 254 px
      // below the background top, and the touch boxes are derived from the bet label positions.
      if (init_ok == true) {
    	  table.setWH(m_screenwidth,m_screenheight);
    	  table.setMoveXY(moveX, moveY);
    	  table.setCardPos(moveX, bg_base + 254);
    	  table.init();
    	  setTouchPostion();
    	  init_ok = false;
      }
      // Game logic runs inside the draw pass, so every state change shows up on the same frame.
      gameLogic();
	}// Do physics
	
	/**
	 * Back saves and quits, but handling still runs on for that key. While the chip menu is open
	 * every key goes to chipMove. Otherwise the d-pad moves between bet spots and action buttons,
	 * and centre confirms. The key is always reported as consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		int betcash = iconbet.betLabel[1].getValue() 
		    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
		// app.quit() does not end this method, so the remaining checks still run for the back key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			app.saveAccount();
    		app.quit();
    	}
		// The chip menu takes priority, so arrow keys scroll chips instead of moving between
		// spots.
		if (chipSelect == true ) {
			 chipMove(keyCode);
		} else {
			    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			    	if (gameState == BET) {
			    		betSelectUP();
			    	}
			    }
			    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			    	if (gameState == BET) {
			    		betSelectDown();
			    	}
			    }
				// Right lowers the spot index in the chip area; in RESULT it selects area0 index
				// 1.
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (gameState == RESULT) iconbet.setarea0(1);
					if (gameState == BET && iconbet.getareaSelcect() == 0) {
						iconbet.setarea0(0);
						aBetArryStatus[0] = true;
					}
		            if (gameState == BET && iconbet.getareaSelcect() == 1) {
		            	System.out.println(" Right....");
		            	if (m_updownIndex == 2) {
		            		botton2Area[0] = false;
		            		botton2Area[1] = true;
		            	}
		            	if (iconbet.getareaSelcect() == 1) {
		            		iconbet.setarea1(iconbet.getarea1() - 1);
		            	}
		            }
				}
				// Left raises the spot index, but only when some chips are already on the table
				// (betcash is not zero).
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (gameState == RESULT) iconbet.setarea0(0);
		            if (gameState == BET) {
		            	if (iconbet.getareaSelcect() == 0) {
		            	    iconbet.setarea0(1);
		            	    aBetArryStatus[1] = true;
		                }
		            	if (iconbet.getareaSelcect() == 1 && betcash != 0 ) {
		            		if (iconbet.getareaSelcect() == 1) {
		            			iconbet.setarea1(iconbet.getarea1() + 1);
		            		}
		            	}
		            }
				}
				// When m_updownIndex is 2, centre goes to enterBotton and returns early, skipping
				// the state switch below; otherwise enterKey handles the bet or deal button.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					if (m_updownIndex == 2) {
						enterBotton(gameState);//BLACKJACK button enter
						return true;
					} else {
					     enterKey(gameState);//cash-bet/Done botton
					}
				}
			    switch (gameState) {
		             case BET:
					     if (chipSelect == true) {
					     	chipMove(keyCode);
					     }
		             break;
		             case SELECT:
		                switch (keyCode) {
		                    case KeyEvent.KEYCODE_DPAD_LEFT:
		                    	doLeft();
		                    break;
		                    case KeyEvent.KEYCODE_DPAD_RIGHT:
		                    	doRight();
		                    break;
		                    case KeyEvent.KEYCODE_DPAD_CENTER:
		                    	doFire();
		                    break;
		                }
		             break;
		             // Any key in INSUR declines insurance for the current hand and moves to the
		             // next main hand with a bet, or to CHECK after the last. Unlike doInsur, it
		             // leaves ankInsurF false, so no alert is raised for the next hand.
		             case INSUR:
		            	 int handnext = handnow + 1;
				    	 if (handnext > 3) gameState = CHECK;
				    	 if (handnext == 2) {
				    		if (iconbet.betLabel[2].getValue() != 0) {
				    			handnow = 2;
				    		} else if (iconbet.betLabel[3].getValue() != 0) {
				    			handnow = 3;
				    	    } else {
				    	    	gameState = CHECK;
				    	     }
					     }
				    	 if (handnext == 3)  {
				    		if (iconbet.betLabel[3].getValue() != 0) {
				    			handnow = 3;
				    		} else {
				    			gameState = CHECK;
				    		}
				    	 }
		             break;
		             // Centre in RESULT starts a new round and puts the selection back on area0
		             // index 0.
		             case RESULT:
		            	 if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
		            		 reNew();
		            		 iconbet.setarea0(0);
		                 }
		             break;
		        }
	     }
		return true;
	}
	
	/**
	 * One tick of the state machine, called once per frame. Phases that take several frames (DEAL,
	 * SPLIT, CHECK, HOUSE) do one step per call, counting in m_step or card counts, so the player
	 * can watch cards arrive.
	 */
	void gameLogic() {
		if (gameState == BET) {
			   // Advances the chip counter one frame at a time; showBetRedRent stops drawing it at
			   // 4.
			   if (selectAnimatio == true) {
				   select_anim++;
				   if (select_anim >= 3) selectAnimatio = false;
			   }
	    }
		// stepF guards against dealing after firstCheck has moved the game on within the same
		// DEAL.
		if (gameState == DEAL) {
			if (stepF == true) stepDrawCard();
		}
		// The alert is raised only once per hand; the choice comes back through doInsur, which
		// re-arms the flag for the next hand.
		if (gameState == INSUR) {
			if (ankInsurF) {
				ankInsurF = false;
				String m_inf = "to buy insurance";
				// A hand with two cards totalling 21 is offered even money instead of insurance,
				// and doInsur marks it with setisEvens.
				if (table.hands[handnow].cardCount() == 2 && table.hands[handnow].value() == 21) m_inf = "take evens";
				app.showInsurAlert(m_inf);
			}
		}
		if (gameState == SPLIT) {
			stepSplitDrawCard();
		}
		// The dealer's peek. An ace up with a ten-valued hole card, or a ten up with an ace in the
		// hole, is dealer blackjack: the hole card is shown and the round goes straight to RESULT.
		// Otherwise the game waits six frames and then moves to SELECT.
		if (gameState == CHECK) {
			// Ace-up case: the hole card is drawn into bkHand only while it is empty, so repeated
			// CHECK frames reuse the same card.
			if (table.hands[0].softAce == true && table.hands[0].cardCount() == 1) {
				Collection<Card> cards;
				if (bkHand.cardCount() == 0) {
					app.card_deal_sound();  
					bkHand.deal(table.deck.deal());
				}
				int check = bkHand.value();
				if (check == 10) {// dealer shows an ace and the hidden card is worth 10
					int j = 0;
					cards = bkHand.getCards();
				    for (Card card : cards) {
				    	if (j == 0) {
				    		app.card_deal_sound();  
				    		table.hands[0].deal(card);
				        }
				        j++;
				    }
				    handResult(0);
				    gameState = RESULT;
				    allHandResult();
				}
			 }
			// Ten-up case. Both tests run on the same frame, and only one of them can match the
			// dealer's single card.
			if (table.hands[0].value() == 10 
					&& table.hands[0].cardCount() == 1) {// dealer shows a 10, check for an ace
				Collection<Card> cards;
				if(bkHand.cardCount() == 0) {
					app.card_deal_sound();
					bkHand.deal(table.deck.deal());
				}
				bkHand.value();
				if (bkHand.softAce) {
				    int j = 0;
				    cards = bkHand.getCards();
					for (Card card : cards) {
						if (j == 0) {
							app.card_deal_sound();  
							table.hands[0].deal(card);
						}
				    	j++;
	                 }
					handResult(0);
					gameState = RESULT;
					allHandResult();
				}
			}
			// firstCheck set m_step to 0. It is 0 to 5 on the first six frames, and on the seventh
			// the game moves on, with the hole card kept in bkHand for doHouseCards.
			if (m_step >= 6) {
				backupDealHand();
				changeFirstHand();
				gameState = SELECT;
				bankroll.setshowMsg("");
				m_step = 0;
			}
			m_step++;
		}
		// Runs on every frame: handResult advances past a hand that has reached 21 or busted after
		// a hit, and handStateCheck then sets the buttons for whichever hand is current.
		if (gameState == SELECT) {
			    handResult(handnow);
			    handState = handStateCheck(handnow);
		}
		// Once jumpNextHand moves play to hand 0, the dealer draws one card per frame.
		if (gameState == HOUSE) {
           	if (handnow == 0) {
           	doHouseCards();
           	}
		}
		// The payout is recomputed on every RESULT frame, but the account is saved only once, on
		// the first.
		if (gameState == RESULT) {
			winning = p21result();
			bankroll.setshowCash(cash + winning);
			if (checkOn == true) {
				app.saveAccount();
				checkOn = false;
			}
		}
	}

	/**
	 * Marks the hole card in bkHand as owed to the dealer, so doHouseCards deals it before taking
	 * new cards from the deck.
	 */
	void backupDealHand() {
		haveCheckcardBK = true;
	}
	
	/**
	 * Settles the main hands that hold bets, so that player blackjacks are flagged when the round
	 * ends early on a dealer blackjack.
	 */
	void allHandResult() {
		if (iconbet.betLabel[1].getValue() != 0) handResult(1);
	    if (iconbet.betLabel[2].getValue() != 0) handResult(2);
	    if (iconbet.betLabel[3].getValue() != 0) handResult(3);
	}
	
	/**
	 * With two cards, 21 is blackjack only on a hand that was not split, and only such a hand
	 * moves play on. A split hand at 21 waits for the player. With more cards, going over 21 marks
	 * a bust and moves on, and exactly 21 moves on. For the dealer, callers set gameState to
	 * RESULT right after this call, which replaces any HOUSE set by jumpNextHand.
	 */
	void handResult(int thishand) {
		int handValue = table.hands[thishand].value();
		if (table.hands[thishand].cardCount() == 2) {
			if (handValue == 21) {
				if (!table.hands[thishand].getisSplit()) {
					table.hands[thishand].setisBJ(true);
				}
				if (!table.hands[thishand].getisSplit()) jumpNextHand();
			}
		} else {
			if (handValue > 21) {
				table.hands[thishand].sethasBust(true);
	    	     jumpNextHand();
			}
			if (handValue == 21) jumpNextHand();
		}
	}
	
	/**
	 * Works out which actions the hand allows, stores them in the hand's can* flags and in
	 * aHandArryStatus, and returns a state code. With two cards: 1 allows all four, 5 stand, hit
	 * and double, 4 hit, double and split, 6 hit and double. With more cards: 3 allows stand and
	 * hit, 2 hit only. Standing needs getSum() above zero.
	 */
	short handStateCheck(int thishand) {
		int handValue;
		int sumCards;
		boolean splitcheck;
		table.hands[thishand].calculate();
		handValue = table.hands[thishand].getSum();
		sumCards = table.hands[thishand].getHowManyCards();
        table.hands[thishand].setcanHit(true);
        short myState;
		// Double is offered on any two-card hand, split only when doSplitcheck finds matching
		// values.
		if (sumCards == 2) {
			splitcheck = doSplitcheck(thishand);
			table.hands[thishand].setcanDouble(true);
			myState = 6;
			if (handValue > 0) {
				table.hands[thishand].setcanStand(true);
				myState = 5;
				if (splitcheck) {
					myState = 1;
					table.hands[thishand].setcanSplit(true);
				}
			} else  {
				table.hands[thishand].setcanStand(false);
				if (splitcheck) {
					myState = 4;
					table.hands[thishand].setcanSplit(true);
				}
			}
		} else  {
			table.hands[thishand].setcanDouble(false);
			table.hands[thishand].setcanSplit(false);
			table.hands[thishand].setcanStand(false);
			myState = 2;
			if (handValue > 0) {
				table.hands[thishand].setcanStand(true);
				myState = 3;
			}
		}
		 // split hands (4..6) cannot be split again
		 if (myState == 4 && thishand > 3) {
		 	myState = 6;
		 	table.hands[thishand].setcanSplit(false);
		 }
		 if (myState == 1 && thishand > 3) {
		 	myState = 5;
		 	table.hands[thishand].setcanSplit(false);
		 }
		 if (myState == 4 && thishand < 4 &&
				 iconbet.betLabel[thishand + 3].getValue() != 0) {
		 	myState = 6;
		 	table.hands[thishand].setcanSplit(false);
		 }
		 if (myState == 1 && thishand < 4 &&
				 iconbet.betLabel[thishand + 3].getValue() != 0) {// has split card
		 	myState = 5;
		 	table.hands[thishand].setcanSplit(false);
		 }
		 // enabled buttons: stand, hit, double, split
		 switch (myState) {
		 	case 0:
                aHandArryStatus = new boolean[]{false,false,false,false};
		 	break;
		 	case 1:
		 		aHandArryStatus = new boolean[]{true,true,true,true};
		 	break;
		 	case 2:
		 		aHandArryStatus = new boolean[]{false,true,false,false};
		 	break;
		 	case 3:
		 		aHandArryStatus = new boolean[]{true,true,false,false};
		 	break;
		 	case 4:
		 		aHandArryStatus = new boolean[]{false,true,true,true};
		 	break;
		 	case 5:
		 		aHandArryStatus = new boolean[]{true,true,true,false};
		 	break;
		 	case 6:
		 		aHandArryStatus = new boolean[]{false,true,true,false};
		 	break;
		 }
		 return myState;
	}
	//
	boolean doSplitcheck(int m_hand) {
		// Compares only the first two cards. Per-card values 10 to 13 are folded to 10, so for
		// example 11 and 13 both become 10 and can be split, while 9 and 10 cannot.
		boolean canSplit = false;
		int check0,check1;
		table.hands[m_hand].value();
        table.hands[m_hand].value();
		check0 = table.hands[m_hand].value(0);
		check1 = table.hands[m_hand].value(1);
        if (check0 == 10 || check0 == 11 || check0 == 12 || check0 == 13) check0 = 10;
        if (check1 == 10 || check1 == 11 || check1 == 12 || check1 == 13) check1 = 10;
		if (check0 == check1) canSplit = true;
		return canSplit;
	}
	//
	private void enterBotton(short myState) {
	    // Only BET reacts. The first press opens the chip menu when botton2Area[0] allows it, and
	    // the next press picks the highlighted chip and closes the menu. botton2Area[1] blocks
	    // both.
	    switch (myState) {
	    case BET:
	    	if (botton2Area[1]== false) {//out of bottom?
			    if (chipSelect == true) {
			    	iconbet.doFire();
			    	chipSelect = false;
			    } else {
			        if (botton2Area[0]== true) {
			        	chipSelect = true;
			        }
			    }
		    }
	    break;
	    default:
	    break;
	    }
	}
	/**
	 * Centre-key handling in BET, with the chip menu closed. In remove mode on the chip area it
	 * empties the selected spot. Otherwise it adds or removes one chip on the selected spot, or
	 * runs the rebet/clear or deal button, and then updates the shown cash and the isClear flags.
	 */
	private void enterKey(short myState) {
		int betcash;
	    switch (myState) {
	      case BET:
	    	  // While the chip menu is open, centre belongs to chipMove, so nothing happens here.
	    	  if (chipSelect == false) {
	    		  
	    		  // Remove mode empties the selected spot. The undo sound plays when the spot was
	    		  // already empty, the chip sound otherwise.
	    		  if (iconbet.getRemoveF() == true && iconbet.getareaSelcect() == 1) {
                      int[] myBet = iconbet.getmyBet();
                      if (myBet[iconbet.getarea1() - 1] == 0) {
                    	  selectAnimatio = true;// select animation
                    	  select_anim = -1;
                    	  app.play_undo_sound();
                      } else {
                    	  selectAnimatio = true;// select animation
                    	  select_anim = -1;
                    	  app.play_chip_sound();
                      }
                      doClearOne();//chipcash
	    		  } else {
	    			  selectAnimatio = true;// select animation
                      select_anim = -1;
                      app.play_chip_sound();
		    		  betcash = iconbet.betLabel[1].getValue() 
					          + iconbet.betLabel[2].getValue() 
					          + iconbet.betLabel[3].getValue();
		    		  if (iconbet.getareaSelcect() == 1) {// chipcash
		    			  // The chip value comes from the chip selector, and bet is what the
		    			  // selected spot already holds.
		    			  int mybet = iconbet.getEachBetMoney();
		    			  int bet = iconbet.betLabel[iconbet.getarea1()].getValue();
		    			  // A chip is refused when cash not yet bet is below the chip amount, unless
		    			  // erase mode takes it off a bet. The message stays up for about five
		    			  // frames (see showbotton).
		    			  if (cash - betcash < mybet && !(iconbet.eraseF == true && bet != 0)) {
		    				  bankroll.setshowMsg("Not enought monery");
		    				  m_tmpTime = accmyTime;
		    			      break;
		    			  }
		    	           // Erase mode turns the chip into a removal capped at the spot's stake.
		    	           // Example: with 10 on the spot and a 25 chip, mybet becomes -10 and the
		    	           // spot drops to 0.
		    	           if (iconbet.eraseF == true && bet != 0) {
		    	        	 if (mybet > bet) mybet = bet;
		    	 	    	 mybet = -mybet;
		    	           }
		    	           
		    	           // Only spots 1 to 3 can be chosen here; split spots 4 to 6 are filled
		    	           // only by doSplit.
		    	           switch (iconbet.getarea1()) {
		    	             case 1:
		    	        	 iconbet.betLabel[1].setValue(mybet + bet);
		    	             break;
		    	             case 2:
		    	        	 iconbet.betLabel[2].setValue(mybet + bet);
		    		     break;
		    	             case 3:
		    	        	 iconbet.betLabel[3].setValue(mybet + bet);
		    	             break;
		    	           }
		    	           aBetArryStatus = new boolean[]{true,true};//begin
		    		     }
		    	    	 // The button at area0 index 0 is dual-purpose: with an empty table and a
		    	    	 // previous round it repeats the last bet, otherwise it clears the table.
		    	    	 if (iconbet.getareaSelcect() == 0 && 
	         			         iconbet.getarea0() == 0) {//rs bet clear select
	             	         if(iconbet.betLabel[1].getValue() == 0 && 
	             			     iconbet.betLabel[2].getValue() == 0 &&
	              			     iconbet.betLabel[3].getValue() == 0 && prebetCash != 0) {
	              				      reBet();// previous bet
		    		         } else {
	              				      clearBet();
		    		         }
		    	         }
		    	         // Any action other than deal only previews the cash left after the
		    	         // current bets. Money leaves cash only in doDeal.
		    	         if (iconbet.getareaSelcect() == 0 && 
		    	                iconbet.getarea0() == 1) {//deal select	
		    	        	  doDeal();
		    	         } else {
		    	              betcash = iconbet.betLabel[1].getValue() 
		    	            		+ iconbet.betLabel[2].getValue() 
		    	            		+ iconbet.betLabel[3].getValue();
		    		          bankroll.setshowCash(cash - m_dollarBase * betcash);
		    	         }
		    	         // Runs after every change so that empty spots are marked clear and drawn
		    	         // without chips.
		    	         doBetset();//chipcash
		    		  }
	    	}
	      break;
	     default:
	      break;
	    }
	}
	//
	void betSelectUP() {
		iconbet.selcect_up();
	}
	
	void betSelectDown() {
		iconbet.selcect_down();
	}
	//
	private void showMain(Canvas g) {
		// Draws one frame's overlay: the bets and bankroll first, then the parts for the current
		// gameState, then the chips, so the chip menu ends up on top. mySetting[2] == 1 selects
		// the large labelled buttons (showBigbotton and showWord) over the small ones drawn by
		// bottonshow.
		iconbet.showBetC(g);
	    bankroll.accountdraw(g);
	    iconbet.showMyBet(g);
	    // In CHECK a scaled card back covers the dealer's hand while the peek runs. In SELECT and
	    // INSUR showHandCard draws the plain back instead.
	    switch (gameState) {
	    case BET:
	    	showbotton(g);
	    	betShowArrow();
	    	selectBotton(g);
	    	showBetRedRent(g);
	    	if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case DEAL:
	    	showbotton(g);
	        showHandCard(g);
	        if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case SELECT:
	    	showHandCard(g);
	    	selectShowArrow(g);
	    	showbotton(g);
	    	selectBotton(g);
	    	showBetRedRent(g);
	    	if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case HOUSE:
	    	showHandCard(g);
	        showbotton(g);
	        if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case INSUR:
	    	showbotton(g);
	    	showHandCard(g); 
	    	selectShowArrow(g);
	    	showInsurBet(g);
	    	insurAskYesNo(g,handnow);
	    	if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case CHECK:
	    	showbotton(g);
	    	showHandCard(g);
	    	showInsurBet(g);
            backDraw(g,0,1);
            if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case SPLIT:
	    	showbotton(g);
	    	showHandCard(g);
	    	if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    case RESULT:
	    	showHandCard(g);
	    	showbotton(g);
	    	//game over or result win.
	    	drawIconWin(g);
	    	if (app.mem.mySetting[2] == 1) {
	    		showWord(g);
	    	}
	    break;
	    }
	    // The alternate button row drawn when m_updownIndex is 2. In SELECT and RESULT it also
	    // moves the botton2Area flags to index 1, which blocks the chip-menu path in enterBotton.
	    if (m_updownIndex == 2) {//blackjack botton
	    	switch (gameState) {
            case BET:
            	if (app.mem.mySetting[2] != 1) {
            		bottonshow.bottondraw(g, 4, 1, 0);
            	}
            break;
            case SELECT:
            	botton2Area[0]= false;
    		    botton2Area[1]= true;
    		    if (app.mem.mySetting[2] != 1) {
    		    	bottonshow.bottondraw(g, 4, 3, 0);
    		    }
            break;
            case RESULT:
            	botton2Area[0] = false;
            	botton2Area[1] = true;
            	if (app.mem.mySetting[2] != 1) {
            		bottonshow.bottondraw(g, 4, 5, 0);
            	}
            break;
            }
	    	if (botton2Area[0]== true) {
	    	}
	    	if (botton2Area[1]== true) {
	    	}
	    }
	    	// Chips are drawn again after the button rows so that they stay visible over them.
	    	iconbet.chipdraw(g);
	    	if (chipSelect == true && gameState == BET) {
    		    iconbet.newChipSelectMenuDraw(g);
    		}
	}
	
	/**
	 * Draws the chip counter over the selected spot, 40 px left of and 30 px above the label
	 * (getx()+5-45 and gety()-22-8), only while select_anim is between 0 and 3.
	 */
	private void showBetRedRent(Canvas g) {
		if (iconbet.getareaSelcect() == 0) {//out of bottom?
			iconbet.getarea0();
		} else {
			switch (iconbet.getarea1()) {
			case 1:
				// The counter is shown only while gameLogic is still counting up; from 4 on,
				// nothing is drawn.
				if (select_anim >= 0 && select_anim < 4) {
	               tpoint.drawString(g, Integer.toString(select_anim),  
	            		   iconbet.betLabel[1].getx() + 5 -45, iconbet.betLabel[1].gety() - 22 -8);
				}
			break;
			case 2:
				if (select_anim >= 0 && select_anim < 4) {
				   tpoint.drawString(g, Integer.toString(select_anim),  
					 iconbet.betLabel[2].getx() + 5 -45, iconbet.betLabel[2].gety() - 22 -8);
				}
			break;
			case 3:
				if (select_anim >= 0 && select_anim < 4) {
				  tpoint.drawString(g, Integer.toString(select_anim),  
					iconbet.betLabel[3].getx() + 5 -45, iconbet.betLabel[3].gety() - 22 -8);
				}
			break;
			}
		}
	}
	/**
	 * Chooses which button variant to draw for each state, and the prompt message when no warning
	 * is pending.
	 */
	private void showbotton(Canvas g) {
		switch (gameState) {
		case BET:
			betCash = iconbet.betLabel[1].getValue() 
	    	          + iconbet.betLabel[2].getValue() 
	    	          + iconbet.betLabel[3].getValue();
			// The BET variant follows the money: 1 when chips are on the table, 2 when the table
			// is empty but a previous round can be repeated, 0 when neither.
			if (betCash != 0) {
				if (app.mem.mySetting[2] == 1) {
					showBigbotton(g, 4, BET, 1);
				} else {
					bottonshow.bottondraw(g, 4, 1, 1);
				}
			    // A message set with m_tmpTime, such as a "not enough" warning, survives five
			    // frames before the prompt replaces it.
			    if (accmyTime > m_tmpTime + 5) bankroll.setshowMsg("Tap deal");
			} else if (prebetCash != 0) {
				if (app.mem.mySetting[2] == 1) {
					showBigbotton(g, 4, BET, 2);
				} else {
					bottonshow.bottondraw(g, 4, 1, 2);
				}
			    if (accmyTime > m_tmpTime + 5) bankroll.setshowMsg("Place bet");
			} else {
				if (app.mem.mySetting[2] == 1) {
					showBigbotton(g, 4, BET, 0);
				} else {
					bottonshow.bottondraw(g, 4, 1, 0);
				}
			    if (accmyTime > m_tmpTime + 5) bankroll.setshowMsg("Place bet");
			}
		break;
		case DEAL:
			if (app.mem.mySetting[2] == 1) {
				showBigbotton(g, 4, DEAL, 0);
			} else {
				bottonshow.bottondraw(g, 4, 3, 0);
			}
		break;
		// Small buttons take their variant straight from handState. With large buttons nothing is
		// drawn here, because selectBotton draws the whole SELECT row.
		case SELECT:
			if (accmyTime > m_tmpTime + 5) bankroll.setshowMsg("");
			if (app.mem.mySetting[2] != 1) {
				switch (handState) {
					case 0:
						bottonshow.bottondraw(g, 4, 3, 0);
					break;
					case 1:
						bottonshow.bottondraw(g, 4, 3, 1);
					break;
					case 2:
						bottonshow.bottondraw(g, 4, 3, 2);
					break;
					case 3:
						bottonshow.bottondraw(g, 4, 3, 3);
					break;
					case 4:
						bottonshow.bottondraw(g, 4, 3, 4);
					break;
					case 5:
						bottonshow.bottondraw(g, 4, 3, 5);
					break;
					case 6:
						bottonshow.bottondraw(g, 4, 3, 6);
					break;
					case 7:
						bottonshow.bottondraw(g, 4, 3, 7);
					break;
				}
			}
		break;
		case INSUR:
			if (app.mem.mySetting[2] == 1) {
				showBigbotton(g, 4, DEAL, 0);
			} else {
				bottonshow.bottondraw(g, 4, 3, 0);
			}
		break;
		case SPLIT:
			if (app.mem.mySetting[2] == 1) {
				showBigbotton(g, 4, DEAL, 0);
			} else {
				bottonshow.bottondraw(g, 4, 3, 0);
			}
		break;
		// Both calls draw the same image in the large layout; in the small layout they draw two
		// different variants.
		case RESULT:
			if (app.mem.mySetting[2] == 1) {
				showBigbotton(g, 4, RESULT, 1);
				showBigbotton(g, 4, RESULT, -2);
			} else {
				bottonshow.bottondraw(g, 4, 5, 1);
			    bottonshow.bottondraw(g, 4, 1, -2);
			}
		break;
		}
	}
	
	/**
	 * Draws the large button row. The buttons are centred with an 8 px gap: two buttons sit at
	 * cx-4-w and cx+4, four at cx-12-2w, cx-4-w, cx+4 and cx+12+w. Example: width 480 and button
	 * width 100 give x = 28, 136, 244 and 352.
	 */
	private void showBigbotton(Canvas g, int m0_idx, int m1_idx, int m2_idx) {
		int mgap = 8;
		// The row sits 2 px above the chip bar.
		int tmpy = m_screenheight - 2 - bottomBaseLine - bt_selectImg.getHeight();
		// m0_idx is never read. The layout is chosen by m1_idx, a state constant, and m2_idx then
		// selects the highlight or the enabled/grey mix.
		switch (m1_idx) {
		case BET:
			switch (m2_idx) {
			case -3:
				g.drawBitmap(bt_selectImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			break;
			case -2:
				g.drawBitmap(bt_selectImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			case 0:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			break;
			case 1:
				g.drawBitmap(bt_Img, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
				g.drawBitmap(bt_Img, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			break;
			case 2:// clear disable
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
				g.drawBitmap(bt_Img, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			break;
			case 3:// deal disable
				g.drawBitmap(bt_Img, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			break;
			}
		break;
		case DEAL:
			// DEAL, INSUR and SPLIT draw all four buttons grey, because no action is allowed while
			// cards are moving or insurance is pending.
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		case SELECT:
			g.drawBitmap(bt_Img, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
			g.drawBitmap(bt_Img, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
			g.drawBitmap(bt_Img, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			g.drawBitmap(bt_Img, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			
			// All four buttons are drawn enabled first, then greyed for each action the state in
			// handStateCheck forbids. Example: state 3 (stand and hit only) greys the double and
			// split slots.
			switch (handState) {
			case 0:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			case 2:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			case 3:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			case 4:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
			break;
			case 5:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			case 6:
				g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
				g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
			break;
			}
		break;
		case INSUR:
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		case SPLIT:
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
			g.drawBitmap(bt_grayImg, m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		// In RESULT only the left slot is drawn, highlighted, since it is the only button in use.
		case RESULT:
			g.drawBitmap(bt_selectImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		}
	}
	
	/**
	 * Overlays the highlight on one slot of the four-button row: -1 to -4 go from left to right,
	 * which matches indexBotton 1 to 4.
	 */
	private void showBigbottonSelect(Canvas g, int m0_idx, int m1_idx, int m2_idx) {
		int mgap = 8;
		int tmpy = m_screenheight - 2 - bottomBaseLine - bt_selectImg.getHeight();
		switch (m2_idx) {
		case -4:
			g.drawBitmap(bt_selectImg, 
					m_screenwidth/2 + mgap*3/2 + bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		case -3:
			g.drawBitmap(bt_selectImg, m_screenwidth/2 + mgap/2, tmpy, m_paint);
		break;
		case -2:
			g.drawBitmap(bt_selectImg, m_screenwidth/2 - mgap/2 - bt_grayImg.getWidth(), tmpy, m_paint);
		break;
		case -1:
			g.drawBitmap(bt_selectImg, 
					m_screenwidth/2 - mgap*3/2 - bt_grayImg.getWidth()*2, tmpy, m_paint);
		break;
		}
	}
	
	/**
	 * Draws the highlight for the focused button. In BET, area0 index 0 lights the right slot and
	 * index 1 the left one, which enterKey treats as deal.
	 */
	private void selectBotton(Canvas g) {
		switch (gameState) {
		case BET:
			if (iconbet.getareaSelcect() == 0) {//out of bottom?
				switch (iconbet.getarea0()) {
				case 0:
				  if (app.mem.mySetting[2] == 1) {
					  showBigbotton(g, 4, BET, -3);
				  } else {
				     bottonshow.bottondraw(g, 4, 1, -3);
				  }
				break;
				case 1:
				  if (app.mem.mySetting[2] == 1) {
					  showBigbotton(g, 4, BET, -2);
				  } else {
				     bottonshow.bottondraw(g, 4, 1, -2);
				  }		     
				break;
				}
			}
		break;
		// In the large layout this path draws the whole SELECT row with its grey masks; showWord
		// adds the highlight afterwards.
		case SELECT:
			if (app.mem.mySetting[2] == 1) {
				switch (indexBotton) {
				case 1:
					showBigbotton(g, 4, SELECT, -1);
				break;
				case 2:
					showBigbotton(g, 4, SELECT, -2);
				break;
				case 3:
					showBigbotton(g, 4, SELECT, -3);
				break;
				case 4:
					showBigbotton(g, 4, SELECT, -4);
				break;
				}
			} else  {
				switch (indexBotton) {
				case 1:
					bottonshow.bottondraw(g, 4, 3, -1);
				break;
				case 2:
					bottonshow.bottondraw(g, 4, 3, -2);
				break;
				case 3:
					bottonshow.bottondraw(g, 4, 3, -3);
				break;
				case 4:
					bottonshow.bottondraw(g, 4, 3, -4);
				break;
				}
			}
		break;
		}
	}
	
	/**
	 * Labels for the large buttons. In SELECT the highlight goes down first so the label glyphs
	 * are drawn over it.
	 */
	private void showWord(Canvas g) {
		switch (gameState) {
		case BET:
			betCash = iconbet.betLabel[1].getValue() 
	    	          + iconbet.betLabel[2].getValue() 
	    	          + iconbet.betLabel[3].getValue();
			if (betCash != 0) {
				showBigBottonWord(g, 4, BET, 1);
			} else if (prebetCash != 0) {
				showBigBottonWord(g, 4, BET, 2);
			} else {
				showBigBottonWord(g, 4, BET, 0);
			}
		break;
		case DEAL:
			showBigBottonWord(g, 4, DEAL, 0);
		break;
		// In SELECT the highlight is drawn first so the labels sit on top of it.
		case SELECT:
			switch (indexBotton) {
			case 1:
				showBigbottonSelect(g, 4, SELECT, -1);
			break;
			case 2:
				showBigbottonSelect(g, 4, SELECT, -2);
			break;
			case 3:
				showBigbottonSelect(g, 4, SELECT, -3);
			break;
			case 4:
				showBigbottonSelect(g, 4, SELECT, -4);
			break;
			}
			showBigBottonWord(g, 4, SELECT, 0);
		break;
		case INSUR:
			showBigBottonWord(g, 4, DEAL, 0);
		break;
		case SPLIT:
			showBigBottonWord(g, 4, DEAL, 0);
		break;
		case RESULT:
			showBigBottonWord(g, 4, RESULT, 1);
		break;
		}
	}
	
	/**
	 * Draws the glyph labels in the same slot positions as showBigbotton. The row's y is the
	 * bottom minus bar height, 9 px and half a button height. BET, DEAL and default return early;
	 * SELECT and RESULT fall through to the second switch.
	 */
	private void showBigBottonWord(Canvas g, int m0_idx, int m1_idx, int m2_idx) {
		int mgap = 8;
		// Half the button height is used here, because the glyphs are placed by their own y rather
		// than by the button's top.
		int tmpy = m_screenheight - 2 - bottomBaseLine - 9 - bt_grayImg.getHeight()/2;
		int m_font = (int)m2_paint.getTextSize();
		int mm_y = tmpy;
		switch (m1_idx) {
		case BET:
			switch (m2_idx) {
			case 0:
				aword.drawString(g, Integer.toString(1), 
				m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
				aword.drawString(g, Integer.toString(0), m_screenwidth/2 + mgap/2, mm_y);
			return;
			case 1:
				aword.drawString(g, Integer.toString(1), 
				m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
				aword.drawString(g, Integer.toString(0), m_screenwidth/2 + mgap/2, mm_y);
			return;
			case 2:
				aword.drawString(g, Integer.toString(1), 
				m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
				aword.drawString(g, Integer.toString(7), m_screenwidth/2 + mgap/2, mm_y);
			return;
			case 3:
				aword.drawString(g, Integer.toString(1), 
				m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
				aword.drawString(g, Integer.toString(0), m_screenwidth/2 + mgap/2, mm_y);
			return;
			default:
			return;
			}
		case DEAL:
			aword.drawString(g, Integer.toString(5), 
					m_screenwidth/2 + 0 - mgap*3/2 - bt_grayImg.getWidth()*2, mm_y);
		    aword.drawString(g, Integer.toString(4), 
		    		m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
		    aword.drawString(g, Integer.toString(3), 
		    		m_screenwidth/2 + 0 + mgap/2, mm_y);
		    aword.drawString(g, Integer.toString(2), 
		    		m_screenwidth/2 + 0 + mgap*3/2 + bt_grayImg.getWidth()*1, mm_y);
		return;
		case SELECT:
			aword.drawString(g, Integer.toString(5), 
					m_screenwidth/2 + 0 - mgap*3/2 - bt_grayImg.getWidth()*2, mm_y);
		    aword.drawString(g, Integer.toString(4), 
		    		m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
		    aword.drawString(g, Integer.toString(3), 
		    		m_screenwidth/2 + 0 + mgap/2, mm_y);
		    aword.drawString(g, Integer.toString(2), 
		    		m_screenwidth/2 + 0 + mgap*3/2 + bt_grayImg.getWidth()*1, mm_y);
		break;
		case RESULT:
		break;
		default:
		return;
		}
		// RESULT arrives here with m2_idx 1 and gets glyph 6 on the left slot. SELECT passes 0 and
		// gets nothing more.
		switch (m2_idx) {
		case 1:
			aword.drawString(g, Integer.toString(6), 
			m_screenwidth/2 + 0 - mgap/2 - bt_grayImg.getWidth(), mm_y);
		break;
		}
	}
	private void showBigBottonWord_old(Canvas g, int m0_idx, int m1_idx, int m2_idx) {
		String showMsg;
		int msw;
		int mgap = 8;
		int tmpy = m_screenheight - 2 - bottomBaseLine - bt_selectImg.getHeight();
		int m_font = (int)m2_paint.getTextSize();
		int mm_y = tmpy-2 + m_font + (bt_selectImg.getHeight() - m_font)/2;
		switch (m1_idx) {
		case BET:
			switch (m2_idx) {
			case 0:
			case 1:
			case 3:
				showMsg = getContext().getResources().getText(R.string.bj_deal).toString();
				msw = (int)m2_paint.measureText(showMsg);
				msw = (bt_selectImg.getWidth() - msw)/2;
				g.drawText(showMsg, m_screenwidth/2 + msw - mgap/2 - bt_grayImg.getWidth(), mm_y, m2_paint);
				showMsg = getContext().getResources().getText(R.string.bj_clear).toString();
				msw = (int)m2_paint.measureText(showMsg);
				msw = (bt_selectImg.getWidth() - msw)/2;
				g.drawText(showMsg, m_screenwidth/2 + msw + mgap/2, mm_y, m2_paint);
			return;
			case 2:
				showMsg = getContext().getResources().getText(R.string.bj_deal).toString();
				msw = (int)m2_paint.measureText(showMsg);
				msw = (bt_selectImg.getWidth() - msw)/2;
				g.drawText(showMsg, m_screenwidth/2 + msw - mgap/2 - bt_grayImg.getWidth(), mm_y, m2_paint);
				showMsg = getContext().getResources().getText(R.string.bj_repeat).toString();
				msw = (int)m2_paint.measureText(showMsg);
				msw = (bt_selectImg.getWidth() - msw)/2;
				g.drawText(showMsg, m_screenwidth/2 + msw + mgap/2, mm_y, m2_paint);
			return;
			default:
			return;
			}
		case DEAL:
			showMsg = getContext().getResources().getText(R.string.bj_stand).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw - mgap*3/2 - bt_grayImg.getWidth()*2, mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_hit).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw - mgap/2 - bt_grayImg.getWidth(), mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_double).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw + mgap/2, mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_split).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw + mgap*3/2 + bt_grayImg.getWidth()*1, mm_y, m2_paint);
		return;
		case SELECT:
			showMsg = getContext().getResources().getText(R.string.bj_stand).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw - mgap*3/2 - bt_grayImg.getWidth()*2, mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_hit).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw - mgap/2 - bt_grayImg.getWidth(), mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_double).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw + mgap/2, mm_y, m2_paint);
			showMsg = getContext().getResources().getText(R.string.bj_split).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw + mgap*3/2 + bt_grayImg.getWidth()*1, mm_y, m2_paint);
		break;
		case RESULT:
		break;
		default:
		return;
		}
		switch (m2_idx) {
		case 1:
			showMsg = getContext().getResources().getText(R.string.bj_new).toString();
			msw = (int)m2_paint.measureText(showMsg);
			msw = (bt_selectImg.getWidth() - msw)/2;
			g.drawText(showMsg, m_screenwidth/2 + msw - mgap/2 - bt_grayImg.getWidth(), mm_y, m2_paint);
		break;
		}
	}
	
	/**
	 * Draws a card back one card gap to the right of the hand's origin, where the dealer's hidden
	 * card sits. Type 0 draws the bitmap at its own size. Other types stretch the Drawable to 1.5
	 * times its intrinsic size; a 60x80 back, for example, becomes 90x120.
	 */
	private void backDraw(Canvas g, int h, int type) {
		if (type == 0) {
			g.drawBitmap(backImg, 
					table.hands[h].getHandX() + 
					table.hands[h].getcardgap(), table.hands[h].getHandY(), m_paint);
		} else {
			// setBounds is applied every call because the Drawable keeps the last bounds set on
			// it.
			int mBackWidth = aBackImage.getIntrinsicWidth();
			int mBackHeight = aBackImage.getIntrinsicHeight();
			int mm_y = table.hands[h].getHandY();
			int mm_x = table.hands[h].getHandX();
			// Integer arithmetic: a width of 61 gives 61*3/2 = 91.
			int mm_block = mBackWidth*3/2;
			int m_hiBlock = mBackHeight*3/2;
			int mx_adj = table.hands[h].getcardgap();
			int my_adj = 0;
			aBackImage.setBounds(mm_x + mx_adj,mm_y + my_adj,
					mm_x + mx_adj + mm_block,mm_y + my_adj + m_hiBlock);
			aBackImage.draw(g);
		}
	}

	/**
	 * Draws the dealer's hand first, then the split hands 6 to 4, then the main hands 3 to 1, so
	 * lower-numbered hands are painted last and overlap the others. Only hands holding a bet are
	 * drawn.
	 */
	private void showHandCard(Canvas g) {
		    table.hand_cards_draw(g,0);
	        handLabel(g,0); 
	        // The dealer's back is added only while the player decides or insurance is pending;
	        // later phases show the real cards.
	        if ((gameState == SELECT) || (gameState == INSUR)) {
	        	backDraw(g,0,0);
	        }
			// Split hands are drawn only once doSplit has put a stake on their label.
			if (iconbet.betLabel[6].getValue() != 0) {
		        table.hand_cards_draw(g,6);
		        handLabel(g,6); 
		    }
	        if (iconbet.betLabel[5].getValue() != 0) {
	        	table.hand_cards_draw(g,5);
	        	handLabel(g,5); 
	        }
	        if (iconbet.betLabel[4].getValue() != 0) {
	        	table.hand_cards_draw(g,4);
	        	handLabel(g,4); 
	        }
	        if (iconbet.betLabel[3].getValue() != 0) {
	        	table.hand_cards_draw(g,3);
	        	handLabel(g,3); 
	        }	       
	        if (iconbet.betLabel[2].getValue() != 0) {
		    	table.hand_cards_draw(g,2);
		    	handLabel(g,2); 
		    }
	        if (iconbet.betLabel[1].getValue() != 0) {
			    table.hand_cards_draw(g,1);
			    handLabel(g,1); 
			}
	}
	
	/**
	 * Insurance chips are drawn only for main hands, the only ones doInsur can insure.
	 */
	private void showInsurBet(Canvas g) {
		if (iconbet.betLabel[1].getValue() != 0 && table.hands[1].getisInsu()) {
			iconbet.insurBetDraw(g,1);
		}
		if (iconbet.betLabel[2].getValue() != 0 && table.hands[2].getisInsu()) {
			iconbet.insurBetDraw(g,2);
		}
		if (iconbet.betLabel[3].getValue() != 0 && table.hands[3].getisInsu()) {
			iconbet.insurBetDraw(g,3);
		}
	}

	/**
	 * Win icons go on hands with resultState 1 (win) or 4 (blackjack win). The doubled icon
	 * appears only on a plain win of a doubled hand whose label is not cleared. Split hands use
	 * splitWinIcon, main hands their label's winIcon.
	 */
	private void drawIconWin(Canvas g) {
		if (iconbet.betLabel[6].getValue() != 0) {
			if (table.hands[6].resultState == 1 || table.hands[6].resultState == 4) {
				if (table.hands[6].getisDouble() && !iconbet.betLabel[6].getisClear() && table.hands[6].resultState == 1) {
				     iconbet.dobleWinIcon(g, 6);
				}
			    iconbet.splitWinIcon(g, 6);
			}
		}
		if (iconbet.betLabel[5].getValue() != 0) {
			if (table.hands[5].resultState == 1 || table.hands[5].resultState == 4) {
				if (table.hands[5].getisDouble() && !iconbet.betLabel[5].getisClear() && table.hands[5].resultState == 1) {
			        iconbet.dobleWinIcon(g, 5);
			    }
				iconbet.splitWinIcon(g, 5);
			}
		}
		if (iconbet.betLabel[4].getValue() != 0) {
			if (table.hands[4].resultState == 1 || table.hands[4].resultState == 4) {
				if (table.hands[4].getisDouble() && !iconbet.betLabel[4].getisClear() && table.hands[4].resultState == 1) {
				     iconbet.dobleWinIcon(g, 4);
				}
			    iconbet.splitWinIcon(g, 4);
			}
		}
		if (iconbet.betLabel[3].getValue() != 0) {
			if (table.hands[3].resultState == 1 || table.hands[3].resultState == 4) {
				// Main hands check the doubled icon in nested ifs; the outcome matches the single
				// condition used for the split hands above.
				if (table.hands[3].getisDouble()) {
					if (!iconbet.betLabel[3].getisClear() && table.hands[3].resultState == 1) {
					    iconbet.dobleWinIcon(g, 3);
					}
				}
				iconbet.betLabel[3].winIcon(g);
			}
		} 
		if (iconbet.betLabel[2].getValue() != 0) {
			if (table.hands[2].resultState == 1 || table.hands[2].resultState == 4) {
				if (table.hands[2].getisDouble()) {
					if (!iconbet.betLabel[2].getisClear() && table.hands[2].resultState == 1) {
					    iconbet.dobleWinIcon(g, 2);
					}
			    }
			    iconbet.betLabel[2].winIcon(g);
			}
		} 
		if (iconbet.betLabel[1].getValue() != 0) {
			if (table.hands[1].resultState == 1 || table.hands[1].resultState == 4) {
				if (table.hands[1].getisDouble()) {
					if (!iconbet.betLabel[1].getisClear() && table.hands[1].resultState == 1) {
			            iconbet.dobleWinIcon(g, 1);
					}
			    }
			    iconbet.betLabel[1].winIcon(g);
			}
		} 
	}
	
	/**
	 * Adds the text labels for one hand: a doubled-bet marker, blackjack, bust, and the outcome
	 * from resultState (1 win, 2 push, 3 lose). All of them are drawn at the same spot.
	 */
	private void handLabel(Canvas g, int h) {
				if (table.hands[h].getisDouble() && 
			    !iconbet.betLabel[h].getisClear()) {//Double 
					iconbet.dobleBetDraw(g, h);
                }
				if (table.hands[h].getisBJ()) blackjackHandLabel(g,1,h);
				if (table.hands[h].gethasBust()) blackjackHandLabel(g,4,h);
				// The outcome label is skipped only when the hand is flagged both bust and
				// blackjack.
				if (!table.hands[h].gethasBust() || !table.hands[h].getisBJ()) {
					switch (table.hands[h].resultState) {
					case 1:
						blackjackHandLabel(g,3,h);// win
						break;
					case 2:
					    blackjackHandLabel(g,2,h);// push
						break;
					case 3:
						blackjackHandLabel(g,5,h);// lose
						break;
					}
					
				}
				
    }
	/**
	 * Maps a label code to its image (1 blackjack, 2 push, 3 win, 4 bust, 5 lose) and draws it 2
	 * px right of and 41 px below the hand origin. Other codes draw nothing.
	 */
	void blackjackHandLabel(Canvas g,int state, int h) {
		if (table.hands[h].getHowManyCards() > 4) {
			
		}
		int drawX = table.hands[h].getHandX()+2;
		int drawY = table.hands[h].getHandY()+41;
        switch (state) {
        case 1:
        	g.drawBitmap(blackjackImg, drawX, drawY, m_paint);
        break;
        case 2:
        	g.drawBitmap(pushImg, drawX, drawY, m_paint);
        break;
        case 3:
        	g.drawBitmap(winImg, drawX, drawY, m_paint);
        break;
        case 4:
        	g.drawBitmap(bustImg, drawX, drawY, m_paint);
        break;
        case 5:
        	g.drawBitmap(loseImg, drawX, drawY, m_paint);
        break;
        }
	}
	
	private void insurAskYesNo(Canvas g,int h) {
	}		
	
	/**
	 * Deals one card per frame in betArrary order and stops when the order comes round to the
	 * dealer a second time. Example: with bets on spots 1 and 3, betArrary is [1,3,0] and the
	 * cards go to 1, 3, dealer, 1, 3. On the next call the dealer already holds one card, so
	 * firstCheck runs. The dealer gets only one face-up card here.
	 */
	private void stepDrawCard() {
    	    int m_len = betArrary.length;
            int m_bet = betArrary[m_step];            
            m_step++;
            if (m_step >= m_len) m_step = 0;
            // The dealer's single card is the stop signal, so the dealer never gets a second card
            // during DEAL.
            if (table.hands[0].cardCount() == 1 && m_bet == 0) {
                stepF = false;// card drawing done
            	firstCheck();
            } else {
      		// m_step has already moved on before the card is dealt, and it wraps to 0 after the
      		// last entry, the dealer.
      		table.hands[m_bet].deal(table.deck.deal());
      		app.card_deal_sound();
      		// The 200 ms sleep blocks the UI thread, which paces the dealing animation.
      		try {
      		      Thread.sleep(200); 
      		} catch (InterruptedException e) 
      		{              }
            }
	}
	
	/**
	 * Deals one new card to each half of a split, one per frame. doSplit sets m_step to -1, so the
	 * first frame only pauses. m_step 0 then deals to handnow and m_step 1 to handnow+3, after
	 * which play returns to SELECT on the same hand.
	 */
	private void stepSplitDrawCard() {// splits:draw card. 
		if (m_step == 0) {
			app.card_deal_sound();
			table.hands[handnow].deal(table.deck.deal());
		}
		if (m_step == 1) {
			app.card_deal_sound();
			table.hands[handnow + 3].deal(table.deck.deal());
		}
		// The sleep also runs on the pause frame, so a split takes three frames of 200 ms.
		try {
		      Thread.sleep(200); 
		} catch (InterruptedException e) 
		{              }
		m_step++;
		if (m_step >= 2) {
			m_step = 0;
			gameState = SELECT;
		}
	}
	
	/**
	 * Called once the initial deal is done, to choose the next phase from the dealer's up card: an
	 * ace leads to INSUR with the alert armed, a ten-valued card to CHECK, anything else straight
	 * to SELECT. The first hand with a bet becomes current in every case.
	 */
	private void firstCheck() {
		bankroll.setshowMsg("");
		// The dealer has one card at this point, so softAce means that card is an ace.
		if (table.hands[0].softAce == false) {
			gameState = SELECT;
			if (table.hands[0].value() == 10) {
				gameState = CHECK;//dealer have 10 card
				bankroll.setshowMsg("Dealer checking for BJ");
				m_tmpTime = accmyTime;
			}
		} else {
			gameState = INSUR;//dealer shows an ace
			ankInsurF = true;
			bankroll.setshowMsg("Insurance available");
		}
		changeFirstHand();
	    m_step = 0;
    }
	/**
	 * Points at the current hand; the arrow sits half a card back above the hand's top.
	 */
	private void selectShowArrow(Canvas g) {
		g.drawBitmap(arrowImg,table.hands[handnow].getHandX(), 
				table.hands[handnow].getHandY() - backImg.getHeight()/2 - 1, m_paint);
	}
	
	/**
	 * Picks the lowest spot with a bet. Falling back to 3 is correct, since doDeal only starts
	 * with a non-zero total.
	 */
	private void changeFirstHand() {
		if (iconbet.betLabel[1].getValue() != 0) {
		    handnow = 1;
		} else if(iconbet.betLabel[2].getValue() != 0) {
              handnow = 2;
         } else {
              handnow = 3;
         }
	}
	/**
	 * Ends a round. The winning is added to cash, all hands, bets and result states are reset, and
	 * the old deck is kept unless fewer than 17 cards remain.
	 */
	private void reNew() {
		gameState = BET;
		// clearBet also updates the displayed cash, and it is refreshed again once winning has
		// been added.
		clearBet();
		cash += winning;
		bankroll.setshowCash(cash);
		winning = 0;
		insurBotton = 1;
		table.hands[0].init();
		table.hands[1].init();
		table.hands[2].init();
		table.hands[3].init();
		table.hands[4].init();
		table.hands[5].init();
		table.hands[6].init();
		bkHand.init();//reload checkcard
		table.hands[1].resultState = 0;
		table.hands[2].resultState = 0;
		table.hands[3].resultState = 0;
		table.hands[4].resultState = 0;
		table.hands[5].resultState = 0;
		table.hands[6].resultState = 0;
		iconbet.betLabel[1].setisClear(true);
		iconbet.betLabel[2].setisClear(true);
		iconbet.betLabel[3].setisClear(true);
		iconbet.betLabel[4].setisClear(true);
		iconbet.betLabel[5].setisClear(true);
		iconbet.betLabel[6].setisClear(true);
		aHandArryStatus = new boolean[]{false,false,false,false};
		// A reshuffle clears mShuffle, while keeping the old deck sets it, which makes onDraw show
		// midbackImg.
		if (table.deck.getSize() < 17) {
			table.deck.reshuffle();
			mShuffle = false; // fresh_deck
		} else {
			mShuffle = true;  // old_deck
		}
	}
	/**
	 * Keeps each main spot's isClear flag in line with its value: empty spots are marked clear,
	 * which the drawing and result code use to hide stakes.
	 */
	private void doBetset() {
		if (iconbet.betLabel[1].getValue() == 0) {
			iconbet.betLabel[1].setisClear(true);
		} else {
			iconbet.betLabel[1].setisClear(false);
		}
		if (iconbet.betLabel[2].getValue() == 0) {
			iconbet.betLabel[2].setisClear(true);
		} else {
			iconbet.betLabel[2].setisClear(false);
		}
		if (iconbet.betLabel[3].getValue() == 0) {
			iconbet.betLabel[3].setisClear(true);
		} else {
		    iconbet.betLabel[3].setisClear(false);
		}
	}
	
	/**
	 * Empties all six spots, split ones included. The shown cash therefore equals cash, and when
	 * there is no previous bet to repeat, focus goes back to the chip area.
	 */
	private void clearBet() {
		iconbet.betLabel[1].setValue(0);
		iconbet.betLabel[2].setValue(0);
		iconbet.betLabel[3].setValue(0);
		iconbet.betLabel[4].setValue(0);// clear split hands
		iconbet.betLabel[5].setValue(0);
		iconbet.betLabel[6].setValue(0);
		int betcash = iconbet.betLabel[1].getValue() 
		    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
		bankroll.setshowCash(cash - m_dollarBase * betcash);//update show
		aBetArryStatus[1] = false;
        // With a previous bet on record, the rebet option stays, so the focus is left where it is.
        if (prebet[1] + prebet[2] + prebet[3] == 0) {
		   aBetArryStatus[0] = false;
		   iconbet.setareaSelcect(1);
	    }
        doBetset();
        app.play_chip_sound();
	}

	//
	public void doClearOne() {
		// Removes everything from the selected spot, only during BET and only when the chip area
		// has focus.
		if (gameState == BET) {
			if (iconbet.getareaSelcect() == 1) {// chipcash
			  iconbet.betLabel[iconbet.getarea1()].setValue(0);
			}
			int betcash = iconbet.betLabel[1].getValue() 
			    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
			bankroll.setshowCash(cash - m_dollarBase * betcash);//update show
	        doBetset();
		}
	}

	/**
	 * Restores the last dealt stakes, refused when they total more than the current cash. Example:
	 * previous bets 50+50 with cash 80 show the warning and change nothing.
	 */
	private void reBet() {
		if (prebet[1] + prebet[2] + prebet[3] > cash) {
			bankroll.setshowMsg("Not enought monery");
			m_tmpTime = accmyTime;
		} else {
			iconbet.betLabel[1].setValue(prebet[1]);
			iconbet.betLabel[2].setValue(prebet[2]);
			iconbet.betLabel[3].setValue(prebet[3]);
			int betcash = iconbet.betLabel[1].getValue() 
			    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
			bankroll.setshowCash(cash - m_dollarBase * betcash);//update show
			aBetArryStatus = new boolean[]{true,true};//begin
			doBetset();
			app.play_chip_sound();//repeat
		}
	}

	/**
	 * Starts a round, but only when chips are on the table. It records the stakes for rebet, takes
	 * the money from cash, saves, moves to DEAL and sets up the deal order.
	 */
	private void doDeal() {// deal:draw card.
		betCash = iconbet.betLabel[1].getValue() 
	    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
		if (betCash != 0) {//bet
		    prebetCash = betCash;
		    prebet[1] = iconbet.betLabel[1].getValue();
		    prebet[2] = iconbet.betLabel[2].getValue();
		    prebet[3] = iconbet.betLabel[3].getValue();
	        stepF = true;// send card stepping begin
	        gameState = DEAL;
	        bankroll.setshowMsg("Dealing... ");
	        // The stake leaves cash here. Later payouts include it, so p21result returns the stake
	        // plus any winnings.
	        cash -= betCash*m_dollarBase;
	        bankroll.setshowCash(cash);
	        app.saveAccount();
			checkOn = true;// save once more when the result is shown
			// Focus starts on hit when SELECT begins.
			indexBotton = 2;
			aBetArryStatus[1] = true;
			doBetset();
			//initial cards position
			newStepSetting();
		}
	}
	/**
	 * Builds betArrary, the deal order: spots with bets in ascending order and then the dealer.
	 * Example: bets on 1 and 3 give [1, 3, 0]. mStep is filled only to size the array.
	 */
	void newStepSetting() {
		mStep.removeAllElements();
	    if (iconbet.betLabel[1].getValue() != 0) mStep.addElement(String.valueOf(1));
	    if (iconbet.betLabel[2].getValue() != 0) mStep.addElement(String.valueOf(2));
	    if (iconbet.betLabel[3].getValue() != 0) mStep.addElement(String.valueOf(3));
	    mStep.addElement(String.valueOf(0));// dealer hand
	    mStep.size();
	    int i = 0;
	    betArrary = new int[mStep.size()];
	    mStep.removeAllElements();
	    if (iconbet.betLabel[1].getValue() != 0) betArrary[i++] = 1;
	    if (iconbet.betLabel[2].getValue() != 0) betArrary[i++] = 2;
	    if (iconbet.betLabel[3].getValue() != 0) betArrary[i++] = 3;
		// The dealer entry is always last, so stepDrawCard reaches hand 0 once per pass and can
		// detect the end of the deal there.
		betArrary[i] = 0;
		m_step = 0;
	}
	void newdDealHandCard() {
	    table.hands[0].deal(table.deck.deal());
	    if (iconbet.betLabel[1].getValue() != 0) {
	    	table.hands[1].deal(table.deck.deal());
	    	app.card_deal_sound();
	    	table.hands[1].deal(table.deck.deal());
	    	app.card_deal_sound();
	    }
	    if (iconbet.betLabel[2].getValue() != 0) {
	    	table.hands[2].deal(table.deck.deal());
	    	app.card_deal_sound();
        	table.hands[2].deal(table.deck.deal());
        	app.card_deal_sound();
	    }
	    if (iconbet.betLabel[3].getValue() != 0) {
	    	table.hands[3].deal(table.deck.deal());
	    	app.card_deal_sound();
          	table.hands[3].deal(table.deck.deal());
          	app.card_deal_sound();
	    }
	}
	
	/**
	 * Routes arrow keys to chip scrolling. Centre picks a chip and closes the menu.
	 */
	private void chipMove(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			iconbet.doUp();
		break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			iconbet.doDown();
		break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			iconbet.doFire();
			chipSelect = false;
		break;
		}
	}
	
	private void betShowArrow() {
		iconbet.getareaSelcect();
	}
	
	/**
	 * Moves the highlight right to the next enabled button and stays put when there is none.
	 * Example: with flags {true,true,false,false}, from 1 it goes to 2; from 2 it tries 3
	 * (disabled), reaches 4 and returns to 2.
	 */
	public void doRight() {
		if (indexBotton != 4) {
			int tmpBotton = indexBotton;
			indexBotton++;
			while (aHandArryStatus[indexBotton - 1] == false) {
				indexBotton++;
				if (indexBotton >= 4) {
					indexBotton = tmpBotton;// do nothing
					break;
				}
			}
			if (indexBotton >= 4) indexBotton = 4;
		}
	}
	
	/**
	 * Moves the highlight left to the nearest enabled button and stays put when there is none.
	 * Example: with flags {false,true,true,true}, from 3 it goes to 2; from 2 it tries 1
	 * (disabled), stops at the lower limit and returns to 2.
	 */
	public void doLeft() {
		if (indexBotton != 1) {
			int tmpBotton = indexBotton;
			indexBotton--;
			if (aHandArryStatus[indexBotton - 1] == false) {
				while (true) {
					if (aHandArryStatus[indexBotton - 1] == true) {
						break;
					}
					indexBotton--;
					if (indexBotton <= 1) {
						indexBotton = tmpBotton;//undo nothing
						break;
					}
				}
			}
		}
	}

	/**
	 * Runs the highlighted action. Stand, double and split check the hand's can* flags first; hit
	 * has no check, since every state code in handStateCheck enables it.
	 */
	public void doFire() {
		if (indexBotton == 1) {//stand
			if (table.hands[handnow].getcanStand()) {
			    doStand();
			} else {
				return;
			}
		} 
		if (indexBotton == 2) {//hit
			doHit();
		} 
		if (indexBotton == 3) {//double
			if (table.hands[handnow].getcanDouble()) {
				doDouble();
			}else {
				return;
			}
		} 
		if (indexBotton == 4) {//split
			if (table.hands[handnow].getcanSplit()) {
				doSplit();
			}else {
				return;
			}
		} 
	}
	
	/**
	 * Moves to the next hand and immediately recomputes the buttons for it, unless play has passed
	 * to the dealer.
	 */
	private void doStand() {
        jumpNextHand();
        if (handnow != 0)   handState = handStateCheck(handnow);
	}
	
	/**
	 * Only adds the card. gameLogic's SELECT branch notices a bust or 21 on the next frame and
	 * advances then.
	 */
	private void doHit() {
		table.hands[handnow].deal(table.deck.deal());
        app.card_deal_sound();
	}
	
	/**
	 * Needs cash to cover a second stake equal to the current bet. The stake is doubled on the
	 * label, exactly one card is drawn and play always moves to the next hand. Example: bet 10
	 * with cash 50 leaves cash 40, a stake of 20 and one more card.
	 */
	private void doDouble() {
		int aHandBet = iconbet.betLabel[handnow].getValue();
    	// The check compares with the label value, while the charge below multiplies by
    	// m_dollarBase; the two agree when m_dollarBase is 1.
    	if (cash - aHandBet < 0) {
			bankroll.setshowMsg("Double not enough monery");
			m_tmpTime = accmyTime;
		} else {
		    cash -= m_dollarBase * aHandBet;
		    bankroll.setshowCash(cash);
		    iconbet.betLabel[handnow].setValue(aHandBet * 2);
	        doHit();
	        table.hands[handnow].setisDouble(true);
	        if (table.hands[handnow].value() >= 22) {
	        	table.hands[handnow].sethasBust(true);
	        }
	        // A doubled hand gets no further action, bust or not.
	        jumpNextHand();
	        if (handnow != 0) handState = handStateCheck(handnow);
		}
	}
	
	/**
	 * gameState and m_step are set only when the split is paid for, so a refused split stays in
	 * SELECT.
	 */
	private void doSplit() {
		// Index 0 of the hand's cards goes to the new hand k+3 and index 1 stays on hand k;
		// stepSplitDrawCard then gives each half its second card.
		int A_Id = 0,B_Id = 1;
		int splitBet = iconbet.betLabel[handnow].getValue();
    	if (cash - splitBet >= 0) {
    		gameState = SPLIT;
    		m_step = -1;
    		indexBotton = 2;
    	    iconbet.betLabel[handnow + 3].setValue(splitBet);
    	    cash -= m_dollarBase * splitBet;
    	    bankroll.setshowCash(cash);
    	    boolean single_card = false;
    	    if (table.hands[handnow].softAce) {
    	    	single_card = true;
    	    }
    	    // The loop walks a copy, so clearHand inside it empties the hand without touching the
    	    // sequence being iterated.
    	    Collection<Card> cards = new Vector<Card>(table.hands[handnow].getCards());
  			int j = 0;
  		    for (Card card : cards) {
  		    	if (j == A_Id) {
        	     	// The new half is placed one full card-back height plus 13 px above the
        	     	// original hand so the two do not overlap.
        	     	int m_handY = table.hands[handnow].getHandY() - bigbackImg.getHeight() - 13;
        	     	table.hands[handnow + 3].setHandY(m_handY);
	  		        table.hands[handnow + 3].clearHand();
	  		        table.hands[handnow + 3].setisSplit(true);
	  		        table.hands[handnow + 3].deal(card);
	  		        app.card_deal_sound();
  		    	}
  		    	if (j == B_Id) {
	  		        table.hands[handnow].clearHand();
	  		        table.hands[handnow].setisSplit(true);
  		    		table.hands[handnow].deal(card);
  		    		app.card_deal_sound();
  		    	}
  		    	j++;
  		    }
			app.play_chip_sound();
		} else {
			bankroll.setshowMsg("Split not enough monery");
			m_tmpTime = accmyTime;
		}
	}
	
	/**
	 * Receives the answer to the insurance alert: 1 takes insurance or even money, 2 declines, and
	 * any other value returns without moving on. Insurance costs half the stake in integer
	 * division, so a bet of 15 costs 7. A hand with two cards totalling 21 takes even money at no
	 * charge. Play then moves to the next main hand with a bet and re-arms the alert, or goes to
	 * CHECK after the last.
	 */
	public void doInsur(int m_insurSelect) {
		switch (m_insurSelect) {
		case 1:// take insurance (or evens on a blackjack)
			// m_dollarBase is applied before the halving, so the cost is half the stake in base
			// units.
			int insurBet = iconbet.betLabel[handnow].getValue() * m_dollarBase / 2;
		    if (table.hands[handnow].cardCount() == 2 && table.hands[handnow].value() == 21) {
			    table.hands[handnow].setisEvens(true);
			} else if (cash - insurBet >= 0 || table.hands[handnow].getisEvens()) {//cash enough
				if (!table.hands[handnow].getisEvens()) {
					cash -= insurBet;
		            table.hands[handnow].setisInsu(true);
		            bankroll.setshowCash(cash);
		    	}
			} else {// refused like a decline, and play moves on
				bankroll.setshowMsg("Insurance not enough monery");
				m_tmpTime = accmyTime;
			}
		break;
		case 2:// do nothing
		break;
		default:
		return;
		}
		// move next player 
		int handnext = handnow + 1;
		// Only main hands 1 to 3 are asked; after hand 3 the dealer's peek follows.
		if (handnext > 3) gameState = CHECK;
		if (handnext == 2) {
			if (iconbet.betLabel[2].getValue() != 0) {
	    		handnow = 2;
	    		ankInsurF = true;
	    	} else if (iconbet.betLabel[3].getValue() != 0) {
	    		handnow = 3;
	    		ankInsurF = true;
	        } else {
	    	    gameState = CHECK;
	    	}
		}
		if (handnext == 3)  {
			if (iconbet.betLabel[3].getValue() != 0) {
				handnow = 3;
				ankInsurF = true;
			} else {
			    gameState = CHECK;
			}
		}
	}
	
	/**
	 * Advances play to the next hand in the order: main hand k, then its split partner k+3 if it
	 * holds a bet, then main hand k+1, and so on, skipping empty spots. After the last live hand
	 * it hands over to the dealer (handnow 0, HOUSE). Example: bets on 1 and 2 with hand 1 split
	 * give the order 1, 4, 2, dealer.
	 */
	private void jumpNextHand() {
		int nextHand = handnow;
	    nextHand++;
        // From a main hand, its own split half comes first.
        if (handnow <= 3) {
        	if (iconbet.betLabel[handnow + 3].getValue() != 0) {
        		nextHand = handnow + 3;
        	} else {
        		if (nextHand > 3) {
        			gameState = HOUSE;
        			handnow = 0;// dealer hand
        			return;
        		}
        		if (nextHand == 3 && iconbet.betLabel[3].getValue() == 0) {
        			gameState = HOUSE;
        			handnow = 0;// dealer hand
        			return;
        		}
        	}
		} else {// split hands 4..6
			// From a split half k+3, play resumes at main hand k+1, computed as handnow%3+1: 4
			// leads to 2 and 5 to 3. Hand 6 is the last, so the dealer follows.
			if (handnow >= 6) {
				gameState = HOUSE;
        	     handnow = 0;// dealer hand
        	     return;
			} 
			// Both branches compute the same next hand; the empty-spot checks after the branch
			// handle skipping.
			if (iconbet.betLabel[(handnow)%3 + 1].getValue() != 0) {
        		nextHand = (handnow)%3 + 1;
        	} else {
        		nextHand = (handnow)%3 + 1;
        		if (nextHand > 3) {
        			gameState = HOUSE;
        			handnow = 0;// dealer hand
        			return;
        		}
        		if (nextHand == 3 && iconbet.betLabel[3].getValue() == 0) {
        			gameState = HOUSE;
        			handnow = 0;// dealer hand
        			return;
        		}
            }
		}
		//
		if (nextHand == 2 && iconbet.betLabel[2].getValue() == 0) {
			// Spot 2 may be empty while spot 3 holds a bet, so the sequence jumps to 3, or to the
			// dealer when 3 is empty too.
			nextHand = 3;
			if (iconbet.betLabel[3].getValue() == 0) {
    			gameState = HOUSE;
    			handnow = 0;
    			return;
    		}
		}
		handnow = nextHand;
	}
	
	public int getHandnow() {
		return handnow;
	}
	
	/**
	 * Plays the dealer's hand, one card per frame. When no player hand is left to beat, the dealer
	 * only turns over the hole card and the round ends; otherwise the dealer draws while getSum()
	 * is below 17. A hole card held in bkHand from the peek is always dealt before any new card.
	 */
	private void doHouseCards() {
		// Example: with every bet hand busted or holding blackjack, one card is dealt and RESULT
		// follows on the same frame.
		if (houseResult()) {
			gameState = RESULT;
			// The peeked card is owed only when the peek left it in bkHand alone; otherwise a
			// fresh card is drawn.
			if (haveCheckcardBK == true && bkHand.cardCount() == 1) {// deal the checked card
        		Collection<Card> cards = bkHand.getCards();
			    for (Card card : cards) {
			    	app.card_deal_sound();
			    	table.hands[0].deal(card);
			    }
			    haveCheckcardBK = false; 
			} else {
				app.card_deal_sound();
				table.hands[0].deal(table.deck.deal());
			}
		} else {
		    // Dealer stands on 17 or more, for example 10+7; at 16 another card is drawn on the
		    // next frame.
		    if (table.hands[0].getSum() < 17) {
		    	if (haveCheckcardBK == true && bkHand.cardCount() == 1) {
        		    Collection<Card> cards = bkHand.getCards();
        			for (Card card : cards) {
        			        app.card_deal_sound();
        					table.hands[0].deal(card);
        			    }
        			haveCheckcardBK = false;
		    	} else {
		    			app.card_deal_sound();
		    			table.hands[0].deal(table.deck.deal());
		    	}
		    } else {
		    	handResult(0);//'dealer sum'>= 17 result
		    	gameState = RESULT;
		    }
		}
	}
	
	/**
	 * Returns true when every hand holding a bet has busted or has blackjack, meaning the dealer
	 * has nothing to play against. Hands without a bet are ignored.
	 */
	private boolean houseResult() {
		boolean houseStaus = true;
		for (int i = 1; i < 7; i++) {
			if (iconbet.betLabel[i].getValue() != 0 && 
		      !table.hands[i].gethasBust() && !table.hands[i].getisBJ()) {
			    houseStaus = false;
			}
		}
		return houseStaus;
	}
	
	/**
	 * Adds up the round's returns, stake included: a win pays 2x the bet, blackjack 2.5x in
	 * integer math (bet 10 pays 25, bet 5 pays 12), a push 1x, insurance on a dealer blackjack
	 * 1.5x the bet. It also sets each hand's resultState and the win/loss message. Example: bets
	 * 10 and 20 where the first wins and the second loses give a payout of 20 against 30 staked,
	 * so "Lost $10".
	 */
	private int p21result() {
	    int payout = 0,insurpayout = 0;//house hand '0'
	    // Covers all six spots so that split halves are settled like main hands.
	    for (int i = 1; i < 7; i++) {
	    	// With the dealer standing, each live hand is compared by sum. A higher sum wins; a
	    	// lower one loses, and its stake is marked cleared.
	    	if (!table.hands[0].gethasBust()) {
	    		if (iconbet.betLabel[i].getValue() != 0 && //hand have bet
	    			!table.hands[i].gethasBust()) {
	    			// Blackjack without even money takes the 2.5x branch, and the code further
	    			// down sets its resultState to 4.
	    			if (table.hands[i].getSum() > table.hands[0].getSum()) {
	    				if (table.hands[i].getisBJ() && !table.hands[i].getisEvens()) {
	    					payout +=  iconbet.betLabel[i].getValue() * 25 * m_dollarBase / 10;// BlackJack payout	    				
	    				} else {
	    				    payout +=  iconbet.betLabel[i].getValue() * 2*m_dollarBase;// regular payout
	    				    table.hands[i].resultState = 1; // win
	    			    }
	    			} else {
	    				//lose
	    				table.hands[i].resultState = 3;
	    				iconbet.betLabel[i].setisClear(true);
	    			}
	    			// Blackjack always ends as state 4 here, overriding the win or lose state set
	    			// above; the equal-sum check below may still change it.
	    			if (table.hands[i].getisBJ()) {
	    				table.hands[i].resultState = 4;
	    				iconbet.betLabel[i].setisClear(false);
	    			}
	    			// Equal sums: even money pays 2x, a two-card blackjack is refunded as a push,
	    			// a longer blackjack-flagged hand pays 2.5x, and any other tie is a push.
	    			if (table.hands[i].getSum() == table.hands[0].getSum()) {
	    				if (table.hands[i].getisBJ()) {
	    					if (table.hands[i].getisEvens()) {
	    						table.hands[i].resultState = 1;// win
	    						payout += iconbet.betLabel[i].getValue() * 2 * m_dollarBase;
	    					} else {
	    						if (table.hands[i].getHowManyCards() == 2) {
	    						   payout += iconbet.betLabel[i].getValue() * 1 * m_dollarBase;//refund bet
	    						   table.hands[i].resultState = 2; // push
	    						   iconbet.betLabel[i].setisClear(false);
	    					    } else {
	    					    	payout +=  iconbet.betLabel[i].getValue() * 25 * m_dollarBase / 10;// BlackJack payout
	    					    	table.hands[i].resultState = 4;
	    					    }
	    					}
	    				} else {
	    					payout += iconbet.betLabel[i].getValue() * 1 * m_dollarBase;
	    					table.hands[i].resultState = 2; // push
	    					iconbet.betLabel[i].setisClear(false);
	    				}
	    			}
	    			//
	    			if (table.hands[i].getisInsu() && table.hands[0].getisBJ()) {//insurance 2:1
	    				// Insurance pays 2:1 when the dealer has blackjack, and its cost comes back
	    				// too. With a bet of 10, the insurance cost is 5 and the payout is 15.
	    				insurpayout += iconbet.betLabel[i].getValue() * m_dollarBase / 2 * 3;
	    			}
	    		}// bet
	    	} else {// dealer busted
	    		// With the dealer busted, every live hand wins: blackjack without even money at
	    		// 2.5x, everything else at 2x.
	    		if (iconbet.betLabel[i].getValue() != 0 && !table.hands[i].gethasBust()) {
	    			if (table.hands[i].getisBJ() && !table.hands[i].getisEvens()) {
	    				payout +=  iconbet.betLabel[i].getValue() * 25 * m_dollarBase / 10; // BlackJack payout
	    				table.hands[i].resultState = 4;
	    			} else {
	    				payout +=  iconbet.betLabel[i].getValue() * 2 * m_dollarBase;// regular payout
	    				table.hands[i].resultState = 1; // win
	    			}
	    		}
	       }
	       // Busted hands lose their stake display whichever branch ran.
	       if (table.hands[i].gethasBust()) {
	    	   iconbet.betLabel[i].setisClear(true);
	       }
	    }
	    payout += insurpayout;
	    // Includes split and doubled stakes, since doSplit and doDouble raised these labels when
	    // they charged cash.
	    int thisTimebetCash = iconbet.betLabel[1].getValue() 
	                	    + iconbet.betLabel[2].getValue() 
	                	    + iconbet.betLabel[3].getValue()
	                	    + iconbet.betLabel[4].getValue() 
	                	    + iconbet.betLabel[5].getValue()
	                	    + iconbet.betLabel[6].getValue();
	    // The message shows the net result. The fraction branch is reached only when m_dollarBase
	    // is above 1.
	    if (payout - m_dollarBase * thisTimebetCash >= 0) {
	    	if ((payout - m_dollarBase * thisTimebetCash)%m_dollarBase == 0) {
	            bankroll.setshowMsg("Won $" + String.valueOf((payout - m_dollarBase * thisTimebetCash)/m_dollarBase));
	        } else {
	        	bankroll.setshowMsg("Won $" + String.valueOf((payout - m_dollarBase * thisTimebetCash)/m_dollarBase)
	        			+"."+String.valueOf((payout - m_dollarBase * thisTimebetCash)%m_dollarBase));
	        }
	    } else {
	    	if ((payout - m_dollarBase * thisTimebetCash)%m_dollarBase == 0) {
	    	    bankroll.setshowMsg("Lost $" + String.valueOf((m_dollarBase * thisTimebetCash - payout)/m_dollarBase));
	    	} else {
	    		bankroll.setshowMsg("Lost $" + String.valueOf((m_dollarBase * thisTimebetCash - payout)/m_dollarBase)
	    				+"."+String.valueOf((m_dollarBase * thisTimebetCash - payout)%m_dollarBase));
	    	}
	    }
	    
	    bankroll.setshowCash(cash + payout);
	    return payout;
	}
	
   //==================================Touch====================================
	@Override
	public boolean onTouchEvent(MotionEvent event){
	    // Only ACTION_DOWN acts. In BET a press in the bottom-left toolbar strip (x 0 to 100, the
	    // last 40 px of height) toggles the chip menu or sound. A press elsewhere places a chip on
	    // a spot or hits a button, and while the chip menu is open any press picks a chip and
	    // closes the menu. In SELECT and RESULT only the action buttons respond.
	    int action = event.getAction();
	    mCurDown = action == MotionEvent.ACTION_DOWN ||
        action == MotionEvent.ACTION_MOVE;
        mCurX = (int) event.getX();
        mCurY = (int) event.getY();
        mCurPressure = event.getPressure();
        mCurSize = event.getSize();
        mCurWidth = (int)(mCurSize * (getWidth()/3));
        // Moves and releases only refresh the stored pointer fields.
        if (action == MotionEvent.ACTION_DOWN) {
        	// The strip spans from the first toolbar cell's left edge to 20 px past the last
        	// cell's right edge, and from 40 px above the bottom to the bottom.
        	if (gameState == BET) {
        		int mm = 0;
        		int m0x = touch_toolbar[mm][0];
        		int m0y = m_screenheight - 40 + touch_toolbar[mm][1];
        		int m1x = touch_toolbar[3][2] + 20;
        		int m1y = m_screenheight - 20 + touch_toolbar[3][3];
        		// With the chip menu open, the press both chooses and closes; the early return
        		// keeps it from toggling the menu back open.
        		if (m0x < mCurX && m0y < mCurY && m1x > mCurX && m1y > mCurY) {
        			if (chipSelect == true) {
        			    selectChipTouchPanel(mCurX, mCurY);
        			    chipSelect = false;
        			    return true;
        		    }
        			newTboxTouchPanel(mCurX, mCurY);
        		} else {
        		    if (chipSelect == true) {
        		    	selectChipTouchPanel(mCurX, mCurY);
    			        chipSelect = false;
        			} else {
        				coninTouchPanel(mCurX, mCurY);
        			    menuTouchPanel(mCurX, mCurY);
        			}
        		}
            }
        	if (gameState == SELECT) {
        		menuTouchPanel(mCurX, mCurY);
        	}
        	if (gameState == RESULT) {
        		menuTouchPanel(mCurX, mCurY);
        	}
        }
        return true;
	}
	
	/**
	 * Places one chip on a betting spot by selecting that spot and running enterKey, as the centre
	 * key would. Each box is widened by half its width and height on every side; a 30x30 box
	 * therefore accepts touches over a 60x60 area.
	 */
	private void coninTouchPanel(int m_xtouch, int m_ytouch) {
		int m_x = m_xtouch,m_y = m_ytouch;
		llwTestSt = String.valueOf(m_xtouch)+ " : "+ String.valueOf(m_ytouch);
		// The padding comes from the first box alone; setTouchPostion gives all three the same
		// 30x30 size.
		int x_range = touch_3conin[0][2] - touch_3conin[0][0];
		int y_range = touch_3conin[0][3] - touch_3conin[0][1];
		// The padded boxes can overlap, and each one hit places a chip.
		for (int i = 0; i < 3; i++) {
			int m0x = touch_3conin[i][0] - x_range/2;
			int m0y = touch_3conin[i][1] - y_range/2;
			int m1x = touch_3conin[i][2] + x_range/2;
			int m1y = touch_3conin[i][3] + y_range/2;
			if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
                switch (i) {
                case 0:
                	iconbet.setareaSelcect(1);
		    		iconbet.setarea1(1);
		    		enterKey(gameState);
                break;
                case 1:
                	iconbet.setareaSelcect(1);
		    		iconbet.setarea1(2);
		            enterKey(gameState);
                break;
                case 2:
                	iconbet.setareaSelcect(1);
		    		iconbet.setarea1(3);
    			    enterKey(gameState);
                break;
                }
			}
		}
	}
	
	/**
	 * Picks the touch layout to match the drawn buttons: large (menu5_TouchPanel) when
	 * mySetting[2] is 1, small (menu4_TouchPanel) otherwise.
	 */
	private void menuTouchPanel(int m_xtouch, int m_ytouch) {
		if (app.mem.mySetting[2] == 1) {
			menu5_TouchPanel(m_xtouch, m_ytouch);
		} else {
			menu4_TouchPanel(m_xtouch, m_ytouch);
		}
	}
	/**
	 * Hit-tests the four large button slots using showBigbotton's geometry, but measured from the
	 * bottom minus the bar and one button height, without the 2 px gap. The BET row's two buttons
	 * sit in the middle slots, so slot 1 deals (or hits, or starts a new round) and slot 2 rebets
	 * or clears (or doubles).
	 */
	private void menu5_TouchPanel(int m_xtouch, int m_ytouch) {
		int mm = 0, mm_x = 0;
		int betcash = iconbet.betLabel[1].getValue() 
	    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
		int mgap = 8;
		// Unlike showBigbotton's drawing position, this leaves out the 2 px gap, so the touch box
		// sits 2 px lower than the drawn button.
		int m_ybase = m_screenheight - bt_grayImg.getHeight() - bottomBaseLine;
		int m_xbase = m_screenwidth/2 - bt_grayImg.getWidth()*2 - mgap/2*3;
		int m_x = m_xtouch - mm_x,m_y = m_ytouch - mm;
		for (int i = 0; i < 4; i++) {
			// This local m_step shadows the field and does not affect the step counter of the game
			// phases.
			int m_step = (bt_grayImg.getWidth() + mgap)*i;
			int m0x = m_xbase + m_step;
			int m0y = m_ybase;
			int m1x = m_xbase + m_step + bt_grayImg.getWidth();
			int m1y = m_ybase + bt_grayImg.getHeight();
			if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
				// Each action re-checks gameState and the hand's can* flags, since a touch can
				// arrive in any phase.
				switch (i) {
				case 0:
					if (gameState == SELECT && table.hands[handnow].getcanStand()) {
        				doStand();
            		}
				break;
				case 1:
					if (gameState == BET) {
						iconbet.setareaSelcect(0);
						doDeal();
					}
					if (gameState == SELECT) {
						doHit();
					}
					if (gameState == RESULT) {
						iconbet.setareaSelcect(0);
						iconbet.setarea0(0);
						reNew();
					}
				break;
				case 2:
					if (gameState == BET) {
						iconbet.setareaSelcect(0);
						if (betcash == 0) {
							    reBet();
						} else {
						        clearBet();
						}
					}
					if (gameState == SELECT && table.hands[handnow].getcanDouble()) {
						doDouble();
					}
				break;
				case 3:
					if (gameState == SELECT && table.hands[handnow].getcanSplit()) {
        			    doSplit();
        			}
				break;
			}
			}
		}
	}
	/**
	 * Same actions as menu5_TouchPanel, hit-tested against the fixed small boxes from
	 * setTouchPostion.
	 */
	private void menu4_TouchPanel(int m_xtouch, int m_ytouch) {
		int m_x = m_xtouch,m_y = m_ytouch;
		int betcash = iconbet.betLabel[1].getValue() 
	    + iconbet.betLabel[2].getValue() + iconbet.betLabel[3].getValue();
		// One touch can act twice: after doDeal moves to DEAL, the SELECT check in the same case
		// does not match, but after reNew a following BET check in a later slot could.
		for (int i = 0; i < 4; i++) {
			int m0x = touch_4menu[i][0];
			int m0y = touch_4menu[i][1] - 0;
			int m1x = touch_4menu[i][2];
			int m1y = touch_4menu[i][3] - 0;
			if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
				switch (i) {
				case 0:
					if (gameState == SELECT && table.hands[handnow].getcanStand()) {
        				doStand();
            		}
				break;
				case 1:
					if (gameState == BET) {
						iconbet.setareaSelcect(0);
						doDeal();
					}
					if (gameState == SELECT) {
						doHit();
					}
					if (gameState == RESULT) {
						iconbet.setareaSelcect(0);
						iconbet.setarea0(0);
						reNew();
					}
				break;
				case 2:
					if (gameState == BET) {
						iconbet.setareaSelcect(0);
						if (betcash == 0) {
							    reBet();
						} else {
						        clearBet();
						}
					}
					if (gameState == SELECT&& table.hands[handnow].getcanDouble()) {
						doDouble();
					}
				break;
				case 3:
					if (gameState == SELECT && table.hands[handnow].getcanSplit()) {
        			    doSplit();
        			}
				break;
			}
			}
		}
	}
	
	/**
	 * Toolbar cells 0 to 2 each toggle the chip menu. Cell 3, widened by 80 px, toggles sound only
	 * in the non-full version, keeping app, iconbet and the sound setting in step.
	 */
	private void newTboxTouchPanel(int m_xtouch, int m_ytouch) {
		int m_x = m_xtouch,m_y = m_ytouch;
		int mm = 0;
		for (int i = 0; i < 4; i++) {
			int m0x = touch_toolbar[i][0];
			int m0y = m_screenheight - 40 + touch_toolbar[i][1];
			int m1x = touch_toolbar[i][2];
			// The sound cell is wider than the others, from x 61 to 160.
			if (i == 3)  m1x = touch_toolbar[i][2] + 80;
			// The cells run from 40 px above the bottom to 20 px below it; only the on-screen part
			// can be touched.
			int m1y = m_screenheight - mm + touch_toolbar[i][3];
			if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
				switch (i) {
				case 0:
					if (chipSelect == true) {
					    chipSelect = false;
					} else {
					    chipSelect = true;
					    }
				break;
				case 1:
					if (chipSelect == true) {
						chipSelect = false;
					} else {
					    chipSelect = true;
					}
				break;
				case 2:
					if (chipSelect == true) {
						chipSelect = false;
					} else {
					    chipSelect = true;
					}
				break;
				case 3:
					if (app.isFullVer == false) {
					if (app.sound == true) {
						app.sound = false;
						iconbet.setSound(false);
						app.soundSet(false);
					} else {
						app.sound = true;
						iconbet.setSound(true);
						app.soundSet(true);
					}
				}
				break;
			}
			}
		}
	}
	
	/**
	 * Maps a touch in the chip menu to one of nine rows and fires that chip. Row i runs from the
	 * box top plus (i-1)*selectSize to the box top plus i*selectSize+2, where the box is
	 * (selectSize+2)*8+11 px tall at the bottom-left and 88 px wide.
	 */
	private void selectChipTouchPanel(int m_xtouch, int m_ytouch) {
		int showSelectSize = iconbet.selectSize;
		int selectBoxW = 88;
		// Example: a selectSize of 20 gives a box 187 px tall, so on an 800 px screen row 1 spans
		// y 613 to 635.
		int selectBoxH = (showSelectSize + 2)*8 + 11;
		int m_x = m_xtouch,m_y = m_ytouch;
		for (int i = 0; i < 9; i++) {
			int m0x = 0;
			int m0y = m_screenheight - selectBoxH + (i - 1)*showSelectSize;
			int m1x = selectBoxW;
			int m1y = m_screenheight - selectBoxH + showSelectSize*i + 2;
			if (m0x < m_x && m0y < m_y && m1x > m_x && m1y > m_y) {
			    iconbet.setIndexchip(i);
				iconbet.doFire();
			}
		}
	}
    
    /**
     * Rebuilds the touch boxes once the view size is known. Each betting spot gets a 30x30 box
     * offset 7 px left and 2 px up from its label. The four small buttons are 30 px wide, 20 px
     * high, centred across 120 px and 40 px above the bottom. Example: a width of 480 puts them at
     * x 180, 210, 240 and 270.
     */
    void setTouchPostion() {
    	touch_3conin = new int[][]{{77,92,104,109},{77,108,104,135},{77,144,104,161}};
		for (int i = 0; i < 3; i++) {
			// Label positions are read after table.init() in update_Physics has run.
			touch_3conin[i][0] = iconbet.betLabel[i + 1].getx() - 7;
			touch_3conin[i][1] = iconbet.betLabel[i + 1].gety() - 2;
			touch_3conin[i][2] = iconbet.betLabel[i + 1].getx() - 7 + 30;
			touch_3conin[i][3] = iconbet.betLabel[i + 1].gety() - 2 + 30;
		}
		// The small action boxes are derived from the screen size alone, not from the button
		// images.
		int tmpx = (m_screenwidth - 120)/2 + 0;int tmpy = m_screenheight - 40;
	    for (int i = 0; i < 4; i++) {
	    	touch_4menu[i][0] = i*30 + tmpx;
	    	touch_4menu[i][1] = tmpy;
	    	touch_4menu[i][2] = tmpx + 30+i*30;
	    	touch_4menu[i][3] = tmpy + 20;
		}
	    llwTestSt1 = "touch_4menu= "+String.valueOf(touch_4menu[0][0])+" : "+String.valueOf(touch_4menu[0][1])+
        " - "+String.valueOf(touch_4menu[0][2])+" : "+String.valueOf(touch_4menu[0][3]);
	}
    //==================================Touch====================================
    
    public void get2card(int m_hand) {
	}

	/**
	 * Sets reg_pass from the stored registration data. A code other than "-1" is checked by
	 * call_register; "-1" falls back to the time window in call_reg_time.
	 */
	void call_regDB() {
		if (!st_reg_code.equals("-1")) {
			call_register();
		} else {
			call_reg_time();
			if (over_time == true) {
				reg_pass = false;
			} else {
				reg_pass = true;
			}
		}
	}

	private void call_register() {
			// Throws NumberFormatException when st_reg_code is not an integer.
			reg_pass = base64.do_work(st_reg_gidmidname, Integer.parseInt(st_reg_code));
	}
	
	/**
	 * Sets over_time from the stored time, in seconds. The window is open when the stored time is
	 * not later than now+1 and less than 120 days (10,368,000 s) earlier.
	 */
	private void call_reg_time() {
			reg_time = base64.decodeTime(st_reg_time);
			long m_time = 1 + (System.currentTimeMillis()/1000);
			// m_time is the current Unix time in seconds plus one, so a stored time equal to the
			// current second still falls inside the window.
			if ((reg_time + 120*24*60*60) > m_time && reg_time <= m_time) {
				over_time = false;
			} else {
				over_time = true;
			}
	}
	
	/**
	 * Builds the registration dialog. The default message joins dialog_2 and dialog_0; when the
	 * window has expired it shows dialog_1, or dialog_3 if a code was entered.
	 */
	void to_reg_msg() {
			String m_ms1,m_ms2;
			String st_rg = getResources().getText(R.string.menu_register).toString();
			String st_rg0 = getResources().getText(R.string.dialog_0).toString();
			String st_rg1 = getResources().getText(R.string.dialog_1).toString();
			String st_rg2 = getResources().getText(R.string.dialog_2).toString();
			String st_rg3 = getResources().getText(R.string.dialog_3).toString();
			m_ms1 = st_rg;
			m_ms2 = st_rg2+ "\n" +st_rg0;
			if (over_time) {
				m_ms1 = st_rg;
				m_ms2 = st_rg1;
				if (!st_reg_code.equals("-1")) {
					m_ms2 = st_rg3;
				}
			}
			app.exploDialog(m_ms1, m_ms2);
	}
	
	// ----------------------------------------------------------------------------
	public Bitmap getIntImg(int m_id) {
		// Looks an image up by numeric id in the table currently loaded into bitool, with a linear
		// search over its row 0, and returns null when the id is absent. Which pack it reads
		// depends on when it is called (see the constructor).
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
	 * Builds an image name from a card number: the suit letter (c, d, h, s for suits 0 to 3)
	 * followed by the rank text (1 to 10, j, q, k for ranks 0 to 12). Example: 41 has rank 41/4 =
	 * 10 and suit 41%4 = 1, giving "dj". It returns null when the lookup fails.
	 */
	protected Bitmap getCardBitmap(byte aCard) {
		Bitmap m_Image = null;
		// Any suit value past 2 falls to "s", and any rank above 12 keeps the initial "1".
		int m_rank = aCard/4;
		int m_suit= aCard%4;
		String st_Key = "1";
		switch (m_rank) {
		case 0:
			st_Key = "1";
		break;
		case 1:
			st_Key = "2";
		break;
		case 2:
			st_Key = "3";
		break;
		case 3:
			st_Key = "4";
		break;
		case 4:
			st_Key = "5";
		break;
		case 5:
			st_Key = "6";
		break;
		case 6:
			st_Key = "7";
		break;
		case 7:
			st_Key = "8";
		break;
		case 8:
			st_Key = "9";
		break;
		case 9:
			st_Key = "10";
		break;
		case 10:
			st_Key = "j";
		break;
		case 11:
			st_Key = "q";
		break;
		case 12:
			st_Key = "k";
		break;
		}
		switch (m_suit) {
		case 0:
			st_Key = "c" + st_Key;
		break;
		case 1:
			st_Key = "d" + st_Key;
		break;
		case 2:
			st_Key = "h" + st_Key;
		break;
		default:
			st_Key = "s" + st_Key;
		break;
		}
		// Exceptions from the lookup are printed and the card is left null.
		try {
			m_Image = getImg(st_Key);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return m_Image;
	}
	
	/**
	 * Finds an image by its name in the current bitool table and returns null when no row matches.
	 * Needs the card table from the last getBinSt call.
	 */
	Bitmap getImg(String name) {
		Bitmap m_bitmap = null;
		int m_ch = -1;
		for (int i = 0; i < data_name.length; i++) {
			if (name.equals(data_name[i])) {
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
	 * Parses a Base64 index into data_name and data_array, replacing the previous tables. The
	 * decoded text is split at commas, three fields per row: the first holds a name ending in
	 * ".png" followed by the id, and the next two are integers. For example, a first field "ab.png
	 * 7" gives the name "ab" and id 7. m_dataSum must cover every row the text contains. The
	 * return value is always the empty string.
	 */
	String getBinSt(int m_dataSum, String m_indSt) {
		String m_ret = "";
		data_array = new int[3][m_dataSum];
		data_name = new String[m_dataSum];
		// The bytes are turned into a String with the platform's default charset.
		byte[] m_by2 = base64.decode(m_indSt.getBytes());
		String m_st = new String(m_by2);
		int m_all = m_st.length() - 0;
		int m3_acc = 0;
		int row = 0;
		int acc = 0;
		int m_length = 0;
		int pre_pos = -1;
		char[] m_chars = m_st.toCharArray();
		while (true) {
			if (m_all == m_length) break;
			// A field is taken only when a comma ends it, so text after the last comma is ignored.
			if (m_chars[m_length] == ',') {
				String m_tmp = String.copyValueOf(m_chars, pre_pos + 1, m_length - pre_pos - 1);
				// m3_acc is the field position within the row; position 0 carries the name and id,
				// 1 and 2 the two bitmap values.
				if (m3_acc != 0) {
					data_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
				} else {
					// The name is the text before ".png" and the id is the trimmed text after it;
					// a first field without ".png" would make substring start from the wrong
					// place.
					int m_get = m_tmp.indexOf(".png");
					String m_sub1 = m_tmp.substring(m_get + ".png".length(), m_tmp.length());
					data_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());
					data_name[row] = m_tmp.substring(0, m_get);
				}
				///////////////////////////////////////////
				m3_acc += 1;
				// Every third field closes a row, so the fields must come in complete groups of
				// three.
				if (m3_acc >= 3) {
					m3_acc = 0;
					row += 1;
				}
				acc += 1;
				///////////////////////////////////////////
				pre_pos = m_length;
			}
			m_length++;
		}
		return m_ret;
	}

	/**
	 * Same lookup as getIntImg, over the menu table read from menu_bitool. That table is built
	 * only once, so the result does not depend on call order.
	 */
	public Bitmap getMenuIntImg(int m_id) {
		Bitmap m_bitmap = null;
		int m_ch = -1;
		for (int i = 0; i < menu_name.length; i++) {
			if (menu_array[0][i] == m_id) {
				m_ch = i;
				break;
			}
		}
		if (m_ch != -1) {
			int m_start = menu_array[1][m_ch];
			int m_end = menu_array[2][m_ch];
			m_bitmap = menu_bitool.readBitmap(m_start, m_end);
		}
		return m_bitmap;
	}
	/**
	 * Same parser as getBinSt, writing into menu_name and menu_array.
	 */
	String getBinPicMenu(int m_dataSum, String m_indSt) {
		String m_ret = "";
		menu_array = new int[3][m_dataSum];
		menu_name = new String[m_dataSum];
		byte[] m_by2 = base64.decode(m_indSt.getBytes());
		String m_st = new String(m_by2);
		int m_all = m_st.length() - 0;
		int m3_acc = 0;
		int row = 0;
		int acc = 0;
		int m_length = 0;
		int pre_pos = -1;
		char[] m_chars = m_st.toCharArray();
		while (true) {
			if (m_all == m_length) break;
			if (m_chars[m_length] == ',') {
				String m_tmp = String.copyValueOf(m_chars, pre_pos + 1, m_length - pre_pos - 1);
				if (m3_acc != 0) {
					menu_array[m3_acc][row] = Integer.parseInt(m_tmp.trim());
				} else {
					int m_get = m_tmp.indexOf(".png");
					String m_sub1 = m_tmp.substring(m_get + ".png".length(), m_tmp.length());
					menu_array[m3_acc][row] = Integer.parseInt(m_sub1.trim());
					menu_name[row] = m_tmp.substring(0, m_get);
				}
				///////////////////////////////////////////
				m3_acc += 1;
				if (m3_acc >= 3) {
					m3_acc = 0;
					row += 1;
				}
				acc += 1;
				///////////////////////////////////////////
				pre_pos = m_length;
			}
			m_length++;
		}
		return m_ret;
	}
}
