/*
 * Runs an Android roulette table as one custom View: it loads its bitmaps from packed resource
 * data, keeps the stake placed on each bet name, spins the wheel and settles the round. Touches
 * and D-pad keys move a cursor or hit bet spots, and key_enter places or removes chips in the
 * parallel arrays currentNumber and currentBetMoney. doSpin snapshots those stakes into betName
 * and betMoney, deducts them and starts FullWheel. update_Physics, run at the start of each
 * onDraw, notices the frame the wheel stops and calls rouletteAction to pay the snapshot against
 * finalNumber. gameState moves from BET to SPIN to RESULT and back to BET through reNew or reBet,
 * and setMain must supply the Roulette app before the first frame because drawing reads its
 * settings.
 */
package net.ralnodor.myRoulette;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import net.ralnodor.casino.Base64;
import net.ralnodor.casino.Bit_tools;
import net.ralnodor.casino.R;
import net.ralnodor.gameBase.aFont;

public class rouletteView extends View {

	/**
	 * Per-second rates of drawRotate and ballTrackDraw; FUEL_INIT is the fuel doSpin starts a spin
	 * with.
	 */
	public static final int DOWN_ACCEL_SEC = 35;
	public static final int FIRE_ACCEL_SEC = 80;
	public static final int FUEL_INIT = 60;
	public static final int FUEL_SEC = 10;
	public static final int SLEW_SEC = 120;
	
	/**
	 * Velocity (mDX, mDY) and position (mX, mY) are integrated by drawRotate; mHeading is the
	 * canvas rotation in degrees, shared with bg_Rotate90, which overwrites it.
	 */
	private double mDX, mDY;
	private double mX, mY;
	private double mHeading;
	/**
	 * Wall-clock time of the last drawRotate step. doSpin sets it 100 ms ahead, so drawRotate and
	 * ballTrackDraw both return early until that moment passes.
	 */
	private long mLastTime;
	private boolean mEngineFiring;
	/**
	 * doSpin sets FUEL_INIT (60) and drawRotate burns FUEL_SEC (10) per second of frame time, so
	 * thrust lasts six seconds of spin.
	 */
	private double mFuel;


	/**
	 * Touch state refreshed by onTouchEvent: the dn_ pair holds where the last down event landed,
	 * the mv_ pair the last drag point, and the plain mCur fields the current event.
	 */
	private boolean mCurDown;

	private int dn_mCurX;
	private int dn_mCurY;
	private int mv_mCurX;
	private int mv_mCurY;
	private int mCurX;
	private int mCurY;
	private float mCurPressure;
	private float mCurSize;
	private int mCurWidth;

	/**
	 * Maps each bet name to its NumberObject and is filled once by numberKeyInit. Keys are number
	 * strings such as "17" plus the outside and inside bet names, 167 entries in all.
	 */
	private Hashtable numberTable = new Hashtable();
	/**
	 * finalNumber is the spun result; finalNumberString is its decimal text, which is the key used
	 * to find the winning spot in numberTable.
	 */
	private int finalNumber;
	private String finalNumberString = new String("none");
	/**
	 * Spot under the keyboard cursor; its name is kept in currentPos, which is what key_enter bets
	 * on.
	 */
	private NumberObject currentNumberObject;
	private NumberObject tempNumberObject;
	private int randomNumber;
	/**
	 * The loop at the end of numberKeyInit overwrites this array and builds beenMessage from it.
	 */
	private int bearry[] = {12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1};
	private Random random = new Random();
	private String beenMessage = new String("");
	private String aMobileType = "";
	/**
	 * Bankroll in base units. Stakes on the table are not subtracted until doSpin; until then the
	 * shown cash is m_totalMoney - m_thisTimeTotalBet.
	 */
	private int m_totalMoney = 9999;
	/**
	 * Multiplier for chip values and divisor for displayed money. At 1, every remainder in showMsg
	 * is 0 and prints as "00".
	 */
	private int m_dollarBase = 1;
	private boolean eraseF = false;
	public boolean soundF = true;
	/**
	 * Set when a previous round can be repeated: after settlement in update_Physics, and by
	 * bottonState whenever the table is empty but preBetVsize is nonzero. doMenu3 reads it to
	 * choose between repeating and clearing.
	 */
	private boolean rebetF = false;
	/**
	 * Set by key_enter when a chip would break the region limit. While it is set, and before the
	 * message delay passes, showMsg draws no cursor-stake message.
	 */
	private boolean limitshowF = false;
	/**
	 * Per-region {minimum, maximum} pairs indexed by NumberObject.getRegionCode(); key_enter
	 * checks the maximum column before adding a chip.
	 */
	private int[][] limitary = new int[16][2];
	private boolean m_eraseF = false;
	public boolean m_showtotal = false;
	
	private boolean motoType = false;
	/**
	 * my_adj feeds the vertical marker offset m_tmpy that update_Physics sets for each layout.
	 */
	public int my_adj = 7;
	public int mx_adj = 0;
	public int m_screenwidth;
	public int m_screenheight;
	/**
	 * The ratios m_wsize/m_xbase and m_hsize/m_ybase scale NumberObject positions to board pixels.
	 * With the factor 2 the drawing code applies, an x position of 120 maps to 120*2*176/240 =
	 * 176.
	 */
	public int m_wsize = 176;
	public int m_hsize = 208;
	public int m_xbase = 240;
	public int m_ybase = 289;
	public int m_tmpx;
	public int m_tmpy; 
	/**
	 * Milliseconds onDraw sleeps on the UI thread each frame, pacing the redraw loop.
	 */
	private long m_frameDelay = 3;
	private String drawSt = "";
	/**
	 * Monitor object whose waiting thread setClear wakes with notify.
	 */
	private Object synObject = new Object();
	
	/**
	 * Parallel arrays: currentBetMoney[i] is the stake on the bet named currentNumber[i].
	 * loadCurrent fills the names in numberTable's enumeration order; the 167 names fit in the 200
	 * slots and the remaining slots stay null.
	 */
	String[] currentNumber = new String[200];
	int[] currentBetMoney = new int[200];
	/**
	 * Count of filled entries in betName and betMoney, set by doSpin and read by rouletteAction
	 * and reBet.
	 */
	private int betVsize;
	/**
	 * Snapshot of the nonzero stakes taken by doSpin. It outlives clearing the table and is what
	 * reBet repeats and rouletteAction pays.
	 */
	String[] betName = new String[200];
	int[] betMoney = new int[200];
	/**
	 * Copy of betVsize from the last spin. It is zero until a round has been played, which grays
	 * the repeat button and keeps the cursor from entering the button column.
	 */
	private int preBetVsize;
	/**
	 * Total staked in the last settled round, saved by clearPreAction and restored by reBet.
	 */
	private int lastTimeTotalBet;
	/**
	 * Sum of the stakes on the table now, in base units.
	 */
	private int m_thisTimeTotalBet;
	private int thisTimeEarn;
	/**
	 * Stake and earnings of the last settled round, kept for the RESULT message after
	 * clearPreAction zeroes the live total.
	 */
	private int showthisTimeTotalBet;
	private int showthisTimeEarn;
	/**
	 * Names of the bets that won in the last round, sized to the win count, or null when nothing
	 * won; drawWinIcon marks them.
	 */
	private String[] winString;
	/**
	 * Scratch buffer filled by addWinShowIcon; checkWinAcc counts its entries and rouletteAction
	 * resets it each round.
	 */
	String[] winBetName = new String[200];
	int checkWinAcc = 0;
	private double radians = 57.29577951308232;

	private int accsprite = 0;
	
	private int myAlpha = 0;
	/**
	 * True while the zoomed board is shown; it switches the marker bitmaps, the coordinate scaling
	 * and the hit tests.
	 */
	public boolean isBigBd = false;
	
	/**
	 * Round phase: BET until doSpin, SPIN while the wheel turns, RESULT once update_Physics
	 * settles, and BET again through reNew or reBet.
	 */
	private short gameState;
	private static final short INIT = 0;
	private static final short BET = 1;
	private static final short SPIN = 2;
	private static final short RESULT = 3;	

	/**
	 * Mirrors fwheel.getonRunning() each frame; update_Physics compares it with the previous value
	 * to find the frame the wheel stops.
	 */
	private boolean m_onRunning;
	private boolean m_sleeping;
	private boolean sound;
	/**
	 * Coarse clock that update_Physics advances once every seven frames; message delays and the
	 * blinking hint are counted in its ticks.
	 */
	private int accmyTime = 5;
	/**
	 * accmyTime at the frame the wheel stopped; onDraw keeps drawing the stopped wheel for four
	 * more ticks.
	 */
	private int m_tmpTime = 0;
	/**
	 * accmyTime of the last chip action or refusal; showMsg switches to the total three ticks
	 * later.
	 */
	private int m_betTime = 0;

	private boolean[] botton2Area = new boolean[2];
	
	/**
	 * Input focus: 0 moves the cursor over the board, 1 moves between the two buttons, and 2 draws
	 * the CHIPS and PAUSE labels.
	 */
	private int moveArea = 0;
	/**
	 * Selected button while moveArea is 1: 0 is the first button (spin, or new in RESULT), 1 the
	 * second (clear or repeat).
	 */
	private int indexBotton = 0;
	/**
	 * Set by bottonState whenever the table holds no stake; doMenu3 clears the table before
	 * repeating only when it is set.
	 */
	public boolean clearF = true;
	/**
	 * Board spot the cursor returns to when it leaves the button column with DPAD_LEFT or when
	 * doMenu3 empties everything.
	 */
	private String backNumberName = new String("");
	
	/**
	 * Offset that centres the small board frame on screen, recomputed by update_Physics;
	 * menu_moveX and menu_moveY place the button block.
	 */
	private int moveX = 0;
	private int moveY = 0;
	private int menu_moveX = 0;
	private int menu_moveY = 0;

	private Bitmap tableImg;
	/**
	 * iconImage is the cursor, iconImaget the marker on numbers the cursor bet covers, iconImageIn
	 * a placed chip; winImage marks the result and winImage_a each winning bet.
	 */
	private Bitmap iconImage;
	private Bitmap iconImaget;
	private Bitmap iconImageIn;
	private Bitmap winImage;
	private Bitmap winImage_a;
	/**
	 * Normal, selected and gray button images, chosen by showBigBotton's mode.
	 */
	private Bitmap bt_Img;
	private Bitmap bt_selectImg;
	private Bitmap bt_grayImg;
	private Bitmap m2frameImage;	
	private Bitmap m1frameImage;
	
	/**
	 * nextImg blinks beside the first button in mode 3; zoomin and zoomout are drawn only outside
	 * the full version.
	 */
	private Bitmap nextImg;
	private Bitmap zoomin;
	private Bitmap zoomout;
	
	public Roulette app;	
	
	public aFont aword;
	
	/**
	 * m_paint draws the bitmaps and white 12-point text; m2_paint draws black bold 14-point text
	 * and the label icons.
	 */
	private Paint m_paint = new Paint();
	private Paint m2_paint = new Paint();
	private int m_textSize = 12;
    
    /**
     * Button rectangles {left, top, right, bottom} relative to menu_moveX and menu_moveY for the
     * three-button layout; the third row toggles the zoomed board.
     */
    private int[][] touch_1menu = {
			{139,144,197,185},	
			{139,190,197,231},
			{139,235,197,277} };
    /**
     * Rectangles of the two-button layout, relative to the button block; menu2_TouchPanel enlarges
     * them before testing, result2_TouchPanel does not.
     */
    private int[][] touch_2menu = {
			{139,144,166,161},	
			{139,164,166,181} };
    
    /**
     * Toolbar cells along the bottom, 20 pixels each, shifted down by m_screenheight - 40 when
     * they are tested.
     */
    private int[][] touch_toolbar = {
    		{0, 0, 20, 20},
    		{21, 0, 40, 20},
    		{41, 0, 60, 20},
    		{61, 0, 80, 20} };
 
	/**
	 * Height of the bottom strip that taps on the board and drags of the board ignore.
	 */
	private int menu_base_line=30;	
    /**
     * bd_moveX and bd_moveY pan the zoomed board; the bk_ pair saves the pan at touch-down so a
     * drag moves relative to it.
     */
    private int bk_moveX = 0;
    private int bk_moveY = 0;
    private int bd_moveX = 0;
    private int bd_moveY = 0;
	
    // hit-test grid of the small board
    private int effectArea=3;	
	/**
	 * Board origin and cell size in the small board's own pixels; betTouchPanel_m2 measures its
	 * cells from this origin.
	 */
	private int oneXpos=50;
    private int oneYpos=16;
    private int xRay=6;
    private int yRay=24;
    private int xPixel=12;	
    private int yPixel=7;
    
    
    /**
     * Bounds of the area where line bets of the small board can be hit, starting effectArea pixels
     * before the origin.
     */
    int effect_x0 = oneXpos - effectArea;
    int effect_y0 = oneYpos - effectArea;
    int effect_x1 = 125;
    int effect_y1 = 185;
	
    // hit-test grid of the big board
    private int effectArea_big=6;	
	/**
	 * Starting values for the scaled board's hit grid; betTouchPanel_b2 reassigns these on each
	 * call for the current layout and zoom.
	 */
	private int oneXpos_big=100;
    private int oneYpos_big=32;
    private int xPixel_big=25;	
    private int yPixel_big=14;
    
    int effect_x0_big = oneXpos_big - effectArea_big;
    int effect_y0_big = oneYpos_big - effectArea_big;
    int effect_x1_big = 250;
    int effect_y1_big = 370;
    
    /**
     * Rectangles {left, top, right, bottom} of the small board's fields in its unscaled pixels:
     * rows 0 to 36 map to ids 0 to 36, later rows to the ids in the switch. betTouchPanel_m1 tests
     * them as they stand and betTouchPanel_b1 scales them by 2 or 4. Row 46 holds five numbers, of
     * which only the first four are read.
     */
    private int[][] touch_bet = {
			{50,3,125,17},
			{50,17,75,31},
			{75,17,100,31},
			{100,17,125,31},			
			
			{50,31,75,45},
			{75,31,100,45},
			{100,31,125,45},			
			
			{50,45,75,59},
			{75,45,100,59},
			{100,45,125,59},			
			
			{50,59,75,73},
			{75,59,100,73},
			{100,59,125,73},			
			
			{50,73,75,87},
			{75,73,100,87},
			{100,73,125,87},			
			
			{50,87,75,101},
			{75,87,100,101},
			{100,87,125,101},			
			
			{50,101,75,115},
			{75,101,100,115},
			{100,101,125,115},			
			
			{50,115,75,129},
			{75,115,100,129},
			{100,115,125,129},			
			
			{50,129,75,143},
			{75,129,100,143},
			{100,129,125,143},			
			
			{50,143,75,157},
			{75,143,100,157},
			{100,143,125,157},			
			
			{50,157,75,171},
			{75,157,100,171},
			{100,157,125,171},			
			
			{50,171,75,185},
			{75,171,100,185},
			{100,171,125,185},			
			
			{50,185,75,198},
			{75,185,100,198},
			{100,185,125,198},
			
			
			{0,17,25,45},			
			{0,45,25,73},
			{0,73,25,101},			

			{0,101,25,129},
			{0,129,25,157},
			{0,157,25,185},
			
			{25,17,50,73},
			{25,73,50,129},
			{25,129,50,185},			

			{0,3,20,50,17},
			{0,185,50,198}			
			
			 };
    
    
	/**
	 * Registration state: reg_pass is the outcome of call_regDB and over_time that of the trial
	 * check; a st_reg_code of "-1" selects the trial path.
	 */
	private boolean reg_pass = false;
    String st_reg_code;
    String st_reg_time;
    String st_reg_gidmidname;
    private String reg_name;
    private int reg_time;
    private boolean over_time = true;
    /**
     * Image index parsed by getBinSt: data_array[0] holds ids, rows 1 and 2 the two numbers passed
     * to bitool.readBitmap, and data_name the text before ".png".
     */
    int data_array[][];
    String data_name[];
    /**
     * Base64 text of the menu image index, parsed by getBinPicMenu in the constructor; pic_idx is
     * the index of the table images, parsed by getBinSt.
     */
    String pic_menu = "eWVzMS5wbmcJMCwJMCwJMjMxLHdpbm51bWJlcl9hLnBuZwkxLAkyMzUsCTE0OSx3aW4ucG5nCTIsCTM4OCwJMjQzLHVuZG8ucG5nCTMsCTYzNSwJMTc2LHRpZS5wbmcJNCwJODE1LAkyNjIsc3RhbmQxX2cucG5nCTUsCTEwODEsCTIzNCxzdGFuZDEucG5nCTYsCTEzMTksCTIyOCxzcGxpdDdfZy5wbmcJNywJMTU1MSwJMjI3LHNwbGl0Ny5wbmcJOCwJMTc4MiwJMjIxLHNwaW4xX2cucG5nCTksCTIwMDcsCTIxOSxzcGluMS5wbmcJMTAsCTIyMzAsCTIxNSxzcGVha18wLnBuZwkxMSwJMjQ0OSwJNjI5LHNwZWFrLnBuZwkxMiwJMzA4MiwJMjM2LHJlZHNlbGVjdF8xLnBuZwkxMywJMzMyMiwJMjQ3LHJlZHNlbGVjdF8ucG5nCTE0LAkzNTczLAkxMjUscmVkc2VsZWN0LnBuZwkxNSwJMzcwMiwJMTMyLHJlYmV0M19nLnBuZwkxNiwJMzgzOCwJMjQ2LHJlYmV0My5wbmcJMTcsCTQwODgsCTIyOSxwdXNoLnBuZwkxOCwJNDMyMSwJMzA0LG9rNS5wbmcJMTksCTQ2MjksCTI0MyxubzIucG5nCTIwLAk0ODc2LAkyMjksbmV3MV9nLnBuZwkyMSwJNTEwOSwJMTk4LG5ldzEucG5nCTIyLAk1MzExLAkyMjUsbG9zZS5wbmcJMjMsCTU1NDAsCTI5NyxpY29ud2luLnBuZwkyNCwJNTg0MSwJMTE5LGljb250MC5wbmcJMjUsCTU5NjQsCTI2OCxpY29udC5wbmcJMjYsCTYyMzYsCTI4NyxpY29uaW4ucG5nCTI3LAk2NTI3LAkxMjEsaWNvbi5wbmcJMjgsCTY2NTIsCTg5LGhpdDJfZy5wbmcJMjksCTY3NDUsCTIwMixoaXQyLnBuZwkzMCwJNjk1MSwJMTk3LGdyaWRfbGF5LnBuZwkzMSwJNzE1MiwJNzM2LGVyYXNlLnBuZwkzMiwJNzg5MiwJMTQ4LGRvdWJsZTNfZy5wbmcJMzMsCTgwNDQsCTIxNCxkb3VibGUzLnBuZwkzNCwJODI2MiwJMjA5LGRlYWwxX2cucG5nCTM1LAk4NDc1LAkyMjAsZGVhbDEucG5nCTM2LAk4Njk5LAkyMjAsY2xlYXIzX2cucG5nCTM3LAk4OTIzLAkyMzAsY2xlYXIzLnBuZwkzOCwJOTE1NywJMjMwLGJ1dHRvbl9vbmUucG5nCTM5LAk5MzkxLAkyMjk4LGJ1dHRvbl9tYXgucG5nCTQwLAkxMTY5MywJMjMyMCxidXR0b25fZGVhbC5wbmcJNDEsCTE0MDE3LAkyMzQwLGJ1c3QucG5nCTQyLAkxNjM2MSwJMzAyLGJ0XzIucG5nCTQzLAkxNjY2NywJNjA2LGJ0XzEucG5nCTQ0LAkxNzI3NywJNjE2LGJ0XzAucG5nCTQ1LAkxNzg5NywJNjY5LGJsYWNramFjay5wbmcJNDYsCTE4NTcwLAk0MDcsYV93b3JkLnBuZwk0NywJMTg5ODEsCTEwNDAsYV93aW5pY29uLnBuZwk0OCwJMjAwMjUsCTg0NCxhX3NlbGVjdC5wbmcJNDksCTIwODczLAk3Njk3LGFfaWNvbl93aW4ucG5nCTUwLAkyODU3NCwJMTE5LGFfYmV0LnBuZwk1MSwJMjg2OTcsCTI1NCw=";
    String pic_idx = "d2lubnVtYmVyX2EucG5nCTAsCTAsCTE0OSx3aW5udW1iZXIucG5nCTEsCTE1MywJMjIyLHdoZWVsX2JnLnBuZwkyLAkzNzksCTExNzQ2OCx3aGVlbC5wbmcJMywJMTE3ODUxLAkzMTU2MSxpbWFnZXNyYzEucG5nCTQsCTE0OTQxNiwJMjQ5OTQsaWNvbndpbi5wbmcJNSwJMTc0NDE0LAkxMTksaWNvbnQwLnBuZwk2LAkxNzQ1MzcsCTI2OCxpY29udC5wbmcJNywJMTc0ODA5LAkyODcsaWNvbmluLnBuZwk4LAkxNzUxMDAsCTEyMSxpY29uLnBuZwk5LAkxNzUyMjUsCTkzLGJhbGwucG5nCTEwLAkxNzUzMjIsCTQxOCxhaW1hZ2VzcmMxLnBuZwkxMSwJMTc1NzQ0LAkxMTgyOTMs";

    /**
     * Side panel drawn over the right edge of the zoomed board; its width also bounds taps and
     * drags.
     */
    private Bitmap bg_lay;
	private Base64 base64 = new Base64();
	private Bit_tools bitool = new Bit_tools();
	/**
	 * Reads the menu resource, while bitool reads the table resource; each is paired with its own
	 * index.
	 */
	private Bit_tools menu_bitool;
	private int m0frameWidth;
	private int m0frameHeight;
	private int m1frameWidth;
	private int m1frameHeight;
	/**
	 * Collaborators created in the constructor for the wheel animation, bankroll display, buttons,
	 * chip bar and history strip; update_Physics hands them the layout each frame.
	 */
	private FullWheel fwheel;
	private Bankroll bankroll;
	private BottonShow bottonshow;
	public RouletteBet iconbet;
	public HistoryNumber hNumber;
	private myConvert conver;
	Intent intent;
    Intent  mainIntent;
    public ResolveInfo info;

	/**
	 * The order of steps matters: both Bit_tools readers and both indexes are loaded before
	 * getIntImg or getMenuIntImg runs, since those look ids up in data_array and menu_array, and
	 * numberKeyInit fills numberTable before loadCurrent copies its keys into the slot arrays.
	 */
	public rouletteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setFocusable(true);		
	    setBackgroundResource(R.drawable.bg1);
	    bg_lay = BitmapFactory.decodeResource(getResources(), R.drawable.bg_7);
		// Reads the packed table images into bitool with a buffer size of 300000; menu_bitool gets
		// 30000 for the menu images.
		bitool.readBinData(this, R.raw.r2, 300000);
		menu_bitool = new Bit_tools();
		menu_bitool.readBinData(this, R.raw.mn2, 30000);
		// 52 and 12 are the row counts allocated for the two indexes; an index with more entries
		// than that overflows its arrays.
		getBinPicMenu(52, pic_menu);
		getBinSt(12);
		
		iconImage = getIntImg(9);
		iconImaget = getIntImg(7);
		iconImageIn = getIntImg(8);		
		winImage = getIntImg(1);
		winImage_a = getIntImg(0);
		if (isBigBd){
		iconImageIn = BitmapFactory.decodeResource(getResources(), R.drawable.chipin);
		iconImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_big);
		winImage = BitmapFactory.decodeResource(getResources(), R.drawable.awinnumber);
		winImage_a = BitmapFactory.decodeResource(getResources(), R.drawable.awinnumber_a);
		}
		
		
		Bitmap tmpImg = getMenuIntImg(47);
		// The glyph strip is cut into cells 60 by 18 keyed by the digits '0' to '8';
		// showBigBottonWord selects button labels by these digits.
		aword = new aFont(tmpImg, 60, 18, new char[] {'0','1','2','3','4','5','6','7','8'});  
		

		bt_Img = getMenuIntImg(45);
		bt_selectImg = getMenuIntImg(44);
		bt_grayImg = getMenuIntImg(43);

		m2frameImage = getIntImg(11);		
		m1frameImage = getIntImg(4);
		// The small frame's size is what update_Physics centres on screen.
		m1frameWidth = m1frameImage.getWidth();
		m1frameHeight = m1frameImage.getHeight();		
		
		nextImg = BitmapFactory.decodeResource(getResources(), R.drawable.next);
		zoomin = BitmapFactory.decodeResource(getResources(), R.drawable.zoom_in);
		zoomout = BitmapFactory.decodeResource(getResources(), R.drawable.zoom_out);
		
		fwheel = new FullWheel(this);
		
		// Created with the base layout size 176 by 208; update_Physics passes the real view size
		// every frame.
		bankroll = new Bankroll(176,208, true);
		
		bankroll.setshowCash(m_totalMoney);
		bottonshow = new BottonShow(this);					
		iconbet = new RouletteBet(this);
		hNumber = new HistoryNumber();
	
		conver = new myConvert();
		// random() picks the opening finalNumber so the history strip starts with one entry.
		random();
		hNumber.pushNo(finalNumber);
		numberKeyInit();
		loadCurrent();
		m_paint.setAntiAlias(true);
        m_paint.setARGB(255, 250, 250, 250);
        m_paint.setTextSize(m_textSize);
        gameState = BET;
        m2_paint.setARGB(255, 0, 0, 0);
        m2_paint.setTextSize(14);
        m2_paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Matches the "0" spot that numberKeyInit makes the first cursor object.
        currentPos = "0";
	}

	/**
	 * Must run before the first onDraw, because update_Physics, the touch panels and the drawing
	 * code read app.mem, app.config_par and app.isFullVer. The full version hides the sound icon
	 * of the chip bar.
	 */
	public void setMain(Roulette m_app){
		 app = m_app;
		 fwheel.setMain(m_app);
		hNumber.initFontSize(app.config_par);
		if (app.isFullVer) iconbet.showSoundIcon = false;		
	}
	
	/**
	 * Replaces the bankroll and refreshes its display; a stake already on the table is not
	 * subtracted from the shown figure here.
	 */
	void setCash(int m_cash){
		m_totalMoney = m_cash;
		bankroll.setshowCash(m_totalMoney);
	}
	
	int getCash(){
		return m_totalMoney;
	}
	
    /**
     * Called at the start of each onDraw. It recomputes the layout from the view size, passes it
     * to the bankroll, wheel, button, chip and history components, advances the coarse clock, and
     * settles the round on the frame the wheel stops.
     */
    private void update_Physics() {
        int m_screenWidth = getWidth();
        m_screenwidth = m_screenWidth;
        int m_screenHeight = getHeight();
        m_screenheight = m_screenHeight;
        
        // Centres the small frame; for example a 480 by 320 view and a 300 by 200 frame give moveX
        // 90 and moveY 60.
        moveX =  (m_screenWidth - m1frameWidth) / 2;
        moveY =  (m_screenHeight - m1frameHeight) / 2;
        
        // mySetting[2] == 1 selects the three-button block, anchored touch_1menu[0][2] + 5 pixels
        // from the right edge; otherwise the two-button block is used. The full version pins
        // either block at y 165.
        if (app.mem.mySetting[2] == 1) {
            menu_moveX =  m_screenWidth - touch_1menu[0][2] - 5;
            if (app.isFullVer) menu_moveY =  165;
            else menu_moveY =  m_screenHeight - touch_1menu[0][3] - 95 - bt_Img.getHeight();
        } else {
            menu_moveX =  m_screenWidth - touch_2menu[0][2] - 19;
            if (app.isFullVer) menu_moveY =  165;
            else menu_moveY =  m_screenHeight - touch_2menu[0][3] - 90 - 25;
        }
        
        // config_par 2 is the rotated layout, whose drawing swaps the axes, so the marker offsets
        // differ.
        if (app.config_par == 2) {
        	m_tmpx = 16;
        	m_tmpy = my_adj - 5;
        } 
        else {
        m_tmpx = 6;
        m_tmpy = my_adj + 10;
        }
		bankroll.setWH(m_screenWidth,m_screenHeight);
		bankroll.setMoveXY(moveX,moveY);
		fwheel.setWH(m_screenWidth,m_screenHeight);
		fwheel.setMoveXY(moveX,moveY);
		bottonshow.setMoveXY(menu_moveX, menu_moveY);
		 iconbet.setXY(moveX, moveY, m_screenWidth,m_screenHeight);
		 iconbet.setWH(m_screenWidth,m_screenHeight);
		 hNumber.setWH(m_screenWidth,m_screenHeight);
		 hNumber.setMoveXY(m_screenWidth - 48, 3, app.config_par);
        // accsprite counts from 0 to 6 and accmyTime rises when it wraps, so one tick of the
        // coarse clock is seven frames.
        if (accsprite > 5) {
            accsprite = 0;
            accmyTime++;
        }
        else {
            accsprite++;
        }
        
        // the wheel has just stopped: settle the bets
        boolean mycheck = m_onRunning;
        // mycheck holds last frame's value; true followed by false means the spin ended on this
        // frame, so the block below runs once per spin.
        m_onRunning = fwheel.getonRunning();
	        if (!m_onRunning && mycheck) {
	        	// rouletteAction has to run before clearPreAction: it copies m_thisTimeTotalBet
	        	// into showthisTimeTotalBet before clearPreAction moves that total to
	        	// lastTimeTotalBet and zeroes it.
	        	m_tmpTime = accmyTime;
	            rouletteAction();
	            bankroll.setshowCash(m_totalMoney);
	            clearPreAction();
	            setClear();
		        rebetF = true;
		        gameState = RESULT;
	        }
	}
    
	    /**
	     * BACK calls app.quit, yet the key is still processed. An open chip picker takes the keys;
	     * otherwise, in BET or RESULT, moveArea sends them to the board cursor or to the button
	     * column, and SPIN ignores them. Returning true consumes every key, including those the
	     * game does not handle.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent msg) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	app.quit();
	        }
	        if (chipSelect) {
	        	chipMove(keyCode);
	        }
	        else {      	    	

	        if (gameState == BET || gameState == RESULT) {
		        if (moveArea == 0) keyMove(keyCode);
		        else if (moveArea == 1) {
		        	if (gameState == BET) bottonMove(keyCode);
		        	if (gameState == RESULT) resultMenuMove(keyCode);
		        }
	        }
	        }
	        return true;
	    }

    
    // advances the wheel heading and rotates the canvas by it
    void drawRotate(Canvas canvas){
	    // An mLastTime ahead of now means doSpin's 100 ms delay is still running, so nothing moves
	    // and the canvas is not rotated this frame.
	    final long now = System.currentTimeMillis();
	    if (mLastTime > now) return;
	    final double elapsed = (now - mLastTime) / 1000.0;
	    	 	
	    if (m_onRunning) {
		    // mRotating is -1 after doSpin, so the heading falls 120 degrees per second; for
		    // example a 0.05 s frame moves it by -6, and a heading of 3 becomes -3 and wraps to
		    // 357.
		    mHeading += mRotating * (SLEW_SEC * elapsed);
		    if (mHeading < 0) mHeading += 360.0;
		    else if (mHeading >= 360) mHeading -= 360.0;	    	
	    }
	    
	    double ddx = 0.0;
	    double ddy = -DOWN_ACCEL_SEC * elapsed;
	    double elapsedFiring = elapsed;
	    // dpf is the fuel burned this frame at FUEL_SEC per second. When it exceeds the remaining
	    // fuel, elapsedFiring shrinks to the part the fuel covers: a 0.1 s frame wants 1.0, with
	    // 0.4 left firing counts for 0.04 s and the fuel reaches 0.
	    double dpf =  elapsedFiring * FUEL_SEC;
	    
	    if (dpf > mFuel) {
	    	elapsedFiring = mFuel / dpf * elapsed;
		    dpf = mFuel;
		    mEngineFiring = false;
	    }
	    mFuel -= dpf;   
	    
	    // Thrust along the heading plus a constant downward pull changes the velocity, and
	    // position advances by the mean of old and new velocity times elapsed (the trapezoid
	    // rule). Only mHeading feeds the canvas rotation below.
	    final double dist = (FIRE_ACCEL_SEC * elapsedFiring);
	    final double radians = 2.0 * Math.PI * mHeading / 360.0;
	    ddx += Math.sin(radians) * dist;
	    ddy += Math.cos(radians) * dist;
	    
	    final double dxOld = mDX;
	    final double dyOld = mDY;
	    mDX += ddx;
	    mDY += ddy;
	    mX += (mDX + dxOld) * elapsed / 2.0;
	    mY += (mDY + dyOld) * elapsed / 2.0;
	    
	    // Updating mLastTime closes this frame's step; ballTrackDraw, called just before in
	    // onDraw, reads the same mLastTime and so works with the same elapsed time.
	    mLastTime = now;
	    
	    int m_tmpW = m_screenwidth / 2;
	    int m_tmpH = m_screenheight / 2;	   
	    canvas.rotate((float) mHeading, m_tmpW, m_tmpH);
   }
    
    /**
     * Rotates the canvas about the screen centre by a fixed angle and stores that angle in
     * mHeading, so a spin that starts afterwards turns on from it.
     */
    void bg_Rotate90(Canvas canvas, int m_angle){
	    int m_tmpW = m_screenwidth / 2;
	    int m_tmpH = m_screenheight / 2;	   
	    mHeading = m_angle;
	    canvas.rotate((float) mHeading, m_tmpW, m_tmpH);	    
   }
    /**
     * Angle of the ball in degrees, advanced by ballTrackDraw at the same rate as the wheel
     * heading.
     */
    private double ballHeading;
    
    /**
     * Must run before drawRotate within a frame, because it reads mLastTime without updating it.
     * The ball offsets lie on a circle of radius 142; heading 90 gives ddx 142 and ddy about 0.
     * Once the wheel's stop index is below its current index, the big winning number near the
     * bottom right replaces the ball.
     */
    void ballTrackDraw(Canvas canvas){
	    final long now = System.currentTimeMillis();
	    if (mLastTime > now) return;
	    final double elapsed = (now - mLastTime) / 1000.0;
	 
	    if (m_onRunning) {
		    ballHeading += mRotating * (SLEW_SEC * elapsed);
		    if (ballHeading < 0) ballHeading += 360.0;
		    else if (ballHeading >= 360) ballHeading -= 360.0;	    	
	    }

	    double dpf =  elapsed * FUEL_SEC;
	    double dist = (142.0);
	    final double radians = 2.0 * Math.PI * ballHeading / 360.0;
	    double ddx = Math.sin(radians) * dist;
	    double ddy = Math.cos(radians) * dist;
	    int m_StopIndex = fwheel.getStopIndex();
	    int m_Index = fwheel.getIndex();

	    if (m_StopIndex < m_Index) {
	    	hNumber.paintBigNo(canvas, m_screenwidth - 58, m_screenheight - 80, finalNumber);
	    }
	    else {
	    	fwheel.ballDraw(canvas,ddx,ddy);
	    }
   }    

	    
	    /**
	     * Draws the button modes described at bottonState in both the two-button and the
	     * three-button forms, followed by the same CHIPS and PAUSE labels.
	     */
	    void old_bottonState(Canvas canvas){
	    if (gameState != SPIN) {
	    	if (m_thisTimeTotalBet > 0) {
	        	bottonshow.bottondraw(canvas, 1, 1, 1);
	        	showBigBotton(canvas, 1, 1, 1);
	        }
	        else {
	        	if (preBetVsize == 0) {
	        		bottonshow.bottondraw(canvas, 1, 1, 0);
	        		showBigBotton(canvas, 1, 1, 0);
	        	}
	        	else {
	        		if (gameState == BET) {
	        			bottonshow.bottondraw(canvas, 1, 1, 2);
	        			showBigBotton(canvas, 1, 1, 2);
	        		}
	        		if (gameState == RESULT){
	        			bottonshow.bottondraw(canvas, 1, 1, 3);
	        			showBigBotton(canvas, 1, 1, 3);
	        		}
	        		rebetF = true;
	        	}
	        	clearF = true;
	        }

	        if (moveArea == 1) {
	            switch (indexBotton) {
	            case 0:
	                bottonshow.bottondraw(canvas, 1, 1, -1);
	                showBigBotton(canvas, 1, 1, -1);
	                break;
	            case 1:
	            	bottonshow.bottondraw(canvas, 1, 1, -2);
	            	showBigBotton(canvas, 1, 1, -2);
	                break;
	            default:
	                break;
	            }
	        }
	        
	        if (moveArea == 2) {
	            boolean chipsArea = 	botton2Area[0];
	            canvas.drawText("CHIPS", 2, m_screenheight - 32, m_paint);
	            
	            boolean pauseArea = 	botton2Area[1];
	            canvas.drawText("PAUSE", 
	            		m_screenwidth - 28 - 5, 
	            		m_screenheight - 32, 
	            		m_paint);	            	
	        }
	    	
	    }
	    }

	    /**
	     * Chooses a button mode and draws it in the active layout: 1 with a stake on the table, 0
	     * with no stake and no previous round, 2 in BET and 3 in RESULT when only a previous round
	     * exists. With moveArea 1 it overlays the highlight, -1 for the first button and -2 for
	     * the second. Drawing also sets rebetF and clearF, which doMenu3 reads, so those flags
	     * follow the last drawn frame.
	     */
	    void bottonState(Canvas canvas){
		    if (gameState != SPIN) {
		    	if (m_thisTimeTotalBet > 0) {
		    		if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, 1);
		    		else bottonshow.bottondraw(canvas, 1, 1, 1);
		        }
		        else {
		        	if (preBetVsize == 0) {
		        		if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, 0);
		        		else bottonshow.bottondraw(canvas, 1, 1, 0);
		        	}
		        	else {
		        		if (gameState == BET) {
		        			if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, 2);
		        			else bottonshow.bottondraw(canvas, 1, 1, 2);
		        		}
		        		if (gameState == RESULT){
		        			if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, 3);
		        			else bottonshow.bottondraw(canvas, 1, 1, 3);
		        		}
		        		rebetF = true;
		        	}
		        	clearF = true;
		        }

		        if (moveArea == 1) {
		            switch (indexBotton) {
		            case 0:
		            	if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, -1);
		            	else bottonshow.bottondraw(canvas, 1, 1, -1);
		                break;
		            case 1:
		            	if (app.mem.mySetting[2] == 1) showBigBotton(canvas, 1, 1, -2);
		            	else bottonshow.bottondraw(canvas, 1, 1, -2);
		                break;
		            default:
		                break;
		            }
		        }
		        
		        if (moveArea == 2) {
		            boolean chipsArea = 	botton2Area[0];
		            canvas.drawText("CHIPS", 2, m_screenheight - 32, m_paint);
		            
		            boolean pauseArea = 	botton2Area[1];
		            canvas.drawText("PAUSE", 
		            		m_screenwidth - 28 - 5, 
		            		m_screenheight - 32, 
		            		m_paint);	            	
		        }
		    	
		    }
	    	
	    }
	    
	    /**
	     * Draws the two upper rows of touch_1menu at the button block's offset: mode 0 both gray,
	     * 1 and 3 both normal, 2 the first gray and the second normal, -1 and -2 the selected
	     * image over the first or the second button.
	     */
	    private void showBigBotton(Canvas canvas, int m0_idx, int m1_idx, int m2_idx){
	    	int tmpy = m_screenheight - 2 - 20 - bt_selectImg.getHeight();
	    	int btx = menu_moveX;
	    	int bty = menu_moveY;
	    	int m0x = touch_1menu[0][0];
	    	int m0y = touch_1menu[0][1];
	    	int m1x = touch_1menu[1][0];
	    	int m1y = touch_1menu[1][1];
	    	
	    	switch (m2_idx) {
	        case -2:
	        	canvas.drawBitmap(bt_selectImg, m1x + btx, m1y + bty, m_paint);
	            break;
	        case -1:
	        	canvas.drawBitmap(bt_selectImg, m0x + btx, m0y + bty, m_paint);
	        	break;
	        case 0:
	        	canvas.drawBitmap(bt_grayImg, m0x + btx, m0y + bty, m_paint);
	            canvas.drawBitmap(bt_grayImg, m1x + btx, m1y + bty, m_paint);
	            break;
	        case 1:
	        	canvas.drawBitmap(bt_Img, m0x + btx, m0y + bty, m_paint);
	            canvas.drawBitmap(bt_Img, m1x + btx, m1y + bty, m_paint);
	            break;
	        case 2:
	        	canvas.drawBitmap(bt_grayImg, m0x + btx, m0y + bty, m_paint);
	            canvas.drawBitmap(bt_Img, m1x + btx, m1y + bty, m_paint);
	            break;
	        case 3:
	        	canvas.drawBitmap(bt_Img, m0x + btx, m0y + bty, m_paint);
	            canvas.drawBitmap(bt_Img, m1x + btx, m1y + bty, m_paint);
	            break;
	        default:
	            break;
	        }
	    }
	    
	    /**
	     * Handles modes 0 to 3 like showBigBotton but places the buttons side by side, centred at
	     * the bottom with an 8-pixel gap; a 320-pixel view and 80-pixel buttons put them at x 76
	     * and 164.
	     */
	    private void old_showBigBotton(Canvas canvas, int m0_idx, int m1_idx, int m2_idx){
	    	int mgap = 8;
	    	int tmpy = m_screenheight - 2 - 20 - bt_selectImg.getHeight();

	    	int i = moveX + 61;
	    	int i1 = moveY + 172;
	    	
	    	switch (m2_idx) {
	        case 0:
	        	canvas.drawBitmap(bt_grayImg, m_screenwidth / 2 - mgap /2 - bt_grayImg.getWidth(), tmpy, m_paint);
	            canvas.drawBitmap(bt_grayImg, m_screenwidth / 2 + mgap /2, tmpy, m_paint);
	            break;
	        case 1:
	        	canvas.drawBitmap(bt_Img, m_screenwidth / 2 - mgap /2 - bt_grayImg.getWidth(), tmpy, m_paint);
	            canvas.drawBitmap(bt_Img, m_screenwidth / 2 + mgap /2, tmpy, m_paint);
	            break;
	        case 2:
	        	canvas.drawBitmap(bt_grayImg, m_screenwidth / 2 - mgap /2 - bt_grayImg.getWidth(), tmpy, m_paint);
	            canvas.drawBitmap(bt_Img, m_screenwidth / 2 + mgap /2, tmpy, m_paint);
	            break;
	        case 3:
	        	canvas.drawBitmap(bt_Img, m_screenwidth / 2 - mgap /2 - bt_grayImg.getWidth(), tmpy, m_paint);
	            canvas.drawBitmap(bt_Img, m_screenwidth / 2 + mgap /2, tmpy, m_paint);
	            break;
	        default:
	            break;
	        }
	    }
	    
	    /**
	     * Label counterpart of old_bottonState, choosing the mode the same way bottonWord does.
	     */
	    private void old_bottonWord(Canvas canvas){
			    	if (gameState != SPIN) {
			    		if (m_thisTimeTotalBet > 0) {
			    			showBigBottonWord(canvas, 1, 1, 1);
			    		}
			    		else {
			    			if (preBetVsize == 0) {
			    				showBigBottonWord(canvas, 1, 1, 0);
			    			}
			    			else {
			    				if (gameState == BET) showBigBottonWord(canvas, 1, 1, 2);
			    				if (gameState == RESULT) showBigBottonWord(canvas, 1, 1, 3);
			    			}
			    		}
			    		
			    		if (moveArea == 1) {			    		
				            switch (indexBotton) {
				            case 0:				            	
				            	showBigBottonWord(canvas, 1, 1, -1);
				            	break;
				            case 1:
				            	showBigBottonWord(canvas, 1, 1, -2);
				                break;
				            default:
				                break;
				            }
			    		}			    		
			    	}
			    }
	    
	    /**
	     * Centres each label inside its button: msw = (button width - text width) / 2, so an
	     * 80-pixel button and a 30-pixel label give 25, and mm_y centres the font height
	     * vertically. Modes 0 and 1 show the spin and clear strings, 2 spin and repeat, 3 new and
	     * repeat.
	     */
	    private void old_showBigBottonWord(Canvas canvas, int m0_idx, int m1_idx, int m2_idx){
	    	int mgap = 8;
	    	int tmpy = m_screenheight - 2 - 20 - bt_selectImg.getHeight();

	    	int m_font = (int) m2_paint.getTextSize();
	    	int mm_y = tmpy - 2 + m_font + ((bt_selectImg.getHeight() - m_font ) / 2);	    	    	
	    	
	    	switch (m2_idx) {
	        case 0:
	        	String showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	float f_msw = m2_paint.measureText(showMsg);	        	
	    	    int msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	        	canvas.drawText(showMsg , m_screenwidth / 2 + msw - mgap /2 - bt_grayImg.getWidth(), mm_y, m2_paint);
	            
	        	showMsg = getContext().getResources().getText(R.string.roulette_clear).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	    	    canvas.drawText(showMsg, m_screenwidth / 2 + msw + mgap /2, mm_y, m2_paint);
	            break;
	        case 1:
	        	showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	        	canvas.drawText(showMsg , m_screenwidth / 2 + msw - mgap /2 - bt_grayImg.getWidth(), mm_y, m2_paint);
	            
	        	showMsg = getContext().getResources().getText(R.string.roulette_clear).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	    	    canvas.drawText(showMsg, m_screenwidth / 2 + msw + mgap /2, mm_y, m2_paint);
	            break;
	        case 2:
	        	showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	        	canvas.drawText(showMsg , m_screenwidth / 2 + msw - mgap /2 - bt_grayImg.getWidth(), mm_y, m2_paint);
	            
	        	showMsg = getContext().getResources().getText(R.string.roulette_repeat).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	    	    canvas.drawText(showMsg, m_screenwidth / 2 + msw + mgap /2, mm_y, m2_paint);
	            break;
	        case 3:
	        	showMsg = getContext().getResources().getText(R.string.roulette_new).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	        	canvas.drawText(showMsg , m_screenwidth / 2 + msw - mgap /2 - bt_grayImg.getWidth(), mm_y, m2_paint);
	            
	        	showMsg = getContext().getResources().getText(R.string.roulette_repeat).toString();
	        	f_msw = m2_paint.measureText(showMsg);	        	
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;	        	
	    	    canvas.drawText(showMsg, m_screenwidth / 2 + msw + mgap /2, mm_y, m2_paint);
	            break;	            
	        default:
	            break;
	        }
	    }
	    
	    
	    /**
	     * Splits amounts into whole units and remainder by m_dollarBase. In BET it shows the stake
	     * under the cursor and switches to the total three ticks after the last chip; a refused
	     * chip holds the message back until then. In RESULT the stake minus earnings picks the
	     * wording: stake 100 and earnings 0 give "Lost:$100", earnings 360 give "Won:$260", and an
	     * even round shows "Won:$0".
	     */
	    private void showMsg(Canvas canvas){
	    	String st0 = String.valueOf(m_totalMoney / m_dollarBase);
	    	String st1 = String.valueOf(m_totalMoney % m_dollarBase);
	    	if (m_totalMoney % m_dollarBase == 0) st1 = "00";
	    	
	    	String hd1 = String.valueOf(m_thisTimeTotalBet / m_dollarBase);
	    	String st2 = String.valueOf(m_thisTimeTotalBet % m_dollarBase);
	    	if (m_thisTimeTotalBet % m_dollarBase == 0) st2 = "00";
	    	
	    	st0 = String.valueOf((m_totalMoney-m_thisTimeTotalBet) / m_dollarBase);
	    	st1 = String.valueOf((m_totalMoney-m_thisTimeTotalBet) % m_dollarBase);
	    	if ((m_totalMoney-m_thisTimeTotalBet) % m_dollarBase == 0) st1 = "00";
	    	
	    	String hd3 = String.valueOf(getBetMoney(currentPos) / m_dollarBase);
	    	String st3 = String.valueOf(getBetMoney(currentPos) % m_dollarBase);
	    	if (currentNumberObject.getBetMoney() % m_dollarBase == 0) st3 = "00";	    	
	    	
	    	if (!m_onRunning && gameState == BET) {	    		
	    		if (m_showtotal && m_betTime + 3 < accmyTime){
	    			bankroll.setshowMsg(canvas, "Total:$" + hd1 + " $" + hd3 + "." + st3);
	    			limitshowF = false;
	    		}
	    		else {
	    			if (!limitshowF){
	    			bankroll.setshowMsg(canvas, " $" + hd3 + "." + st3);
		    		m_showtotal = true;
	    			}
		    		else {
		    		m_showtotal = true;	
		    		}
	    		}
	    	if (!(m_thisTimeTotalBet == 0)) {
	    		String s5 = "$" + hd1;
	    	}	    	
	    	}


	    	if (gameState == SPIN){	    		
	    		bankroll.setshowMsg(canvas, "Spinning...");
	    	}
	    	if (gameState == RESULT) {	    		
	    		if ((showthisTimeTotalBet-showthisTimeEarn) / m_dollarBase > 0){
	    			String drawSt0 = "Lost:";
	    			drawSt = "$" + String.valueOf((showthisTimeTotalBet-showthisTimeEarn) / m_dollarBase);
	    			bankroll.setshowMsg(canvas, (drawSt0 + drawSt));
	    		}
	    		else {
	    			String drawSt0 = "Won:" ;
	    			drawSt = "$" + String.valueOf((showthisTimeEarn-showthisTimeTotalBet) / m_dollarBase);
	    			bankroll.setshowMsg(canvas, (drawSt0 + drawSt));
	    		}
	    	}	    	
	    }

	    /**
	     * Name of the spot key_enter bets on; set by cursor moves and touch hits, and "stand"
	     * while the cursor sits in the button column.
	     */
	    String currentPos;
	    
	    /**
	     * Three layers: markers on the numbers the cursor bet covers (idle wheel, BET, board
	     * focus), a chip on each slot with a stake, then the cursor. Positions scale NumberObject
	     * coordinates by 2*m_wsize/m_xbase and 2*m_hsize/m_ybase, multiplying before dividing so
	     * integer division truncates once. The zoomed board doubles the result and adds the pan;
	     * the rotated layout swaps the axes and mirrors x against 250.
	     */
	    void numberKeyDraw(Canvas canvas) {

	    	
	        if (!m_onRunning) {
	        	String[] tempString = currentNumberObject.getRelevantNumber();
	        	if (tempString != null) {
	        		if (gameState == BET && moveArea == 0){
	        			for (int i = 0; i < tempString.length; i++) {
				            NumberObject tempNumberObject = (NumberObject)numberTable.get(tempString[i]);
				            if (app.config_par == 2) {
				            	canvas.drawBitmap(iconImaget, 
				            			m_tmpx + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
				            			m_tmpy + Math.abs(250 - tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
				            			m_paint);	            	
				            }
				            else {
				            	if (isBigBd) {
				    	            canvas.drawBitmap(iconImaget, 
				            		bd_moveX + (m_tmpx + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase)) * 2,
				            		bd_moveY +	(m_tmpy + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase)) * 2,
				            		m_paint);					            		
				            	}
				            	else{
				            		canvas.drawBitmap(iconImaget, 
				    	            		m_tmpx + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
				    	            		m_tmpy + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
	        	    		            	m_paint);	        	            	
				            	}
				            }
				        }
	        		}
	        	}
	        }
	        
	    	for (int i = 0; i < currentNumber.length; i++) {
	    		if (!(currentBetMoney[i] == 0)){
	    			NumberObject showtempNumber = (NumberObject) numberTable.get(currentNumber[i]);	            	        			
		            if (app.config_par == 2) {
		            	canvas.drawBitmap(iconImageIn, 
		            			m_tmpx + Math.abs(showtempNumber.getYPos() * 2 * m_hsize / m_ybase),
		            			m_tmpy + Math.abs(250 - showtempNumber.getXPos() * 2 * m_wsize / m_xbase),
		            			m_paint);	            	
		            }
		            else {
		            	if (isBigBd){
			            canvas.drawBitmap(iconImageIn,
			            		bd_moveX + (m_tmpx + Math.abs(showtempNumber.getXPos() * 2 * m_wsize / m_xbase)) * 2,
			            		bd_moveY +	(m_tmpy + Math.abs(showtempNumber.getYPos() * 2 * m_hsize / m_ybase)) * 2,
			            		m_paint);		            		
		            	}
		            	else{
		            	canvas.drawBitmap(iconImageIn,
		            			m_tmpx + Math.abs(showtempNumber.getXPos() * 2 * m_wsize / m_xbase),
		            			m_tmpy + Math.abs(showtempNumber.getYPos() * 2 * m_hsize / m_ybase),
		            			m_paint);		            	
		            	}
		            }
	    		}	            
	        }
	    	
	    	if (gameState == BET && moveArea == 0){
	            if (app.config_par == 2) {
	            	canvas.drawBitmap(iconImage, 
	            			m_tmpx - 1 + Math.abs(currentNumberObject.getYPos() * 2 * m_hsize / m_ybase),
	            			m_tmpy - 1 + Math.abs(250 - currentNumberObject.getXPos() * 2 * m_wsize / m_xbase),
	            			m_paint);	            	
	            }
	            else {
	            	if (isBigBd) {
	    	            canvas.drawBitmap(iconImage, 
	            		bd_moveX + (m_tmpx - 1 + Math.abs(currentNumberObject.getXPos() * 2 * m_wsize / m_xbase)) * 2,
	            		bd_moveY +	(m_tmpy - 1 + Math.abs(currentNumberObject.getYPos() * 2 * m_hsize / m_ybase)) * 2,
	            		m_paint);					            		
	            	}
	            	else{
	            		canvas.drawBitmap(iconImage, 
	    	            		m_tmpx - 1 + Math.abs(currentNumberObject.getXPos() * 2 * m_wsize / m_xbase),
	    	            		m_tmpy - 1 +  Math.abs(currentNumberObject.getYPos() * 2 * m_hsize / m_ybase),
		    		            m_paint);	            	
	            	}
	            }
	    	}
	    }    
	    
	    /**
	     * In RESULT, marks the winning number with winImage, shifted left 5 and up 7 pixels
	     * outside the rotated layout, then marks each winning bet. finalNumberString has to be a
	     * numberTable key, which rouletteAction ensures by building it from finalNumber.
	     */
	    void drawWin(Canvas canvas) {
	    	if (gameState == RESULT){
	    		tempNumberObject = (NumberObject)numberTable.get(finalNumberString);
	            if (app.config_par == 2) {
	            	canvas.drawBitmap(winImage, 
	            			m_tmpx + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
	            			m_tmpy + Math.abs(250 - tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
	            			m_paint);	            	
	            }
	            else {
	            	if (isBigBd) {
	    	            canvas.drawBitmap(winImage, 
	            		bd_moveX + (m_tmpx - 5 + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase)) * 2,
	            		bd_moveY +	(m_tmpy - 7 + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase)) * 2,
	            		m_paint);					            		
	            	}
	            	else {
	            		canvas.drawBitmap(winImage, 
	    	            		m_tmpx - 5 + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
	    	            		m_tmpy - 7 +  Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
		    		            m_paint);	            	
	            	}
	            }	    		
	    		drawWinIcon(canvas);
	    	}
	    }
	    
	    /**
	     * Draws winImage_a over each name in winString at the coordinates numberKeyDraw uses for
	     * chips; a null winString, as after a round with no win, draws nothing.
	     */
	    void drawWinIcon(Canvas canvas) {
	    	if (winString != null){
		    	for (int i = 0; i < winString.length; i++){
		    		tempNumberObject = (NumberObject)numberTable.get(winString[i]);
		            if (app.config_par == 2) {
		            	canvas.drawBitmap(winImage_a, 
		            			m_tmpx + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
		            			m_tmpy + Math.abs(250 - tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
		            			m_paint);		            	
		            }
		            else {
		            	if (isBigBd) {
			            canvas.drawBitmap(winImage_a, 
			            		bd_moveX + (m_tmpx + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase)) * 2,
			            		bd_moveY +	(m_tmpy + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase)) * 2,
			            		m_paint);					            		
		            	}
		            	else {
		            		canvas.drawBitmap(winImage_a, 
			    		            m_tmpx + Math.abs(tempNumberObject.getXPos() * 2 * m_wsize / m_xbase),
			    		            m_tmpy + Math.abs(tempNumberObject.getYPos() * 2 * m_hsize / m_ybase),
			    		            m_paint);			            	
		            	}
		            }
		    	}
		    }	    	
	    }	    
	    
	    /**
	     * Draws the result at spin start, before the wheel animation, as the absolute draw modulo
	     * 37: a draw of 80 gives 6, and finalNumberString "6" keys that spot. Each call uses a
	     * fresh Random; the history strip is shifted here, and onDraw passes finalNumber to
	     * hNumber.pushNo on idle frames.
	     */
	    public void getrandom(){
	    	finalNumber = randomNumber = Math.abs(new Random().nextInt()) % 37;
	    	finalNumberString = String.valueOf(finalNumber);	    	
	    	tempNumberObject = (NumberObject)numberTable.get(finalNumberString);
	    	
	    	hNumber.shiftNo();
	    }
	    
	    /**
	     * Same draw as getrandom without the string, the lookup or the history shift; the
	     * constructor uses it for the opening number.
	     */
	    public void random() {
	    	randomNumber = Math.abs(new Random().nextInt()) % 37;	    	
	    	finalNumber = randomNumber;
	    }

	    /**
	     * Assigns slots: the i-th key of numberTable's enumeration goes to currentNumber[i]. The
	     * order is whatever Hashtable yields, so slot indices mean nothing beyond pairing each
	     * name with currentBetMoney.
	     */
	    public void loadCurrent() {
	    	Enumeration keyEnum = numberTable.keys();
	    	int llwAcc = 0;
	    	while (keyEnum.hasMoreElements()) {
	    		Object currentKey = keyEnum.nextElement();
	            NumberObject tempNumber = (NumberObject)numberTable.get(currentKey);
	            
	            currentNumber[llwAcc] = tempNumber.getNumberName();
	            llwAcc++;
	    	}	    	
	    }

	    /**
	     * Adds to the slot named m_name; a negative amount removes stake and an unknown name
	     * changes nothing. Table keys are distinct, so at most one slot matches.
	     */
	    public void addBetMoney(String m_name, int m_money) {
	    	for (int i = 0; i < currentNumber.length; i++) {
	    		if (m_name.equals(currentNumber[i])) currentBetMoney[i] = currentBetMoney[i] + m_money;
	    	}	    	
	    }

	    /**
	     * Replaces the array, zeroing every stake while the slot names stay in place.
	     */
	    public void clearBetMoney() {
	    	currentBetMoney = new int[200];
	    }
	    
	    /**
	     * Stake on the slot with that name, or 0 when no slot has it.
	     */
	    private int getBetMoney(String m_name){
	    	int m_vol = 0;
	    	for (int i = 0; i < currentNumber.length; i++) {
	    		if (m_name.equals(currentNumber[i])) {
	    			m_vol = currentBetMoney[i];
	    			break;
	    		}
	    	}
			return m_vol;
	    }
	    
	    /**
	     * A down event goes to the result buttons in RESULT; in BET while idle it goes to the
	     * button block, then to the toolbar strip (x 0 to 100, bottom 40 pixels) or the chip
	     * picker, or records the start of a drag. Move events pan the zoomed board. An up event
	     * within 10 pixels of its down point on both axes is a tap and bets there: down (100,
	     * 200), up (105, 206) is a tap. Only down events compute the toolbar bounds; otherwise
	     * they stay 0.
	     */
	    @Override
		public boolean onTouchEvent(MotionEvent event) {
		   final int action = event.getAction();
	        mCurDown = action == MotionEvent.ACTION_DOWN 
	                || action == MotionEvent.ACTION_MOVE;
	        mCurX = (int) event.getX();
	        mCurY = (int) event.getY();
	        mCurPressure = event.getPressure();
	        mCurSize = event.getSize();
	        mCurWidth = (int)(mCurSize * (getWidth() / 3));

	        int m0x = 0;
	        int m0y = 0;
	        int m1x = 0;
	        int m1y = 0;
	        
	        if (action == MotionEvent.ACTION_DOWN) {
	        	m0x = touch_toolbar[0][0];
    	        m0y = m_screenheight - 40 + touch_toolbar[0][1];
    	        m1x = touch_toolbar[3][2] + 20;
        	    m1y = m_screenheight - 20 + touch_toolbar[3][3];
        	
        	    if (gameState == RESULT) {
        	    	resultTouchPanel(mCurX, mCurY);
        	    }
        	    if (!m_onRunning && gameState == BET){
	        		menuTouchPanel(mCurX, mCurY);
		        	if (
		        			(m0x < mCurX) &&
		        			(m0y < mCurY) &&
		        			(m1x > mCurX) &&
		        			(m1y > mCurY)) {
		        		if (chipSelect) {
		        			selectChipTouchPanel(mCurX, mCurY);
		        			chipSelect = false;
		        			return true;
		        		}
		        		else {
		        		newTboxTouchPanel(mCurX, mCurY);
		        		}
		        	}
		        	else {
		        		if (chipSelect) {
		        			selectChipTouchPanel(mCurX, mCurY);
		        			chipSelect = false;
		        		}
		        		else{
		        			// remember where a drag or tap started
				            dn_mCurX = mCurX;
				            dn_mCurY = mCurY;
				            bk_moveX = bd_moveX;
				            bk_moveY = bd_moveY;	        			
				        }
		        	}
		        }
	        }
	        if (action == MotionEvent.ACTION_MOVE) {
	        	if (!m_onRunning && gameState == BET){
		    		if (
			        		(m0x >= mCurX) || 
			        		(m0y >= mCurY) || 
			        		(m1x <= mCurX) || 
			        		(m1y <= mCurY)) {
			        	if (!chipSelect){
				        	mv_mCurX = mCurX;
				            mv_mCurY = mCurY;	        			
				        	compute_moveXY(mCurX,mCurY);
			        	}
			        }
			    }
		    }
	         	        
	        if (action == MotionEvent.ACTION_UP) {
	        	if (!m_onRunning && gameState == BET){

		    		if (
			        		(m0x >= mCurX) || 
			        		(m0y >= mCurY) || 
			        		(m1x <= mCurX) || 
			        		(m1y <= mCurY)) {
			        	if (!chipSelect){
			        		// a short tap places a bet
				        	if (Math.abs(dn_mCurX - mCurX) < 10 &&
				        		Math.abs(dn_mCurY - mCurY) < 10) {
				        		// Taps on the side panel or in the bottom strip place no bet.
				        		if (mCurX < m_screenwidth - bg_lay.getWidth() &&
					        		mCurY < m_screenheight - menu_base_line){				        			
					        		betTouchPanel_bigBroad(mCurX, mCurY);
				        		}
				            }
				        }
			        }
			    }	        	
	        }	        
	        
	        return true;
	}

	    /**
	     * True while the chip picker is open; it sends D-pad keys to chipMove and taps to
	     * selectChipTouchPanel, and onDraw draws the picker.
	     */
	    private boolean chipSelect;
	    
	    /**
	     * Nine rows of showSelectSize pixels in a box 88 wide at the bottom left. With selectSize
	     * 20 the box is (20+2)*8+11 = 187 tall, row 0 spans h-207 to h-185 and row 1 spans h-187
	     * to h-165; a hit sets that chip and fires it.
	     */
	    private void selectChipTouchPanel(int m_xtouch, int m_ytouch) {
			final int showSelectSize = iconbet.selectSize;
	    	final int selectBoxH = (showSelectSize + 2) * 8 + 11;
	    	final int selectBoxW = 88;
	    	
	    	 final int m_x = m_xtouch;
	    	 final int m_y = m_ytouch;
	    		
	    	 for (int i = 0; i < 9; i++) {
	    		 int m0x = 0;
	    		 int m0y = m_screenheight - selectBoxH + ((i-1) * showSelectSize);
	    		 int m1x = selectBoxW;
	    		 int m1y = m_screenheight - selectBoxH + (showSelectSize * i) + 2;
	    		 if (
	    				 (m0x < m_x) &&
	    				 (m0y < m_y) &&
	    				 (m1x > m_x) &&
	    				 (m1y > m_y)){
	    			 iconbet.setIndexchip(i);
	    			 iconbet.doFire();
	    		 }	    		 
	    	 }
		}	    
	    
	    /**
	     * Picks the hit test for the active button layout, using the same setting update_Physics
	     * uses to place it.
	     */
	    private void menuTouchPanel(int m_xtouch, int m_ytouch) {		
	        if (app.mem.mySetting[2] == 1) {
	        	menu1_TouchPanel(m_xtouch, m_ytouch);
	        } else {
	        	menu2_TouchPanel(m_xtouch, m_ytouch);
	        }
		}	    

	    /**
	     * Touch coordinates are made relative to the button block, then each rectangle is
	     * enlarged: both 27 pixels wider, the first 17 taller upward, the second 17 downward, so
	     * the first becomes x 139 to 193, y 127 to 161 with exclusive edges. backNumberName is
	     * saved so DPAD_LEFT can later return the cursor.
	     */
	    private void menu2_TouchPanel(int m_xtouch, int m_ytouch) {
	    	
	    	final int m_x = -menu_moveX + m_xtouch;
	    	final int m_y = -menu_moveY + m_ytouch;
	    	
	    	final int config_par = app.config_par; 
	    		
	    
	    	 for (int i = 0; i < 2; i++) {
				int m0x = 	touch_2menu[i][0];
				int m0y = 	touch_2menu[i][1];
				if (i == 0) m0y = 	touch_2menu[i][1] - 17;
				int m1x = 	touch_2menu[i][2] + 27;
				int m1y = 	touch_2menu[i][3];
				if (i == 1) m1y = 	touch_2menu[i][3] + 17;					
				if (
						(m0x < m_x) &&
						(m0y < m_y) &&
						(m1x > m_x) &&
						(m1y > m_y)){
					switch (i) {
					case 0:
				        backNumberName = currentNumberObject.getNumberName();
				        doSpin();
						break;
					case 1:
				        backNumberName = currentNumberObject.getNumberName();
						doMenu3();
						break;
					default:
						break;
					}
				}					
			}
	    }
	    
	    /**
	     * Same relative test on the three rows of touch_1menu: spin, the clear-or-repeat button,
	     * and the zoom toggle.
	     */
	    private void menu1_TouchPanel(int m_xtouch, int m_ytouch) {
	    	
	    	final int m_x = -menu_moveX + m_xtouch;
	    	final int m_y = -menu_moveY + m_ytouch;
	    	
	    	 for (int i = 0; i < 3; i++) {
				int m0x = 	touch_1menu[i][0];
				int m0y = 	touch_1menu[i][1];
				int m1x = 	touch_1menu[i][2];
				int m1y = 	touch_1menu[i][3];
				if (
						(m0x < m_x) &&
						(m0y < m_y) &&
						(m1x > m_x) &&
						(m1y > m_y)){
					switch (i) {
					case 0:
				        backNumberName = currentNumberObject.getNumberName();
				        doSpin();
						break;
					case 1:
				        backNumberName = currentNumberObject.getNumberName();
						doMenu3();
						break;
					case 2:
						// toggle between the small and the zoomed board
						if (!app.isFullVer) {
						if (isBigBd) isBigBd = false;
						else {
							isBigBd = true;
	                		// Entering zoom starts the pan at (-205, -65); compute_moveXY clamps
	                		// later drags to the board's edges.
	                		bd_moveX = -205;
	                		bd_moveY = -65;
						}
						}
						// The markers are reloaded on each press to match the board scale, from
						// drawables for the zoomed board and from the packed data otherwise; in
						// the full version isBigBd does not change but the reload still runs.
						if (isBigBd){
						iconImageIn = BitmapFactory.decodeResource(getResources(), R.drawable.chipin);
						iconImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_big);
						winImage = BitmapFactory.decodeResource(getResources(), R.drawable.awinnumber);
						winImage_a = BitmapFactory.decodeResource(getResources(), R.drawable.awinnumber_a);
						}
						else{
						iconImageIn = getIntImg(8);		
						iconImage = getIntImg(9);
						winImage = getIntImg(1);
						winImage_a = getIntImg(0);
						}
						break;
					default:
						break;
					}
				}					
			}
	    }	    		   
	    /**
	     * Hit test for two buttons side by side at the bottom, 8 pixels apart and centred: a
	     * 320-pixel view with 80-pixel buttons gives x 76 to 156 and 164 to 244. The actions match
	     * the first two rows of menu1_TouchPanel.
	     */
	    private void menu0_TouchPanel(int m_xtouch, int m_ytouch) {
	    	final int mgap = 8;
	    	final int m_ybase = m_screenheight - bt_grayImg.getHeight() - 20;
	    	final int m_xbase = m_screenwidth / 2 - bt_grayImg.getWidth() - mgap/2;	    		
	        
	    	final int m_x = m_xtouch - 0;
	    	final int m_y = m_ytouch - 0;
	    	
	    	
	    	for (int i = 0; i < 2; i++) {
				int m_step = (bt_grayImg.getWidth() + mgap) * i;
				int m0x = m_xbase + m_step;
				int m0y = m_ybase;
				int m1x = m_xbase + m_step + bt_grayImg.getWidth();
				int m1y = m_ybase + bt_grayImg.getHeight();					
				if (
						(m0x < m_x) &&
						(m0y < m_y) &&
						(m1x > m_x) &&
						(m1y > m_y)){
					switch (i) {
					case 0:
				        backNumberName = currentNumberObject.getNumberName();
				        doSpin();
						break;
					case 1:
				        backNumberName = currentNumberObject.getNumberName();
						doMenu3();
						break;
					default:
						break;
					}
				}					
			}
	    }
	    
	    /**
	     * In RESULT the first button starts a new empty round; the second starts one and lays out
	     * the last stakes again.
	     */
	    private void resultTouchPanel(int m_xtouch, int m_ytouch) {		
	        if (app.mem.mySetting[2] == 1) {
	        	result1_TouchPanel(m_xtouch, m_ytouch);
	        } else {
	        	result2_TouchPanel(m_xtouch, m_ytouch);
	        }
		}
	    
	    /**
	     * reNew empties the table before reBet, which reBet requires because it assigns the total
	     * rather than adding to it.
	     */
	    private void result1_TouchPanel(int m_xtouch, int m_ytouch) {
	    	
	    	final int m_x = -menu_moveX + m_xtouch;
	    	final int m_y = -menu_moveY + m_ytouch;
	    	
	    	 for (int i = 0; i < 2; i++) {
				int m0x = 	touch_1menu[i][0];
				int m0y = 	touch_1menu[i][1];
				int m1x = 	touch_1menu[i][2];
				int m1y = 	touch_1menu[i][3];
				if (
						(m0x < m_x) &&
						(m0y < m_y) &&
						(m1x > m_x) &&
						(m1y > m_y)){
					switch (i) {
					case 0:
						reNew();
						break;
					case 1:
						reNew();
						reBet();
						break;
					default:
						break;
					}
				}					
			}
	    }
	    /**
	     * Tests the touch_2menu rectangles as they stand, without the enlargement menu2_TouchPanel
	     * applies.
	     */
	    private void result2_TouchPanel(int m_xtouch, int m_ytouch) {
	    	
	    	final int m_x = -menu_moveX + m_xtouch;
	    	final int m_y = -menu_moveY + m_ytouch;
	    	
	    	 for (int i = 0; i < 2; i++) {
				int m0x = 	touch_2menu[i][0];
				int m0y = 	touch_2menu[i][1];
				int m1x = 	touch_2menu[i][2];
				int m1y = 	touch_2menu[i][3];
				if (
						(m0x < m_x) &&
						(m0y < m_y) &&
						(m1x > m_x) &&
						(m1y > m_y)){
					switch (i) {
					case 0:
						reNew();
						break;
					case 1:
						reNew();
						reBet();
						break;
					default:
						break;
					}
				}					
			}
	    }
	    
	    	    
	    /**
	     * Four toolbar cells, the last widened by 80 pixels: chip picker, remove mode, erase mode
	     * and sound. Remove and erase exclude each other, and tapping either while the picker is
	     * open only closes the picker. Each cell spans from 40 pixels above the bottom edge to 20
	     * below it.
	     */
	    private void tbTouchPanel(int m_xtouch, int m_ytouch) {
	    	 final int m_x = m_xtouch;
	    	 final int m_y = m_ytouch;
	    	 
	    	 for (int i = 0; i < 4; i++) {
	    		 int m0x = touch_toolbar[i][0];
	    		 int m0y = m_screenheight - 40 + touch_toolbar[i][1];
	    		 int m1x = touch_toolbar[i][2];
	    		 if (i == 3) m1x = touch_toolbar[i][2] + 80;	    		 
	    		 int m1y = m_screenheight - 0 + touch_toolbar[i][3];
	    		 if (
	    				 (m0x < m_x) &&
	    				 (m0y < m_y) &&
	    				 (m1x > m_x) &&
	    				 (m1y > m_y)){		 
	    			 switch (i) {
	    			 case 0:
	    				 if (chipSelect) chipSelect = false;
	    				 else chipSelect = true;
	    				 break;
	    			 case 1: 
	    				 if (chipSelect) {
	    					 chipSelect = false;
	    					 return;
	    				 }
	    				 if (iconbet.getRemoveF()) iconbet.setRemoveF(false);
	    				 else {
	    					 iconbet.setRemoveF(true);
	    					 iconbet.seteraseF(false);
	    				 }
	    				 break;
	    			 case 2: 
	    				 if (chipSelect) {
	    					 chipSelect = false;
	    					 return;
	    				 }
	    				 if (iconbet.geteraseF()) iconbet.seteraseF(false);
	    				 else {
	    					 iconbet.seteraseF(true);	    					 
	    					 iconbet.setRemoveF(false);
	    				 }
	    				 break;
	    			 case 3:
	    				 if (app.sound) {
	    					 app.sound = false;
	    					 iconbet.setSound(false);
	    					 app.soundSet(false);
	    				 }
	    				 else {
	    					 app.sound = true;
	    					 iconbet.setSound(true);
	    					 app.soundSet(true);
	    				 }
	    				 break;	    				 
	    			 default:
	    				 break;	    				 
	    			 }	    			 
	    		 }	    		 
	    	 }
	    }
	    
	    /**
	     * Toolbar test used by onTouchEvent: the first three cells toggle the chip picker, and the
	     * widened fourth toggles sound in the app, the chip bar and the stored setting, but only
	     * outside the full version.
	     */
	    private void newTboxTouchPanel(int m_xtouch, int m_ytouch) {

	    	 final int m_x = m_xtouch;
	    	 final int m_y = m_ytouch;
	    	 
	    	 for (int i = 0; i < 4; i++) {
	    		 int m0x = touch_toolbar[i][0];
	    		 int m0y = m_screenheight - 40 + touch_toolbar[i][1];
	    		 int m1x = touch_toolbar[i][2];
	    		 if (i == 3) m1x = touch_toolbar[i][2] + 80;	    		 
	    		 int m1y = m_screenheight - 0 + touch_toolbar[i][3];
	    		 if (
	    				 (m0x < m_x) &&
	    				 (m0y < m_y) &&
	    				 (m1x > m_x) &&
	    				 (m1y > m_y)){		 
	    			 switch (i) {
	    			 case 0:
	    				 if (chipSelect) chipSelect = false;
	    				 else chipSelect = true;
	    				 break;
	    			 case 1: 
	    				 if (chipSelect) chipSelect = false;
	    				 else chipSelect = true;
	    				 break;
	    			 case 2: 
	    				 if (chipSelect) chipSelect = false;
	    				 else chipSelect = true;
	    				 break;
	    			 case 3:
	    				 if (!app.isFullVer){
		    				 if (app.sound) {
		    					 app.sound = false;
		    					 iconbet.setSound(false);
		    					 app.soundSet(false);
		    				 }
		    				 else {
		    					 app.sound = true;
		    					 iconbet.setSound(true);
		    					 app.soundSet(true);
		    				 }
	    				 }
	    				 break;	    				 
	    			 default:
	    				 break;	    				 
	    			 }	    			 
	    		 }	    		 
	    	 }
	    }	    
	    
	    // drags the zoomed board, clamped to the visible area
	    private void compute_moveXY(int mCurX, int mCurY) {
	    	// Deltas run from the current point back to the down point, so dragging right gives a
	    	// negative m_dx and raises bd_moveX from the pan saved at touch-down, capped at 0.
	    	int m_dx = dn_mCurX - mCurX;
	    	int m_dy = dn_mCurY - mCurY;

        if (!m_onRunning && gameState == BET 
        		&& mCurY < m_screenheight - menu_base_line) {
        	if (isBigBd) {
		    	if (m_dx < 0) {
		    		if (bd_moveX <= 0) {
		    			if (bk_moveX - m_dx >= 0) bd_moveX = 0;
		    			else bd_moveX = bk_moveX - m_dx;	
		    		}
		    		else bd_moveX = 0;	    		
		    	}
		    	if (m_dy < 0) {
		    		if (bd_moveY <= 0) {
		    			if (bk_moveY - m_dy >= 0) bd_moveY = 0;
		    			else bd_moveY = bk_moveY - m_dy;	      			
		    		}
		    		else bd_moveY = 0;	    		
		    	}
        	}        		
	    	int m_boardW;
	    	int m_boardH;

	    	m_boardW = m2frameImage.getWidth();
	    	m_boardH = m2frameImage.getHeight();
	    		
        
	    	// Dragging left or up lowers the pan but not below the visible area minus the board
	    	// size: a 600-wide board, a 480 view and an 80-wide side panel stop bd_moveX at -600 +
	    	// 400 = -200.
	    	if (isBigBd) {
		    	if (m_dx > 0) {
		    		if (bk_moveX - m_dx > -m_boardW + (m_screenwidth - bg_lay.getWidth()))
		    			bd_moveX = bk_moveX - m_dx;
		    		else bd_moveX = -m_boardW + (m_screenwidth - bg_lay.getWidth());	    		
		    	}	    		
		    	if (m_dy > 0) {
		    		if (bk_moveY - m_dy > -m_boardH - menu_base_line + m_screenheight) 
		    			bd_moveY = bk_moveY - m_dy;	
		    		else bd_moveY = -m_boardH + m_screenheight - menu_base_line;
		    	}
	    	}
		    mv_mCurX = mCurX;
		    mv_mCurY = mCurY;
        }        
	    	
	    }
    
	    /**
	     * Moves the cursor to the neighbour NumberObject names in the pressed direction, and a
	     * null neighbour leaves it in place. Stepping onto "stand" moves focus to the button
	     * column if a stake or a previous round exists, selecting the first button when something
	     * is staked and the second otherwise; with neither, the cursor stays. DPAD_CENTER bets
	     * through key_enter.
	     */
	    private void keyMove(int m_keyCode){
	    	int keyCode = m_keyCode;
	    	// the rotated layout turns the D-pad directions
	        if (app.config_par == 2){
	            switch(m_keyCode){           
	            case KeyEvent.KEYCODE_DPAD_LEFT: 
	            	keyCode = KeyEvent.KEYCODE_DPAD_UP;
	            	break;
	            case KeyEvent.KEYCODE_DPAD_RIGHT: 
	            	keyCode = KeyEvent.KEYCODE_DPAD_DOWN;
	            	break;
	            case KeyEvent.KEYCODE_DPAD_UP: 
	            	keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
	            	break;
	            case KeyEvent.KEYCODE_DPAD_DOWN: 
	            	keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
	            	break;
	            default:
	            	break;
	            }
	    	}
	        
	    	switch(keyCode) {
	    	case KeyEvent.KEYCODE_DPAD_UP: {
	    		String tempString = currentNumberObject.getNeighborObjectString("UP");
	    		if (tempString != null) {
	    			currentNumberObject = (NumberObject)numberTable.get(tempString);
	    			currentPos = currentNumberObject.getNumberName();
	    		}
	    		break;
	        }
	        case KeyEvent.KEYCODE_DPAD_DOWN: {
	        	String tempString = currentNumberObject.getNeighborObjectString("DOWN");
	            if (tempString != null) {
	            	currentNumberObject = (NumberObject)numberTable.get(tempString);
	            	currentPos = currentNumberObject.getNumberName();
	            }
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_LEFT: {
	        	String tempString = currentNumberObject.getNeighborObjectString("LEFT");
	            if (tempString != null) {
	            	if(currentNumberObject.getNeighborObjectString("LEFT") == "stand") {
	            		if (m_thisTimeTotalBet == 0 && preBetVsize == 0) break;
	            		moveArea = 1;
	            		// Leaving to the left stores "33" as the return spot, while leaving to the
	            		// right stores the spot just left.
	            		backNumberName = "33";
	            		currentNumberObject.setBackNumber(currentNumberObject.getNumberName());
	            		if (m_thisTimeTotalBet > 0) indexBotton = 0;
	            		else indexBotton = 1;
	            	}
	            	currentNumberObject = (NumberObject)numberTable.get(tempString);
	            	currentPos = currentNumberObject.getNumberName();
	            }
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_RIGHT: {
	            String tempString = currentNumberObject.getNeighborObjectString("RIGHT");
	            if (tempString != null) {
	                if (currentNumberObject.getNeighborObjectString("RIGHT") == "stand") {
	                    if (m_thisTimeTotalBet == 0 && preBetVsize == 0) break;
	                    moveArea = 1;
	                    backNumberName = currentNumberObject.getNumberName();
	                    currentNumberObject.setBackNumber(
	                            currentNumberObject.getNumberName());
	                    if (m_thisTimeTotalBet > 0) {
	                        indexBotton = 0;
	                    } else {
	                        indexBotton = 1;
	                    }
	                }
	                currentNumberObject = (NumberObject)numberTable.get(tempString);
	                currentPos = currentNumberObject.getNumberName();
	            }
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_CENTER: {
	        	key_enter();
	            break;
	        }
	    	}
	    }
    
	    /**
	     * Acts on currentPos: "stand" does nothing, remove mode clears the whole spot, and
	     * otherwise a chip of getEachBetMoney() times m_dollarBase is placed or, in erase mode,
	     * taken off.
	     */
	    private void key_enter() {
	        int eachBetMoney = iconbet.getEachBetMoney();
	        if (!currentPos.equals("stand")) {
	            currentNumberObject = (NumberObject)numberTable.get(currentPos);
	            if (iconbet.getRemoveF()) {
	                removeSelectNumber(currentPos);
	            }
	            else {
		            app.plays0();
	            	// Erasing from a staked spot passes this affordability check. Otherwise a chip
	            	// is placed only if one chip of the current value fits into the money not yet
	            	// staked. For example, with 9999 in total, 9990 already staked and a 25 chip,
	            	// 25 > 9, so nothing changes. The click sound from plays0 has already played
	            	// by then.
	            	if ((iconbet.geteraseF() && getBetMoney(currentPos) != 0)
	            			|| m_dollarBase * eachBetMoney <= m_totalMoney - m_thisTimeTotalBet ) {
	            		// Erase takes off one chip, or the whole stake if it is smaller: a stake
	            		// of 30 with 25 chips leaves 5, and the next erase takes that 5. Erase on
	            		// an empty spot falls through to the placing branch and adds a chip.
	            		if (iconbet.geteraseF()) {
	            			if (!(getBetMoney(currentPos) == 0)) {
	            				if (getBetMoney(currentPos) < eachBetMoney) {
	            					int m_oneBetAll = getBetMoney(currentPos);
	                    			addBetMoney(currentPos, -m_oneBetAll);
	                    			m_thisTimeTotalBet += -m_oneBetAll;	            					
	            				}
	            				else {
	            					addBetMoney(currentPos, -eachBetMoney * m_dollarBase);
	            					m_thisTimeTotalBet += -eachBetMoney * m_dollarBase;
	            				}		            			
		            		}
		            		else {
		            			// The region limit caps the stake on one spot: with a maximum of
		            			// 500, a stake of 480 and a 25 chip would reach 505, so the chip
		            			// is refused, limitshowF is set and the method returns before the
		            			// display update.
		            			if (!(getBetMoney(currentPos) + m_dollarBase * eachBetMoney > 
		            				limitary[currentNumberObject.getRegionCode()][1])) {
		            			addBetMoney(currentPos, m_dollarBase * eachBetMoney);
		            			m_thisTimeTotalBet += m_dollarBase * eachBetMoney;
		            			}	            			
		            			else {
		            				limitshowF = true;
		            				m_betTime = accmyTime;
		            				return;
		            			}		            			
		            		}		            		
	            		}
	            		else {
		            		if (!(getBetMoney(currentPos) + m_dollarBase * eachBetMoney > 
		            				limitary[currentNumberObject.getRegionCode()][1])) {		            			
		            			addBetMoney(currentPos, m_dollarBase * eachBetMoney);	            			
		            			m_thisTimeTotalBet += m_dollarBase * eachBetMoney;
		            		}
		            		else {
		            			limitshowF = true;
		            			m_betTime = accmyTime;
		            			return;
		            		}		            	
	            		}
		            	
		            	// Shown cash is the bankroll minus what lies on the table; m_betTime
		            	// restarts showMsg's delay before it switches to the total.
		            	bankroll.setshowCash(m_totalMoney - m_thisTimeTotalBet);
						addSelectNumber(currentPos);
						if (!(m_thisTimeTotalBet == 0)) {
							rebetF = false;
						}
						m_betTime = accmyTime;
	            	}
	            }
	        }
	    }

	    /**
	     * Keys while focus is in the button column during BET. UP selects the first button only
	     * with a stake on the table, since it is gray otherwise; DOWN selects the second when a
	     * stake or previous round exists. LEFT returns to backNumberName, RIGHT enters the board
	     * at OddNumber or D19To36Number depending on the button, and CENTER spins or runs doMenu3.
	     */
	    private void bottonMove(int keyCode) {
	        switch(keyCode) {
	        case KeyEvent.KEYCODE_DPAD_UP: {	
	        	if (m_thisTimeTotalBet == 0 && preBetVsize == 0) return;
	        	if (m_thisTimeTotalBet == 0 && indexBotton == 1) return;
	        	indexBotton = 0;
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_DOWN: {	
	        	if (m_thisTimeTotalBet == 0 && preBetVsize == 0) return;
	        	indexBotton = 1;
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_LEFT: {
	        	currentNumberObject = (NumberObject)numberTable.get(backNumberName);
	        	currentPos = currentNumberObject.getNumberName();
	        	moveArea = 0;
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_RIGHT: {
	            moveArea = 0;
	            if (indexBotton == 0) {
	                currentNumberObject = (NumberObject)numberTable.get("OddNumber");
	            }
	            if (indexBotton == 1) {
	                currentNumberObject = (NumberObject)numberTable.get("D19To36Number");
	            }
	            currentPos = currentNumberObject.getNumberName();
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_CENTER: {
	        	
	        	switch (indexBotton) {
	        	case 0:{
	        		doSpin();
	        		return;
	        	}
	        	case 1:{
	        		doMenu3();
	        		return;
	        	}
	            }
	        	break;
	        }
	        }
	    }
	    
	    /**
	     * Keys in the button column during RESULT: CENTER on the first button empties the table
	     * for a new round, on the second it calls reBet directly, relying on clearPreAction having
	     * emptied the table at settlement.
	     */
	    private void resultMenuMove(int keyCode) {
	    	
	        switch(keyCode) {
	        case KeyEvent.KEYCODE_DPAD_UP: {	
	        	indexBotton = 0;
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_DOWN: {	
	            indexBotton = 1;
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_CENTER: {
	        	switch (indexBotton) {
	        	case 0:{
	        		reNew();
	        		return;
	        	}
	        	case 1:{
	        		reBet();
	        		return;
	        	}
	            }
	        	break;
	        }
	        }
	    
	    
	    }
	    
	    private void old_menuSelect(int keyCode) {
	    	
	    }
	    
	    /**
	     * Direction factor for drawRotate and ballTrackDraw; doSpin sets it to -1.
	     */
	    private int mRotating;
	    /**
	     * Resets the animation clock, fuel and direction even with nothing staked, but starts a
	     * round only with a stake. It draws the result up front with getrandom, snapshots each
	     * nonzero slot into betName and betMoney, deducts the stake and saves the account before
	     * the wheel stops; payout waits for rouletteAction. Stakes of 25 on "17" and 50 on
	     * "RedNumber" give betVsize 2 and take 75. Focus moves to the first button.
	     */
	    private void doSpin() {
		    myAlpha = 0;
			mLastTime = System.currentTimeMillis() + 100;
			mRotating = -1;
			mFuel = FUEL_INIT;
			
			if (m_thisTimeTotalBet > 0){
				m_onRunning = true;
				gameState = SPIN;
				fwheel.setSpin(true, 25);
				getrandom();
				rebetF = false;
				
				Enumeration keyEnum = numberTable.keys();
		    	int m_chkAcc = 0;
		    	while (keyEnum.hasMoreElements()) {
		    		Object currentKey = keyEnum.nextElement();
		            NumberObject tempNumber = (NumberObject)numberTable.get(currentKey);
		            
		            if (!(tempNumber.getBetMoney() == 0)) {
		            	m_chkAcc++;
		            }		            
		    	}
		    	betVsize = m_chkAcc;
		    	m_chkAcc = 0;
		    	// remember this round's bets for a repeat
		    	for (int i = 0; i < currentNumber.length; i++) {
		    		if (!(currentBetMoney[i] == 0)) {
		    			betName[m_chkAcc] = currentNumber[i];	
		    			betMoney[m_chkAcc] = currentBetMoney[i];
		    			m_chkAcc++;	    			
		    		}
		    	}
		    	betVsize = m_chkAcc;
		    	preBetVsize = betVsize;
		    	m_totalMoney -= m_thisTimeTotalBet;
		    	app.saveAccount();
		    	moveArea = 1;
		        indexBotton = 0;
	        	return;
			}
	    }    
	    
	    /**
	     * Wakes one thread waiting on synObject; notify has to be called while holding that
	     * monitor, hence the synchronized block. clearF is true afterwards in both cases.
	     */
	    public void setClear() {
	        if (!clearF) {
	            clearF = true;
	        }
	        synchronized (synObject) {
	            try {
	                synObject.notify();
	            } catch (Exception ex) {
	                 ex.printStackTrace();
	            }
	        }
	        
	    }
	    
	    /**
	     * Returns to BET with an empty table and the second button selected; preBetVsize and the
	     * bet snapshot are kept, so repeating stays possible.
	     */
	    private void reNew() {
			indexBotton = 1;
			gameState = BET;
			clearTable();
			setClear();	    	
	    }
	    
	    /**
	     * The second button. With nothing staked and no previous round it does nothing. When
	     * rebetF is set, the previous round is laid out again, after clearing first if clearF is
	     * set; otherwise the table is cleared, so 75 staked in BET is removed. If stake and
	     * history are then both empty, focus returns to the board at backNumberName.
	     */
	    private void doMenu3() {
			if (m_thisTimeTotalBet == 0 && preBetVsize == 0) {
				
			}
			else {
			if (rebetF) {
				if (clearF) {
					clearTable();
					setClear();
				}
				reBet();
				rebetF = false;
				bankroll.setshowCash(m_totalMoney - m_thisTimeTotalBet);
			}
			else {
				clearTable();
				setClear();
				rebetF = false;
				bankroll.setshowCash(m_totalMoney - m_thisTimeTotalBet);					
			}
				
	            if (m_thisTimeTotalBet == 0 && preBetVsize == 0) {
	                if (moveArea == 1) {
	                    moveArea = 0;
	                    currentNumberObject = (NumberObject) numberTable.get(
	                            backNumberName);
	                }
	            }
			}
	    }	    
	    
	    
	    
		/**
		 * The total is assigned from lastTimeTotalBet, while the stakes are added on top of
		 * whatever is in currentBetMoney. Call this only on an empty table, as the result paths do
		 * after reNew or clearPreAction. Otherwise the total and the stakes disagree. For example,
		 * a previous round of three bets summing to 150 restores a total of 150. A round that
		 * costs more than the money left is not repeated.
		 */
		public void reBet() {
			// The phase switches to BET even when the repeat is refused for lack of money.
			gameState = BET;
			if (lastTimeTotalBet > m_totalMoney) return;
			m_thisTimeTotalBet = lastTimeTotalBet;
			for (int i = 0; i < betVsize; i++) {
				addBetMoney(betName[i], betMoney[i]);
			}
		}
		
		public void oldreBet() {
		}
		
	    /**
	     * Empties the table without remembering the total; clearPreAction is the variant that
	     * saves it for reBet.
	     */
	    public void clearTable() {
	        clearBetMoney();
	        m_thisTimeTotalBet = 0;
	    }
	    
	    /**
	     * Called after settlement: moves the round's total to lastTimeTotalBet and empties the
	     * table, leaving betName and betMoney for a repeat.
	     */
	    public void clearPreAction() {
	        lastTimeTotalBet = m_thisTimeTotalBet;
	        m_thisTimeTotalBet = 0;
	        clearBetMoney();
	    }
	    
	    /**
	     * Pays the snapshot from doSpin, not the live arrays. Each bet's stake is written into its
	     * NumberObject so getFinalEarnMoney works from that amount, and isBelongTo decides whether
	     * the bet covers finalNumberString. Winning names collect in winBetName and are copied
	     * into a winString of exact length, null when nothing won. Earnings go onto m_totalMoney,
	     * from which doSpin already took the stakes, and the account is saved.
	     */
	    public void rouletteAction() {
	        finalNumberString = String.valueOf(finalNumber);
	        thisTimeEarn = 0;
	        showthisTimeEarn = 0;
	        int m_thisRightBet = 0;
	        checkWinAcc = 0;
	        winString = null;
	        int i = 0;

	           for (i = 0; i < betVsize; i++) {
	               String tempString = betName[i];
	                NumberObject tempNumberObject = (NumberObject) numberTable.get(tempString);
	                // Clearing first keeps a stake from an earlier round on the same object from
	                // adding up.
	                tempNumberObject.clearBetMoney();
	                tempNumberObject.addBetMoney(betMoney[i]);
	                if (tempNumberObject.isBelongTo(finalNumberString)) {
	                    thisTimeEarn += tempNumberObject.getFinalEarnMoney();
	                    m_thisRightBet += betMoney[i];
	                    addWinShowIcon(tempString);
	                }
	            }
	           	           
	           if (!(checkWinAcc == 0)){
	        	   winString = new String[checkWinAcc];
		           for (i = 0; i < checkWinAcc; i++){
		        		   winString[i] = winBetName[i];
		           }
	           }
	        m_totalMoney += thisTimeEarn;
	        showthisTimeEarn = thisTimeEarn;
	        showthisTimeTotalBet = m_thisTimeTotalBet;
	        bankroll.setshowCash(m_totalMoney);   
	        app.saveAccount();
	    }
	    
	    /**
	     * Appends one name to winBetName; a round adds at most betVsize names, fewer than its 200
	     * slots.
	     */
	    private void addWinShowIcon(String m_String) {
	    	winBetName[checkWinAcc] = m_String;
	    	checkWinAcc++;
	    }
	    	    
	    /**
	     * Keys while the chip picker is open: UP and DOWN move the choice, CENTER fires it and
	     * closes the picker, and other keys do nothing.
	     */
	    private void chipMove(int keyCode) {
	        switch (keyCode) {
	        case KeyEvent.KEYCODE_DPAD_UP: {
	        	iconbet.doUp();
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_DOWN: {
	        	iconbet.doDown();
	            break;
	        }
	        case KeyEvent.KEYCODE_DPAD_CENTER: {
	            iconbet.doFire();
	            chipSelect = false;
	            break;
	        }
	        }
	    }

	    
	    
	    private void addSelectNumber(String m_addNo) {
	    	for (int i = 0; i < currentNumber.length; i++) {
	    		if (m_addNo.equals(currentNumber[i])) break;
	    	}
	    }

	    private void old_addSelectNumber() {
	    	
	    }
	    
	    /**
	     * Remove mode: clears the slot named m_addNo in one step, returning its stake to the shown
	     * cash; an empty slot plays the other sound instead.
	     */
	    private void removeSelectNumber(String m_addNo) {		

	    	for (int i = 0; i < currentNumber.length; i++) {
	    		if (m_addNo.equals(currentNumber[i])) {
        			if (currentBetMoney[i] == 0) {
        				app.plays2();
        			}
	    			else {
	    				final int oneBet = currentBetMoney[i];
	        			currentBetMoney[i] = 0;
	        			m_thisTimeTotalBet -= oneBet;
	        	    	bankroll.setshowCash(m_totalMoney - m_thisTimeTotalBet);
	        			app.plays0();
	    			}
	    			break;
	    		}
	    	}
	    }
	    
	    private void old_removeSelectNumber() {
	    	
	    }
	    
	    /**
	     * Builds numberTable from 1 to 36, "stand", "0", "00", twelve outside bets, the inside
	     * bets from the loop and twelve more fixed names, 167 entries in all. The cursor starts on
	     * "0", and the limits for the 16 regions follow.
	     */
	    private void numberKeyInit() {
			for (int i = 1; i <= 36; i++) {
	            String number = new String(String.valueOf(i));
	            numberTable.put(number, new NumberObject(number));
	        }
			
			numberTable.put(new String("stand"), new NumberObject(String.valueOf("stand")));
			numberTable.put(new String("0"), new NumberObject(String.valueOf("0")));
			numberTable.put(new String("00"), new NumberObject(String.valueOf("00")));
	        numberTable.put(new String("R3To36Number"), new NumberObject(String.valueOf("R3To36Number")));
	        numberTable.put(new String("R2To35Number"), new NumberObject(String.valueOf("R2To35Number")));
	        numberTable.put(new String("R1To34Number"), new NumberObject(String.valueOf("R1To34Number")));
	        numberTable.put(new String("M1ST12Number"), new NumberObject(String.valueOf("M1ST12Number")));
	        numberTable.put(new String("M2ND12Number"), new NumberObject(String.valueOf("M2ND12Number")));
	        numberTable.put(new String("M3RD12Number"), new NumberObject(String.valueOf("M3RD12Number")));
	        numberTable.put(new String("D1To18Number"), new NumberObject(String.valueOf("D1To18Number")));
	        numberTable.put(new String("D19To36Number"), new NumberObject(String.valueOf("D19To36Number")));
	        numberTable.put(new String("EvenNumber"), new NumberObject(String.valueOf("EvenNumber")));
	        numberTable.put(new String("OddNumber"), new NumberObject(String.valueOf("OddNumber")));
	        numberTable.put(new String("RedNumber"), new NumberObject(String.valueOf("RedNumber")));
	        numberTable.put(new String("BlackNumber"), new NumberObject(String.valueOf("BlackNumber")));
	        
	        // split, street, corner and six-line bets
	        for (int i = 1; i < 37; i++) {	        	
	        	// Horizontal splits pair i with i+1 inside a row of three, so 3 gets no "U2-3-4";
	        	// vertical splits pair i with i+3 up to 33-36. Streets start at 1, 4, 7 and on up
	        	// to 34, six-lines stop at 31, and corner keys use each i not divisible by 3.
	        	if (i % 3 != 0) {
	        		numberTable.put(new String("U2-" + i + "-" + (i + 1)), new NumberObject(String.valueOf("U2-" + i + "-" + (i + 1))));	        		
	        	}
	        	if (i < 34) {
	        	numberTable.put(new String("U2-" + i + "-" + (i + 3)), new NumberObject(String.valueOf("U2-" + i + "-" + (i + 3))));
	        	}
	        	if ((i + 2) % 3 == 0) {
	        		numberTable.put(new String("U3-" + i), new NumberObject(String.valueOf("U3-" + i)));	        		
	        	}
	        	if (i % 3 != 0) {
	        		numberTable.put(new String("U4-" + i), new NumberObject(String.valueOf("U4-" + i)));
	        	}
	        	if ((i + 2) % 3 == 0 && i < 34) {
	        		numberTable.put(new String("U6-" + i), new NumberObject(String.valueOf("U6-" + i)));
	        	}
	        }
	        
	        numberTable.put(new String("U5-"), new NumberObject(String.valueOf("U5-")));
	        numberTable.put(new String("US2-0-1"), new NumberObject(String.valueOf("US2-0-1")));
	        numberTable.put(new String("US2-0-2"), new NumberObject(String.valueOf("US2-0-2")));
	        numberTable.put(new String("US2-0-3"), new NumberObject(String.valueOf("US2-0-3")));
	        numberTable.put(new String("US3-0-2"), new NumberObject(String.valueOf("US3-0-2")));
	        numberTable.put(new String("US3-00-3"), new NumberObject(String.valueOf("US3-00-3")));
	        numberTable.put(new String("US3-0-00"), new NumberObject(String.valueOf("US3-0-00")));
	        numberTable.put(new String("US3-0-3"), new NumberObject(String.valueOf("US3-0-3")));
	        numberTable.put(new String("USD-1-24"), new NumberObject(String.valueOf("USD-1-24")));
	        numberTable.put(new String("USD-13-36"), new NumberObject(String.valueOf("USD-13-36")));
	        numberTable.put(new String("USC-C1-C2"), new NumberObject(String.valueOf("USC-C1-C2")));
	        numberTable.put(new String("USC-C2-C3"), new NumberObject(String.valueOf("USC-C2-C3")));     
	        
	        currentNumberObject = (NumberObject)numberTable.get("0");
	        // rdm and this loop only set bearry and beenMessage; j*rdm can wrap on int overflow.
	        // At j = 0 the formula gives 1 whatever rdm is.
	        Random random = new Random();
	        
	        int rdm = Math.abs(random.nextInt());
	        for (int j = 0; j < 11; j++) {
	        	bearry[j + 1] = Math.abs(j * rdm + j * 19 + 1) % 37;
	        	bearry[j] = bearry[j + 1];
	        	String vs = "";
	        	if (bearry[j] == 37) {
	        		vs = "00";
	        		beenMessage += " " + vs;	        		
	        	} else{
	        		vs = String.valueOf(bearry[j]);
	        		beenMessage += " " + vs;
	        	}
	        }

	        // The last element of bearry becomes the initial finalNumberString.
	        finalNumberString = String.valueOf(bearry[11]);
	        
	        // table limits per bet region: {minimum, maximum}
		    limitary[0][0] = 20;
		    // Maximums grow with the region code, from 500 for codes 0 and 1 to 20000 for codes 11
		    // to 15; every minimum is 20.
		    limitary[0][1] = 500;
		    limitary[1][0] = 20;
		    limitary[1][1] = 500;
		    limitary[2][0] = 20;
		    limitary[2][1] = 1000;
		    limitary[3][0] = 20;
		    limitary[3][1] = 1000;
		    limitary[4][0] = 20;
		    limitary[4][1] = 1500;
		    limitary[5][0] = 20;
		    limitary[5][1] = 1500;
		    limitary[6][0] = 20;
		    limitary[6][1] = 2000;
		    limitary[7][0] = 20;
		    limitary[7][1] = 2000;
		    limitary[8][0] = 20;
		    limitary[8][1] = 3000;
		    limitary[9][0] = 20;
		    limitary[9][1] = 10000;
		    limitary[10][0] = 20;
		    limitary[10][1] = 10000;
		    limitary[11][0] = 20;
		    limitary[11][1] = 20000;
		    limitary[12][0] = 20;
		    limitary[12][1] = 20000;
		    limitary[13][0] = 20;
		    limitary[13][1] = 20000;
		    limitary[14][0] = 20;
		    limitary[14][1] = 20000;
		    limitary[15][0] = 20;
		    limitary[15][1] = 20000;		    
	    }		

	    
	    /**
	     * Line bets win over field bets: the field test runs only when no line was hit. The hit
	     * name goes to the cursor object's setBetNumber before key_enter places the chip.
	     */
	    private void betTouchPanel_miniBroad(int m_xtouch, int m_ytouch) {
	    	String toBetSt2 = betTouchPanel_m2(m_xtouch, m_ytouch);
	        if (toBetSt2 == null) {
	            String toBetSt1 = betTouchPanel_m1(m_xtouch, m_ytouch);
	            if (toBetSt1 != null) {
	            currentNumberObject.setBetNumber(toBetSt1);
	            currentNumberObject = (NumberObject) numberTable.get(
	                    currentNumberObject.getNumberName());
	            key_enter();
	            moveArea = 0;
	        }
	        } else {
	            currentNumberObject.setBetNumber(toBetSt2);
	            currentNumberObject = (NumberObject) numberTable.get(
	                    currentNumberObject.getNumberName());
	            key_enter();
	            moveArea = 0;
	        }
		}
	    
	    /**
	     * Tap handler for the scaled board: a hit on a line between numbers takes priority over
	     * the field under it; the name becomes currentPos, key_enter bets on it, and focus returns
	     * to the board.
	     */
	    private void betTouchPanel_bigBroad(int m_xtouch, int m_ytouch) {
	    	String toBetSt2 = betTouchPanel_b2(m_xtouch, m_ytouch);
	        if (toBetSt2 == null) {
	            String toBetSt1 = betTouchPanel_b1(m_xtouch, m_ytouch);
	            if (toBetSt1 != null) {
	            currentPos = toBetSt1;
	            key_enter();
	            moveArea = 0;
	        }
	        } else {
	            currentPos = toBetSt2;
	            key_enter();
	            moveArea = 0;
	        }
		}	    
	    
	    // bets on the lines between numbers of the small board
	    private String betTouchPanel_m2(int m_xtouch, int m_ytouch) {
	    	// Works in the small board's pixels: the offset from the board origin splits into a
	    	// column of xPixel (12) and a row of yPixel (7), and the cell is row * 6 + column. The
	    	// hit counts when the column number lies within 3 of the pixel offset inside the cell:
	    	// offset (25, 20) gives column 2, offset 1, row 2, so cell 14. Cells 0 to 143 map to
	    	// ids that conver.getStringName turns into bet names; other cells give null.
	    	String m_ret = null;
	        int index = -1;
	        

	        int m_baseX = m_xtouch - moveX - oneXpos;
	        int m_baseY = m_ytouch - moveY - oneYpos;
	        boolean m_chk = false;
	        
	        // This local xRay shadows the field of the same name.
	        int xRay = m_baseX / xPixel;
	        int chk_x = m_baseX / xPixel;
	        int chk_y = m_baseY / yPixel;
	        int m_x = m_baseX % xPixel;
	        int m_y = m_baseY % yPixel;

	        // Java division truncates toward zero, so offsets just left of or above the origin
	        // land in column or row 0; the effect-area bound limits that to 3 pixels.
	        if (m_xtouch - moveX > effect_x0 &&
	        		m_ytouch - moveY > effect_y0 &&
	    	m_xtouch - moveX < effect_x1 &&
	        m_ytouch - moveY < effect_y1) {
	        	if (xRay >= m_x - 3 &&
	        	  xRay <= m_x + 3) m_chk = true;	        	
	        }
	        
	        if (m_chk) {
	        	switch (chk_y * 6 + chk_x) {
	        	case 0: index = 145; break;   
	        	case 1: index = 94; break;
	        	case 2: index = 121; break;
	        	case 3: index = 95; break;
	        	case 4: index = 122; break;
	        	case 5: index = 96; break;
	        	case 6: index = 97; break;

	        	case 7: index = 1; break;
	        	case 8: index = 70; break;
	        	case 9: index = 2; break;
	        	case 10: index = 71; break;
	        	case 11: index = 3; break;
	        	case 12: index = 147; break;
	        	case 13: index = 37; break;
	        	case 14: index = 123; break;
	        	case 15: index = 38; break;
	        	case 16: index = 124; break;
	        	case 17: index = 39; break;
	        	case 18: index = 98; break;
	        	case 19: index = 4; break;
	        	case 20: index = 72; break;
	        	case 21: index = 5; break;
	        	case 22: index = 73; break;
	        	case 23: index = 6; break;
	        	case 24: index = 148; break;
	        	case 25: index = 40; break;
	        	case 26: index = 125; break;
	        	case 27: index = 41; break;
	        	case 28: index = 126; break;
	        	case 29: index = 42; break;
	        	case 30: index = 99; break;
	        	case 31: index = 7; break;
	        	case 32: index = 74; break;
	        	case 33: index = 8; break;
	        	case 34: index = 75; break;
	        	case 35: index = 9; break;
	        	case 36: index = 149; break;
	        	case 37: index = 43; break;
	        	case 38: index = 127; break;
	        	case 39: index = 44; break;
	        	case 40: index = 128; break;
	        	case 41: index = 45; break;
	        	case 42: index = 100; break;
	        	case 43: index = 10; break;
	        	case 44: index = 76; break;
	        	case 45: index = 11; break;
	        	case 46: index = 77; break;
	        	case 47: index = 12; break;
	        	case 48: index = 150; break;
	        	case 49: index = 46; break;
	        	case 50: index = 129; break;
	        	case 51: index = 47; break;
	        	case 52: index = 130; break;
	        	case 53: index = 48; break;
	        	case 54: index = 101; break;
	        	case 55: index = 13; break;
	        	case 56: index = 78; break;
	        	case 57: index = 14; break;
	        	case 58: index = 79; break;
	        	case 59: index = 15; break;
	        	case 60: index = 151; break;
	        	case 61: index = 49; break;
	        	case 62: index = 131; break;
	        	case 63: index = 50; break;
	        	case 64: index = 132; break;
	        	case 65: index = 51; break;
	        	case 66: index = 102; break;
	        	case 67: index = 16; break;
	        	case 68: index = 80; break;
	        	case 69: index = 17; break;
	        	case 70: index = 81; break;
	        	case 71: index = 18; break;
	        	case 72: index = 152; break;
	        	case 73: index = 52; break;
	        	case 74: index = 133; break;
	        	case 75: index = 53; break;
	        	case 76: index = 134; break;
	        	case 77: index = 54; break;
	        	case 78: index = 103; break;
	        	case 79: index = 19; break;
	        	case 80: index = 82; break;
	        	case 81: index = 20; break;
	        	case 82: index = 83; break;
	        	case 83: index = 21; break;
	        	case 84: index = 153; break;
	        	case 85: index = 55; break;
	        	case 86: index = 135; break;
	        	case 87: index = 56; break;
	        	case 88: index = 136; break;
	        	case 89: index = 57; break;
	        	case 90: index = 104; break;
	        	case 91: index = 22; break;
	        	case 92: index = 84; break;
	        	case 93: index = 23; break;
	        	case 94: index = 85; break;
	        	case 95: index = 24; break;
	        	case 96: index = 154; break;
	        	case 97: index = 58; break;
	        	case 98: index = 137; break;
	        	case 99: index = 59; break;
	        	case 100: index = 138; break;
	        	case 101: index = 60; break;
	        	case 102: index = 105; break;
	        	case 103: index = 25; break;
	        	case 104: index = 86; break;
	        	case 105: index = 26; break;
	        	case 106: index = 87; break;
	        	case 107: index = 27; break;
	        	case 108: index = 155; break;
	        	case 109: index = 61; break;
	        	case 110: index = 139; break;
	        	case 111: index = 62; break;
	        	case 112: index = 140; break;
	        	case 113: index = 63; break;
	        	case 114: index = 106; break;
	        	case 115: index = 28; break;
	        	case 116: index = 88; break;
	        	case 117: index = 29; break;
	        	case 118: index = 89; break;
	        	case 119: index = 30; break;
	        	case 120: index = 156; break;
	        	case 121: index = 64; break;
	        	case 122: index = 141; break;
	        	case 123: index = 65; break;
	        	case 124: index = 142; break;
	        	case 125: index = 66; break;
	        	case 126: index = 107; break;
	        	case 127: index = 31; break;
	        	case 128: index = 90; break;
	        	case 129: index = 32; break;
	        	case 130: index = 91; break;
	        	case 131: index = 33; break;
	        	case 132: index = 157; break;
	        	case 133: index = 67; break;
	        	case 134: index = 143; break;
	        	case 135: index = 68; break;
	        	case 136: index = 144; break;
	        	case 137: index = 69; break;
	        	case 138: index = 108; break;
	        	case 139: index = 34; break;
	        	case 140: index = 92; break;
	        	case 141: index = 35; break;
	        	case 142: index = 93; break;
	        	case 143: index = 36; break;
	        	}
	        }
	        
	        if (index != -1) {
	        	m_ret = conver.getStringName(index);
	        }
	        return m_ret;
	    }
	    
	    // bets on whole fields of the small board
	    private String betTouchPanel_m1(int m_xtouch, int m_ytouch) {
	    	// Returns the first touch_bet rectangle containing the touch, edges included, so where
	    	// two rectangles share an edge the earlier row wins, as for y 17 on the border of rows
	    	// 0 and 1.
	    	String m_ret = null;
	        int index = -1;
	        int m_x = -moveX + m_xtouch;
	        int m_y = -moveY + m_ytouch;
	        
	        for (int i = 0; i < touch_bet.length; i++) {
				int m0x = 	touch_bet[i][0];
				int m0y = 	touch_bet[i][1];
				int m1x = 	touch_bet[i][2];
				int m1y = 	touch_bet[i][3];					
				// The break runs on the iteration after a hit, which is how the first match is
				// kept.
				if (index != -1) break;
					else	
				if (
						(m0x <= m_x) &&
						(m0y <= m_y) &&
						(m1x >= m_x) &&
						(m1y >= m_y)){
					switch (i) {
					case 0: index = 0; break;
					case 1: index = 1; break;
					case 2: index = 2; break;
					case 3: index = 3; break;
					case 4: index = 4; break;
					case 5: index = 5; break;
					case 6: index = 6; break;
					case 7: index = 7; break;
					case 8: index = 8; break;
					case 9: index = 9; break;
					case 10: index = 10; break;
					case 11: index = 11; break;
					case 12: index = 12; break;
					case 13: index = 13; break;
					case 14: index = 14; break;
					case 15: index = 15; break;
					case 16: index = 16; break;
					case 17: index = 17; break;
					case 18: index = 18; break;
					case 19: index = 19; break;
					case 20: index = 20; break;
					case 21: index = 21; break;
					case 22: index = 22; break;
					case 23: index = 23; break;
					case 24: index = 24; break;
					case 25: index = 25; break;
					case 26: index = 26; break;
					case 27: index = 27; break;
					case 28: index = 28; break;
					case 29: index = 29; break;
					case 30: index = 30; break;
					case 31: index = 31; break;
					case 32: index = 32; break;
					case 33: index = 33; break;
					case 34: index = 34; break;
					case 35: index = 35; break;
					case 36: index = 36; break;	
					case 37: index = 175; break;
					case 38: index = 176; break;
					case 39: index = 177; break;
					case 40: index = 182; break;
					case 41: index = 180; break;
					case 42: index = 178; break;
					case 43: index = 179; break;
					case 44: index = 181; break;
					case 45: index = 183; break;
					case 46: index = 169; break;
					case 47: index = 170; break;
					case 48: index = 171; break;					
					}
				}					
	            }
	        
	        if (index != -1) {
	        	m_ret = conver.getStringName(index);
	        }
	        return m_ret;
	    }	    

	    // bets on the lines between numbers of the big board
	    private String betTouchPanel_b2(int m_xtouch, int m_ytouch) {
	    	// Same cell lookup as betTouchPanel_m2 for the scaled boards, with the geometry chosen
	    	// per call and written into the _big fields: cells of 25 by 14 from origin (100, 32)
	    	// normally, 50 by 28 from (200, 64) plus the pan when zoomed. On the normal board a
	    	// touch at (180, 60) gives offset (80, 28), column 3 with offset 5 and row 2; 3 lies
	    	// within 5 ± 6, so cell 15 is hit.
	    	String m_ret = null;
	        int index = -1;
	        int m_baseX;
	        int m_baseY;
	        
			if (app.config_par == 2) {
				effectArea_big=6;
				oneXpos_big=32;
				oneYpos_big=14;
				xPixel_big=25;	
				yPixel_big=14;
				effect_x0_big = oneXpos_big - effectArea_big;
				effect_y0_big = oneYpos_big + effectArea_big;
				effect_x1_big = 370;
				effect_y1_big = 150 + effectArea_big + oneYpos_big;
				m_baseY = m_xtouch - 0 - oneXpos_big;
				m_baseX = m_ytouch - 0 - oneYpos_big;
				int xCell = m_baseX / xPixel_big;
				int xCellRev = 6 - m_baseX / xPixel_big;
				int yCell = m_baseY / yPixel_big;
				int xRem = m_baseX % xPixel_big;
			} 
			else {
		        if (isBigBd) {
		        	effectArea_big=12;
		        	oneXpos_big=200;
		        	oneYpos_big=64;
		        	xPixel_big=50;	
		        	yPixel_big=28;  
		        	
			        effect_x0_big = oneXpos_big + bd_moveX - effectArea_big;
			        effect_y0_big = oneYpos_big + bd_moveY - effectArea_big;
		        }
		        else {
			        effectArea_big=6;
			    	oneXpos_big=100;
			        oneYpos_big=32;
			        xPixel_big=25;	
			        yPixel_big=14;
			        
			        effect_x0_big = oneXpos_big - effectArea_big;
			        effect_y0_big = oneYpos_big - effectArea_big;
		        }
		    }		        					
			
	        boolean m_chk = false;
	        
	        int xRay_big;
	        int chk_x_big;
	        int chk_y_big;
	        int m_x;

	        // The zoomed board has no right or bottom bound of its own; it is cut at the side
	        // panel and the bottom strip instead.
	        if (isBigBd) {
	        	m_baseX = m_xtouch - bd_moveX - oneXpos_big;
		        m_baseY = m_ytouch - bd_moveY - oneYpos_big;
		        xRay_big = m_baseX / xPixel_big;
		        chk_x_big = m_baseX / xPixel_big;
		        chk_y_big = m_baseY / yPixel_big;
		        m_x = m_baseX % xPixel_big;
		        if (m_xtouch < m_screenwidth - bg_lay.getWidth() &&
			        	m_ytouch < m_screenheight - menu_base_line) {
		        if (m_xtouch - 0 > effect_x0_big &&
		        		m_ytouch - 0 > effect_y0_big &&
		        		xRay_big >= m_x - effectArea_big &&
		        	xRay_big <= effectArea_big + m_x) {
		        		m_chk = true;  	        	
			        }
		        }
	        }
	        else {
	        	
	        	effect_x1_big = 250;
	        	effect_y1_big = 370;
	        	
	        	m_baseX = m_xtouch - 0 - oneXpos_big;
		        m_baseY = m_ytouch - 0 - oneYpos_big;
		        xRay_big = m_baseX / xPixel_big;
		        chk_x_big = m_baseX / xPixel_big;
		        chk_y_big = m_baseY / yPixel_big;
		        m_x = m_baseX % xPixel_big;
		        if (m_xtouch - 0 > effect_x0_big &&
		        		m_ytouch - 0 > effect_y0_big &&
		        		m_xtouch - 0 < effect_x1_big &&
		        		m_ytouch - 0 < effect_y1_big) {
		        		if (xRay_big >= m_x - effectArea_big &&
		        			xRay_big <= effectArea_big + m_x) {
			        		m_chk = true;	  	        	
			        	}
			        }	        	
	        }

	        
	        
	        if (m_chk) {
	        	switch (chk_y_big * 6 + chk_x_big) {
	        	case 0: index = 145; break;   
	        	case 1: index = 94; break;
	        	case 2: index = 121; break;
	        	case 3: index = 95; break;
	        	case 4: index = 122; break;
	        	case 5: index = 96; break;
	        	case 6: index = 97; break;

	        	case 7: index = 1; break;
	        	case 8: index = 70; break;
	        	case 9: index = 2; break;
	        	case 10: index = 71; break;
	        	case 11: index = 3; break;
	        	case 12: index = 147; break;
	        	case 13: index = 37; break;
	        	case 14: index = 123; break;
	        	case 15: index = 38; break;
	        	case 16: index = 124; break;
	        	case 17: index = 39; break;
	        	case 18: index = 98; break;
	        	case 19: index = 4; break;
	        	case 20: index = 72; break;
	        	case 21: index = 5; break;
	        	case 22: index = 73; break;
	        	case 23: index = 6; break;
	        	case 24: index = 148; break;
	        	case 25: index = 40; break;
	        	case 26: index = 125; break;
	        	case 27: index = 41; break;
	        	case 28: index = 126; break;
	        	case 29: index = 42; break;
	        	case 30: index = 99; break;
	        	case 31: index = 7; break;
	        	case 32: index = 74; break;
	        	case 33: index = 8; break;
	        	case 34: index = 75; break;
	        	case 35: index = 9; break;
	        	case 36: index = 149; break;
	        	case 37: index = 43; break;
	        	case 38: index = 127; break;
	        	case 39: index = 44; break;
	        	case 40: index = 128; break;
	        	case 41: index = 45; break;
	        	case 42: index = 100; break;
	        	case 43: index = 10; break;
	        	case 44: index = 76; break;
	        	case 45: index = 11; break;
	        	case 46: index = 77; break;
	        	case 47: index = 12; break;
	        	case 48: index = 150; break;
	        	case 49: index = 46; break;
	        	case 50: index = 129; break;
	        	case 51: index = 47; break;
	        	case 52: index = 130; break;
	        	case 53: index = 48; break;
	        	case 54: index = 101; break;
	        	case 55: index = 13; break;
	        	case 56: index = 78; break;
	        	case 57: index = 14; break;
	        	case 58: index = 79; break;
	        	case 59: index = 15; break;
	        	case 60: index = 151; break;
	        	case 61: index = 49; break;
	        	case 62: index = 131; break;
	        	case 63: index = 50; break;
	        	case 64: index = 132; break;
	        	case 65: index = 51; break;
	        	case 66: index = 102; break;
	        	case 67: index = 16; break;
	        	case 68: index = 80; break;
	        	case 69: index = 17; break;
	        	case 70: index = 81; break;
	        	case 71: index = 18; break;
	        	case 72: index = 152; break;
	        	case 73: index = 52; break;
	        	case 74: index = 133; break;
	        	case 75: index = 53; break;
	        	case 76: index = 134; break;
	        	case 77: index = 54; break;
	        	case 78: index = 103; break;
	        	case 79: index = 19; break;
	        	case 80: index = 82; break;
	        	case 81: index = 20; break;
	        	case 82: index = 83; break;
	        	case 83: index = 21; break;
	        	case 84: index = 153; break;
	        	case 85: index = 55; break;
	        	case 86: index = 135; break;
	        	case 87: index = 56; break;
	        	case 88: index = 136; break;
	        	case 89: index = 57; break;
	        	case 90: index = 104; break;
	        	case 91: index = 22; break;
	        	case 92: index = 84; break;
	        	case 93: index = 23; break;
	        	case 94: index = 85; break;
	        	case 95: index = 24; break;
	        	case 96: index = 154; break;
	        	case 97: index = 58; break;
	        	case 98: index = 137; break;
	        	case 99: index = 59; break;
	        	case 100: index = 138; break;
	        	case 101: index = 60; break;
	        	case 102: index = 105; break;
	        	case 103: index = 25; break;
	        	case 104: index = 86; break;
	        	case 105: index = 26; break;
	        	case 106: index = 87; break;
	        	case 107: index = 27; break;
	        	case 108: index = 155; break;
	        	case 109: index = 61; break;
	        	case 110: index = 139; break;
	        	case 111: index = 62; break;
	        	case 112: index = 140; break;
	        	case 113: index = 63; break;
	        	case 114: index = 106; break;
	        	case 115: index = 28; break;
	        	case 116: index = 88; break;
	        	case 117: index = 29; break;
	        	case 118: index = 89; break;
	        	case 119: index = 30; break;
	        	case 120: index = 156; break;
	        	case 121: index = 64; break;
	        	case 122: index = 141; break;
	        	case 123: index = 65; break;
	        	case 124: index = 142; break;
	        	case 125: index = 66; break;
	        	case 126: index = 107; break;
	        	case 127: index = 31; break;
	        	case 128: index = 90; break;
	        	case 129: index = 32; break;
	        	case 130: index = 91; break;
	        	case 131: index = 33; break;
	        	case 132: index = 157; break;
	        	case 133: index = 67; break;
	        	case 134: index = 143; break;
	        	case 135: index = 68; break;
	        	case 136: index = 144; break;
	        	case 137: index = 69; break;
	        	case 138: index = 108; break;
	        	case 139: index = 34; break;
	        	case 140: index = 92; break;
	        	case 141: index = 35; break;
	        	case 142: index = 93; break;
	        	case 143: index = 36; break;
	        	}
	        }
	        
	        if (index != -1) {
	        	m_ret = conver.getStringName(index);
	        }
	        return m_ret;
	}
	    
	    // bets on whole fields of the big board
	    private String betTouchPanel_b1(int m_xtouch, int m_ytouch) {
	    	// Tests each touch_bet rectangle after mapping it to screen pixels with a 3-pixel
	    	// inset per side: doubled on the normal board, quadrupled plus the pan when zoomed,
	    	// and with the axes swapped and mirrored against 250 in the rotated layout. Row 1 {50,
	    	// 17, 75, 31} becomes x 103 to 147, y 37 to 59 normally, and x -2 to 92, y 6 to 56
	    	// when zoomed with pan (-205, -65).
	    	String m_ret = null;
	        int index = -1;

	        int m_x = m_xtouch + 0;
	        int m_y = m_ytouch + 0;

	        
	        for (int i = 0; i < touch_bet.length; i++) {
				int m0x;
				int m0y;				
				int m1x;
				int m1y;
				
		        if (app.config_par == 2) {
		        	
			        // For row 1 this gives x 35 to 51 and y 110 to 166.
			        m1y = Math.abs(250 - touch_bet[i][0] * 2 + 3) + 13;
					m0x = touch_bet[i][1] * 2 - 5 + 6;
					m0y = Math.abs(250 - touch_bet[i][2] * 2 - 3) + 13;
					m1x = touch_bet[i][3] * 2 - 5 - 6;			    	
			    } 
		        else {
			        if (isBigBd) {
			        	m0x = (bd_moveX + touch_bet[i][0] * 2 * 2 + 3);
			        	m0y = (bd_moveY + touch_bet[i][1] * 2 * 2 + 3);
			        	m1x = (bd_moveX + touch_bet[i][2] * 2 * 2 - 3);
			        	m1y = (bd_moveY + touch_bet[i][3] * 2 * 2 - 3);
			        	
			        }
			        else {
			        m0x = (touch_bet[i][0] * 2 + 3);
					m0y = (touch_bet[i][1] * 2 + 3);
					m1x = (touch_bet[i][2] * 2 - 3);
					m1y = (touch_bet[i][3] * 2 - 3);
			        }
			    }
				
				if (index != -1) break;
					else	
				if (
						(m0x <= m_x) &&
						(m0y <= m_y) &&
						(m1x >= m_x) &&
						(m1y >= m_y)){
					
					switch (i) {
					case 0: index = 0; break;
					case 1: index = 1; break;
					case 2: index = 2; break;
					case 3: index = 3; break;
					case 4: index = 4; break;
					case 5: index = 5; break;
					case 6: index = 6; break;
					case 7: index = 7; break;
					case 8: index = 8; break;
					case 9: index = 9; break;
					case 10: index = 10; break;
					case 11: index = 11; break;
					case 12: index = 12; break;
					case 13: index = 13; break;
					case 14: index = 14; break;
					case 15: index = 15; break;
					case 16: index = 16; break;
					case 17: index = 17; break;
					case 18: index = 18; break;
					case 19: index = 19; break;
					case 20: index = 20; break;
					case 21: index = 21; break;
					case 22: index = 22; break;
					case 23: index = 23; break;
					case 24: index = 24; break;
					case 25: index = 25; break;
					case 26: index = 26; break;
					case 27: index = 27; break;
					case 28: index = 28; break;
					case 29: index = 29; break;
					case 30: index = 30; break;
					case 31: index = 31; break;
					case 32: index = 32; break;
					case 33: index = 33; break;
					case 34: index = 34; break;
					case 35: index = 35; break;
					case 36: index = 36; break;	
					case 37: index = 175; break;
					case 38: index = 176; break;
					case 39: index = 177; break;
					case 40: index = 182; break;
					case 41: index = 180; break;
					case 42: index = 178; break;
					case 43: index = 179; break;
					case 44: index = 181; break;
					case 45: index = 183; break;
					case 46: index = 169; break;
					case 47: index = 170; break;
					case 48: index = 171; break;					
					}
				}					
	            }
	        	        
	        if (index != -1) {
	        	m_ret = conver.getStringName(index);
	        }
	        return m_ret;
	    }
	    
	    /**
	     * Label counterpart of bottonState for the three-button layout: the same mode choice picks
	     * the glyph pair; the highlight modes -1 and -2 reach the default branch of
	     * showBigBottonWord, which draws nothing.
	     */
	    private void bottonWord(Canvas canvas){
	    	if (gameState != SPIN) {
	    		if (m_thisTimeTotalBet > 0) {
	    			showBigBottonWord(canvas, 1, 1, 1);
	    		}
	    		else {
	    			if (preBetVsize == 0) {
	    				showBigBottonWord(canvas, 1, 1, 0);
	    			}
	    			else {
	    				if (gameState == BET) showBigBottonWord(canvas, 1, 1, 2);
	    				if (gameState == RESULT) showBigBottonWord(canvas, 1, 1, 3);
	    			}
	    		}
	    		
	    		if (moveArea == 1) {			    		
		            switch (indexBotton) {
		            case 0:				            	
		            	showBigBottonWord(canvas, 1, 1, -1);
		            	break;
		            case 1:
		            	showBigBottonWord(canvas, 1, 1, -2);
		                break;
		            default:
		                break;
		            }
	    		}			    		
	    	}
	    }
	    
	    // button labels are drawn with glyphs of the bitmap font
	    private void showBigBottonWord(Canvas canvas, int m0_idx, int m1_idx, int m2_idx){
	    	// Each label is one digit drawn with aword at the button's left edge, mm_y below the
	    	// block's top. Modes 0 and 1 draw 8 and 0, mode 2 draws 8 and 7, and mode 3 draws 6
	    	// and 7 and blinks nextImg beside the first button on even ticks. Outside the full
	    	// version the zoom icon sits at the bottom right, zoomin while zoomed and zoomout
	    	// otherwise.
	    	int m0x = touch_1menu[0][0];
	    	int m0y = touch_1menu[0][1];
	    	int m1x = touch_1menu[1][0];
	    	int m1y = touch_1menu[1][1];
	    	int btx = menu_moveX;
	    	int bty = menu_moveY;
	    	int m_font = (int) m2_paint.getTextSize();
	    	int mm_y = bty - 7 + (bt_selectImg.getHeight() - 0) / 2;
	    	
	    	switch (m2_idx) {
	        case 0: {
	        	int btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	int msw = 0;
	        	aword.drawString(canvas, Integer.toString(8), btx + msw + m0x, m0y + mm_y);
	        	aword.drawString(canvas, Integer.toString(0), btx + msw + m1x, m1y + mm_y);
	        	if (!app.isFullVer) {
	        		if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	        				m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	        		else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	        				m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	        	}
	            break;
	        }
	        case 1: {
	        	int btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	int msw = 0;
	        	aword.drawString(canvas, Integer.toString(8), btx + msw + m0x, m0y + mm_y);
	        	btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	msw = 0;
	        	aword.drawString(canvas, Integer.toString(0), btx + msw + m1x, m1y + mm_y);
	        	if (!app.isFullVer) {
	        		if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	        				m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	        		else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	        				m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	        	}
	            break;
	        }
	        case 2: {
	        	int btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	int msw = 0;
	        	aword.drawString(canvas, Integer.toString(8), btx + msw + m0x, m0y + mm_y);
	        	btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	msw = 0;
	        	aword.drawString(canvas, Integer.toString(7), btx + msw + m1x, m1y + mm_y);
	        	if (!app.isFullVer) {
	        		if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	        				m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	        		else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	        				m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	        	}
	            break;
	        }
	        case 3: {
	        	int btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	int msw = 0;
	        	aword.drawString(canvas, Integer.toString(6), btx + msw + m0x, m0y + mm_y);
	        	btHalf = (bt_selectImg.getWidth() - 0) / 2;
	        	msw = 0;
	        	aword.drawString(canvas, Integer.toString(7), btx + msw + m1x, m1y + mm_y);
	        	// blinking hint next to the first button
	        	if (accmyTime % 2 == 0) {
	        		canvas.drawBitmap(nextImg, m0x + btx - 15, m0y + bty - 25, m2_paint);
	        	}
	        	if (!app.isFullVer) {
	        		if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	        				m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	        		else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	        				m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	        	}
	            break;
	        }
	        default:
	            break;
	        }
	    }
	    
	    /**
	     * Text version of the labels, each centred in its button by measureText as (button width -
	     * text width) / 2.
	     */
	    private void showBigBottonWord_old(Canvas canvas, int m0_idx, int m1_idx, int m2_idx){
	    	int m0x = touch_1menu[0][0];
	    	int m0y = touch_1menu[0][1];
	    	int m1x = touch_1menu[1][0];
	    	int m1y = touch_1menu[1][1];
	    	int btx = menu_moveX;
	    	int bty = menu_moveY;
	    	int m_font = (int) m2_paint.getTextSize();
	    	int mm_y = m_font - 2 + bty + (bt_selectImg.getHeight() - m_font) / 2;
	    	
	    	switch (m2_idx) {
	        case 0:
	        	String showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	float f_msw = m2_paint.measureText(showMsg);
	    	    int msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	        	canvas.drawText(showMsg, btx + msw + m0x, m0y + mm_y, m2_paint);
	        	
	        	showMsg = getContext().getResources().getText(R.string.roulette_clear).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	    	    canvas.drawText(showMsg, btx + msw + m1x, m1y + mm_y, m2_paint);
	    	    if (!app.isFullVer) {
	    	    	if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	    	    			m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	    	    	else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	    	    			m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	    	    }
	            break;
	        case 1:
	        	showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	        	canvas.drawText(showMsg, btx + msw + m0x, m0y + mm_y, m2_paint);
	        	
	        	showMsg = getContext().getResources().getText(R.string.roulette_clear).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	    	    canvas.drawText(showMsg, btx + msw + m1x, m1y + mm_y, m2_paint);
	    	    if (!app.isFullVer) {
	    	    	if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	    	    			m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	    	    	else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	    	    			m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	    	    }
	            break;
	        case 2:
	        	showMsg = getContext().getResources().getText(R.string.roulette_spin).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	        	canvas.drawText(showMsg, btx + msw + m0x, m0y + mm_y, m2_paint);
	        	
	        	showMsg = getContext().getResources().getText(R.string.roulette_repeat).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	    	    canvas.drawText(showMsg, btx + msw + m1x, m1y + mm_y, m2_paint);
	    	    if (!app.isFullVer) {
	    	    	if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	    	    			m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	    	    	else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	    	    			m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	    	    }
	            break;
	        case 3:
	        	showMsg = getContext().getResources().getText(R.string.roulette_new).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	        	canvas.drawText(showMsg, btx + msw + m0x, m0y + mm_y, m2_paint);
	        	
	        	showMsg = getContext().getResources().getText(R.string.roulette_repeat).toString();
	        	f_msw = m2_paint.measureText(showMsg);
	    	    msw = (bt_selectImg.getWidth() - (int) f_msw) / 2;
	    	    canvas.drawText(showMsg, btx + msw + m1x, m1y + mm_y, m2_paint);
	    	    if (accmyTime % 2 == 0) {
	    	    	canvas.drawBitmap(nextImg, m0x + btx - 15, m0y + bty - 25, m2_paint);
	    	    }
	    	    if (!app.isFullVer) {
	    	    	if (isBigBd) canvas.drawBitmap(zoomin, m_screenwidth - zoomin.getWidth() - 5,
	    	    			m_screenheight - zoomout.getHeight() - menu_base_line - 1, m2_paint);
	    	    	else canvas.drawBitmap(zoomout, m_screenwidth - zoomout.getWidth() - 5,
	    	    			m_screenheight - zoomin.getHeight() - menu_base_line - 1, m2_paint);
	    	    }
	            break;
	        default:
	            break;
	        }
	    }
	    
		/**
		 * Paints one frame back to front: board, win marks, chips and cursor, side panel, history,
		 * buttons, bankroll, message, chip bar and picker, then the wheel while it spins. Each
		 * branch ends with invalidate calls that schedule the next frame, so the game loop runs as
		 * repeated onDraw calls, and the frame sleep runs on the UI thread.
		 */
		@Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            
            // pairs with the restore at the end of onDraw, which undoes drawRotate's rotation
            canvas.save();
            update_Physics();
            try {
				Thread.sleep(m_frameDelay);
			} catch (InterruptedException e) {
			}
           
            
            // The rotated layout draws the board turned -90 degrees about the screen centre, and
            // only while the wheel is idle.
            if (app.config_par == 2) {
            	if (app.config_par == 2) {

  		    	 	if(!m_onRunning) {    	
  		    	 		bg_Rotate90(canvas, -90);
  		    	 		if (isBigBd) canvas.drawBitmap(
		                    	m2frameImage, 
		                    	0 + 132, 
		                    	0 - 82, 
		                    	m_paint);
  		    	 		else canvas.drawBitmap(
  		                    	m1frameImage, 
  		                    	0 + 132, 
  		                    	0 - 82, 
  		                    	m_paint);
  		    	 		canvas.restore();  		    	 		
  		    	 		invalidate(132, -82, m1frameImage.getHeight(), m1frameImage.getWidth());
  		       		}
  		    	 }  		    	 
            }
            else {
		        if (isBigBd) canvas.drawBitmap(
		            	m2frameImage, 
		            	0 + bd_moveX, 
		            	0 + bd_moveY, 
		            	m_paint);
		        else canvas.drawBitmap(
		            	m1frameImage, 
		            	0, 
		            	0, 
		            	m_paint);
            }
	        if (canvas != null) {
    	    	drawWin(canvas);
    	    	// In the rotated layout the chips and cursor are hidden while the wheel turns.
    	    	if (!(app.config_par == 2) || !m_onRunning){
    	    		numberKeyDraw(canvas);
    	    	}
    	    	
    	    	if (isBigBd) {
    	    		canvas.drawBitmap(bg_lay, m_screenwidth-bg_lay.getWidth(), 0, m_paint);	
    	    	}    	    	
    	    	hNumber.draw(canvas, app.config_par);
    	    	
    	    	bottonState(canvas);
		        if (app.mem.mySetting[2] == 1) {
		        	bottonWord(canvas);
		        }
		        
	    	    bankroll.accountdraw(canvas);
	    	    showMsg(canvas);
	    	    iconbet.chipdraw(canvas);	    	    
	    	    if (chipSelect) {
	    	    	iconbet.newChipSelectMenuDraw(canvas);
	    	    }
		   	    // ballTrackDraw has to precede drawRotate, which consumes the frame time;
		   	    // drawRotate's rotation then applies to the wheel drawing that follows until the
		   	    // final restore.
		   	    if (m_onRunning) {
    	    	fwheel.wheelDraw_bg(canvas);	
    	    	ballTrackDraw(canvas);
    	    	drawRotate(canvas);
    	    	fwheel.spinning(canvas);
    	    	
    	    	final int m_tmpW = m_screenwidth-fwheel.get_Wbg();
    	    	final int m_tmpH = m_screenheight-fwheel.get_Hbg();	    	
    	    	invalidate(m_tmpW, (m_tmpH - 60), m_tmpW+fwheel.get_Wbg(), m_tmpH+fwheel.get_Hbg());
    	    	invalidate(0, 0, 20, 20);
    	    	fwheel.stopwheelDraw(canvas, finalNumber);
    	    }
		   	    else {
    	    // Keeps the stopped wheel on screen for four ticks after it halted, counted from
    	    // m_tmpTime set on the stop frame.
    	    if (m_tmpTime + 4 >= accmyTime){
    	    	fwheel.stopwheelDraw(canvas, finalNumber);
    	    }    	    	

    	    
            // Passes the result to the history strip on each idle frame.
            hNumber.pushNo(finalNumber);    	    
	            
    	    int m_tmpW = 0;
    	    int m_tmpH = 0;

    	    m_tmpW = m1frameWidth + m_tmpW + 45;
    	    m_tmpH = m1frameHeight + m_tmpH;
    	    // Invalidates the board frame plus 45 pixels and the bottom 50-pixel strip, which
    	    // schedules the next idle frame.
    	    invalidate(0, 0, m_tmpW, m_tmpH);
    	    invalidate(0, m_screenheight-50, m_screenwidth, m_screenheight);
    	    }
	        } 
	        canvas.restore();
  	}
	
	/**
	 * A stored code other than "-1" is checked with base64.do_work against st_reg_gidmidname; "-1"
	 * means no code, and the trial window decides instead. st_reg_code has to be set before the
	 * call.
	 */
	void call_regDB() {
		if (!st_reg_code.equals("-1")) {
			call_register();
		}
		else {
			call_reg_time();
			reg_pass = !over_time;
		}
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException for a code that is not a decimal integer.
	 */
	private void call_register() {
		reg_pass = base64.do_work(st_reg_gidmidname, Integer.parseInt(st_reg_code));
	}
	
	// trial period of 105 days from the stored start time, ending at a fixed date at the latest
	private void call_reg_time() {
		// Times are in seconds, and a start time in the future counts as expired. A start 1000 s
		// ago lies inside the 9072000-second window, so over_time is false unless the fixed cutoff
		// has passed.
		reg_time = base64.decodeTime(st_reg_time);
		long m_time = 1L + System.currentTimeMillis() / 1000L;
		if (reg_time + 9072000 > m_time && reg_time <= m_time) {
			over_time = false;
			if (m_time > 1270176000L) over_time = true;
		}
		else {
			over_time = true;
		}
	}
	
	/**
	 * Builds the dialog text: dialog_2 and dialog_0 on two lines during the trial, and once
	 * over_time is set dialog_1, or dialog_3 when a code was entered; app.exploDialog shows it.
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
			if (!st_reg_code.equals("-1")) m_ms2 = st_rg3;
		}
		app.exploDialog(m_ms1, m_ms2);
	}
	
	/**
	 * Linear search of data_array[0] for the id; the row's other two numbers go to
	 * bitool.readBitmap. When no row has the id the result is null.
	 */
	public Bitmap getIntImg(int m_id){
	    Bitmap m_bitmap = null;
	    int m_ch = -1;
	    for (int i = 0; i < data_name.length; i++){
	         if (data_array[0][i] == m_id) {
	             m_ch = i;
	             break;
	         }
	    }
	    if (m_ch != -1){
	    	int m_start = data_array[1][m_ch];
	    	int m_end = data_array[2][m_ch];
	    m_bitmap = bitool.readBitmap(m_start, m_end); 
	    }
	 	return m_bitmap;
	}    
		
	// parses the image index: "name.png<TAB>id,<TAB>start,<TAB>length," per entry
	private String getBinSt(int m_dataSum){
			// Decodes the Base64 index with the platform charset and walks it comma by comma.
			// Fields come in threes: the first holds a name, ".png" and an id parsed after
			// trimming, the next two are plain integers. A field of a.png, a tab and 5 yields name
			// "a" and id 5. Text after the last comma is ignored, and more than m_dataSum rows
			// overflow the arrays.
			int m_byte;
			
		    data_array = new int[3][m_dataSum];
		    data_name = new String[m_dataSum];

		    byte[] m_by2 = base64.decode(pic_idx.getBytes());
	        String m_st = new String(m_by2);
	        String m_ret = "";
	        m_byte = 0;
	        int row = 0;
	        int acc = 0;
	        int m3_acc = 0;
	        int pre_pos = -1;
	        int m_length;
	        int m_all = m_st.length() - m_byte;
	        char[] m_chars = new char[m_st.length()];
	        m_chars = m_st.toCharArray();
	        for (m_length = 0; m_length != m_all; m_length++) {

	                if (m_chars[m_length] == ',') {
	                    String m_tmp = String.copyValueOf(m_chars, 
	                    		pre_pos + 1 + m_byte, 
	                    		m_length - pre_pos - 1);                    	
	                    if (m3_acc != 0) {
	                        data_array[m3_acc][row] = Integer.parseInt(
	                        		m_tmp.trim());                         
	                    }
	                    else{
	                    	int m_get = m_tmp.indexOf(".png");
	                    	String m_sub1 = m_tmp.substring(m_get+4 ,m_tmp.length());
	                        data_array[m3_acc][row] = Integer.parseInt(
	                        		m_sub1.trim()); 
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
	
	/**
	 * Menu image index built by getBinPicMenu, laid out like data_array and data_name.
	 */
	int menu_array[][];
    String menu_name[];
	/**
	 * Same lookup as getIntImg, against the menu index and menu_bitool.
	 */
	public Bitmap getMenuIntImg(int m_id){
	    Bitmap m_bitmap = null;
	    int m_ch = -1;
	    for (int i = 0; i < menu_name.length; i++){
	         if (menu_array[0][i] == m_id) {
	             m_ch = i;
	             break;
	         }
	    }
	    if (m_ch != -1){
	    	int m_start = menu_array[1][m_ch];
	    	int m_end = menu_array[2][m_ch];
	    m_bitmap = menu_bitool.readBitmap(m_start, m_end); 
	    }
	 	return m_bitmap;
	}    
		
	/**
	 * Same parser as getBinSt, taking the text and row count as parameters and filling menu_array
	 * and menu_name; the constructor passes pic_menu and 52.
	 */
	String getBinPicMenu(int m_dataSum, String m_indSt){
		int m_byte;
		
	    menu_array = new int[3][m_dataSum];
	    menu_name = new String[m_dataSum];

	    byte[] m_by2 = base64.decode(m_indSt.getBytes());
        String m_st = new String(m_by2);
        String m_ret = "";
        m_byte = 0;
        int row = 0;
        int acc = 0;
        int m3_acc = 0;
        int pre_pos = -1;
        int m_length;
        int m_all = m_st.length() - m_byte;
        char[] m_chars = new char[m_st.length()];
        m_chars = m_st.toCharArray();
        for (m_length = 0; m_all != m_length; m_length++) {

                if (m_chars[m_length] == ',') {
                    String m_tmp = String.copyValueOf(m_chars, 
                    		pre_pos + 1 + m_byte, 
                    		m_length - pre_pos - 1);                    	
                    if (m3_acc != 0) {
                    	menu_array[m3_acc][row] = Integer.parseInt(
                        		m_tmp.trim());                         
                    }
                    else{
                    	int m_get = m_tmp.indexOf(".png");
                    	String m_sub1 = m_tmp.substring(m_get+4 ,m_tmp.length());
                    	menu_array[m3_acc][row] = Integer.parseInt(
                        		m_sub1.trim()); 
                        menu_name[row] = m_tmp.substring(0, m_get);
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
