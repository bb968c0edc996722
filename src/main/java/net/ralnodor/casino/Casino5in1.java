/*
 * Runs the lobby screen for five casino games and keeps their shared user data. On creation it
 * makes the window fullscreen, opens a private SQLite database (seeding a parameter row and two
 * demo users on first run) and installs a canvas view. While the activity is visible, orientation
 * readings are rate-limited and turned into icon moves on that canvas. Each game, options or
 * manager screen is started for a result, and on return the user list is re-read and the sound
 * flag updated. In the full version the bankroll and two counters are saved to SharedPreferences
 * on pause and loaded on start.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.ralnodor.leaderboard.HighscoresActivity;
import net.ralnodor.myBaccarat.Baccarat;
import net.ralnodor.myBlackjack.Blackjack;
import net.ralnodor.myRoulette.Roulette;
import net.ralnodor.mySlots.Slots;
import net.ralnodor.myVP.VideoPoker;

public class Casino5in1 extends Activity {

	/**
	 * Menu item ids passed to Menu.add in do_crateViewMenu and matched in onOptionsItemSelected.
	 */
	private static final int MANAGER = 7;
	private static final int ABOUT = 12;
	private static final int BUY = 19;
	private static final int HELP = 14;
	private static final int MENU = 11;
	private static final int SETUP = 8;
	private static final int REGISTER = 9;
	private static final int EXIT = 10;
	private static final int TEST = 13;
	private static final int RESET = 15;
	private static final int HISCORE = 17;

	
	/**
	 * SharedPreferences file and keys; each value is stored as a decimal string and parsed back
	 * with Integer.parseInt in loadPrefs.
	 */
	public static final String PREF = "C51_PREF";
	public static final String PREF_INDEX = "C51_INDEX";
	public static final String REST_PREF_INDEX = "REST__INDEX";
	public static final String BANKROLL_INDEX = "BR_INDEX";
	
	/**
	 * Package name placed after "details?id=" in the market URI built by the upgrade dialog.
	 */
	public static String my_appname = "net.ralnodor.casino.full";

	
	private String Version = "Ver.1.3.2";
	private String DBVersion = "DB001 ";
	
	public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	
	private String Register = "-1";
	/**
	 * Prefixed to mobile_ID and the record's reg_name() to form extra "2" for every game launch.
	 */
	public String GameID = "10023";
	public String mobile_ID;
	public boolean isFullVer = false;
	
	/**
	 * String mirror of ref_acc, refreshed from the int in savePrefs and from the stored string in
	 * loadPrefs.
	 */
	String ref_1 = "0";
	public int ref_acc = 0;
	
	/**
	 * reset_acc rises by one on each confirmed bankroll reset and is persisted as reset_1.
	 */
	String reset_1 ="0";
	public int reset_acc = 0;
	
	/**
	 * Sent to each game as extra "5"; loadPrefs sets it to 9999 when no saved value exists.
	 */
	public int bankroll = 0;
	
	private TextView textView;
	
	
	
	/**
	 * Kept so get_refrash_DB and onDestroy can close it; each refresh replaces it with a query
	 * over the user table.
	 */
	private Cursor myCursor;
	private SQLiteDatabase myDB;
    public static final String MY_DATABASE_ALM = "db_Games";
    public static final String MY_USER_TABLE = "CasinoUser";
    private final String MY_PARA_TABLE = "Casino_ini";

    /**
     * Parallel arrays, where index i holds one user-table row; the name list starts empty so
     * getNameAcc returns 0 before any read.
     */
    private String[] mPuzNameStrings = new String[0];
	private int[] mPuzId;
	private int[] mUserAcount;

	/**
	 * Starting count written for each demo user when the user table is seeded.
	 */
	private int m_count = 10000;

	
	public byte[] mySetting;
	
    /**
     * Default 16-byte settings; base48 shifts them to digit characters before they are inserted.
     */
    private byte[] dfByte = { 0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0 };

	public Canvas5in1View canvasView;

	int m_logW = 0;
	int m_logH = 0;
	
	// set select game by user
	public int selectUserIndex = 0;
	private int mGameBase = -1;
	public int screenWidth,screenHeight;
	public mySetting mem;
	
	Menu m_menu;
	
	// call game intent
	Intent bk_intent,r1_intent,vp2_intent,s3_intent,bc4_intent;
	Intent bj5_intent, manage_intent;
	
	// request codes for started activities
	static final int ROULETTE_CONTACT_REQUEST = 1;
	/**
	 * Request codes 1 to 5 match the game numbers used by do_work_game.
	 */
	static final int VIDEOPOKER_CONTACT_REQUEST = 2;
	static final int SLOTS_CONTACT_REQUEST = 3;
	static final int BACCARAT_CONTACT_REQUEST = 4;
	static final int BLACKJACK_CONTACT_REQUEST = 5;
	static final int MANAGE_CONTACT_REQUEST = 6;
	static final int OPTION_CONTACT_REQUEST = 7;
	static final int ABOUT_CONTACT_REQUEST = 8;
	static final int HELP_CONTACT_REQUEST = 9;
	static final int REGISTER_CONTACT_REQUEST = 10;
	/**
	 * HIGHSCORE and BUY results match no case in onActivityResult, so they cause no action.
	 */
	static final int HIGHSCORE_CONTACT_REQUEST = 17;
	static final int BUY_CONTACT_REQUEST = 19;

	
	private int mSelectId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Must be set here because onResume, which runs after onCreate, registers the listener
        // with it.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        
        try { 
        	// If this throws, mobile_ID stays null and the string concatenation in do_work_game
        	// then puts "null" into extra "2".
        	mobile_ID = Settings.Secure.getString(
        			this.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
		WindowManager mWinMgr = getWindowManager();
	    Display mDsp = mWinMgr.getDefaultDisplay();
	    screenHeight = mDsp.getHeight();
	    screenWidth = mDsp.getWidth();

		// Opens and seeds the database and fills mySetting and the user arrays before the canvas
		// view exists.
		myDBstart(savedInstanceState);
		// Open DB
		mem = new mySetting();
		// mem keeps its own settings bytes; soundParaSave edits mem.mySetting, not this activity's
		// mySetting.
		mem.openDB(this);

		// Built once and reused; each launch overwrites the same extra keys, so no stale values
		// survive.
		r1_intent = new Intent(Casino5in1.this, Roulette.class);
		vp2_intent = new Intent(Casino5in1.this, VideoPoker.class);
		s3_intent = new Intent(Casino5in1.this, Slots.class);
		bc4_intent = new Intent(Casino5in1.this, Baccarat.class);
		bj5_intent = new Intent(Casino5in1.this, Blackjack.class);
		manage_intent = new Intent(Casino5in1.this, manager_user.class);
		
		// Runs last so the canvas view receives an activity whose database, settings and intents
		// are already set.
		m2_main(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Stored first because do_crateViewMenu adds items to m_menu rather than to its parameter.
		m_menu = menu;

		do_crateViewMenu(menu);

		return true;
	}

	/**
	 * Inflates the canvas layout, sets its background and hands the view this activity through
	 * setMain.
	 */
	public void m2_main(Bundle savedInstanceState) {
		setContentView(R.layout.canvasview_layout);
		canvasView = (Canvas5in1View) findViewById(R.id.canvasView);
		
		
		canvasView.setBackgroundResource(R.drawable.bg_4);
		
		canvasView.setMain(this);
		
	}

    private SensorManager mSensorManager;
    private float[] mValues;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and removed in onStop, so readings arrive only while the activity
        // is in the foreground.
        mSensorManager.registerListener(mListener, 
        		SensorManager.SENSOR_ORIENTATION, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(mListener);
        super.onStop();
    }

    /**
     * Keeps the latest readings, then runs the gesture test and redraws; readings that arrive
     * before canvasView is set are dropped.
     */
    private final SensorListener mListener = new SensorListener() {
        public void onSensorChanged(int sensor, float[] values) {

        	mValues = values;
		    if (canvasView != null) {
		    	llwTest_SensorChanged(sensor, values);
		        canvasView.invalidate();
		    }

        }
        public void onAccuracyChanged(int sensor, int accuracy) {
        }
    };
	
    // scale to smooth out the sensor data
	private final float[] mScale = new float[] { 2, 2.5f, .5f };
	// previous sensor values
	private float[] mPrev = new float[3];
	// time of the last gesture check
	private long mLastGestureTime;

	/**
	 * Turns raw orientation readings into icon moves. Each axis change is scaled, multiplied by
	 * 0.45 and rounded. For example, Y going from 10 to 14 gives round(2.5*4*0.45)=round(4.5)=5,
	 * which triggers a move, while X going from 10 to 11 gives round(0.9)=1, which does not exceed
	 * 1.
	 */
	public void llwTest_SensorChanged(int sensor, float[] values) {
		float[] sensorDiff = new float[3];
		for (int i = 0; i < mPrev.length; i++) {
			sensorDiff[i] = Math.round(mScale[i] * (values[i] - mPrev[i]) * 0.45f);
			if (Math.abs(sensorDiff[i]) > 0.0f) {
			}
			// Updated on every reading, even inside the 40 ms window, so each difference is
			// measured from the previous reading and not from the last check.
			mPrev[i] = values[i];
		}
		
		// get current time
	    long eventTime = SystemClock.uptimeMillis();
		// Readings closer than 40 ms to the last accepted check are ignored for movement.
		if (eventTime - mLastGestureTime > 40) {
			mLastGestureTime = eventTime;

			float deltaX = sensorDiff[0];
			float deltaY = sensorDiff[1];
			float deltaZ = sensorDiff[2];

			boolean doX = Math.abs(deltaX) > 1.0f;
			boolean doY = Math.abs(deltaY) > 1.0f;
			boolean doZ = Math.abs(deltaZ) > 1.0f;

			// only Y or Z movement moves the icons
			if (doY || doZ) {
				// Passes the raw readings, not the differences, so the view positions icons from
				// absolute orientation.
				canvasView.actIconMove(values[0],values[1],values[2]);

			} else {
				return;
			}

		}
	}

	/**
	 * Shows the lobby layout and keeps the launching intent so back_main_test can start it again.
	 */
	public void m_main(Bundle savedInstanceState) {
		setContentView(R.layout.lobby_layout);

		bk_intent = getIntent();

	}

	/**
	 * Starts game 1 to 5 (Roulette, VideoPoker, Slots, Baccarat, Blackjack) with the selected user
	 * index, three registration values from canvasView.record, the full-version flag and the
	 * bankroll. Any exception, such as a missing record, is swallowed and the lobby stays as it
	 * is; other ids do nothing.
	 */
	void do_work_game(int m_select_id) {
		int my_select = selectUserIndex;
		
		switch (m_select_id) {
		case 1:
			try {
				r1_intent.putExtra("mySelect", my_select);
				
				r1_intent.putExtra("1", canvasView.record.reg_code() );
				r1_intent.putExtra("2", GameID+mobile_ID+canvasView.record.reg_name() );
				r1_intent.putExtra("3", canvasView.record.reg_time() );
				r1_intent.putExtra("4", isFullVer);
				r1_intent.putExtra("5", bankroll); // Send bankroll
				
				startActivityIfNeeded(r1_intent, ROULETTE_CONTACT_REQUEST);
			} catch (Exception e) {
				
			}
			break;
			
		case 2:
			try {
				vp2_intent.putExtra("mySelect", my_select);
				vp2_intent.putExtra("1", canvasView.record.reg_code() );
				vp2_intent.putExtra("2", GameID+mobile_ID+canvasView.record.reg_name() );
				vp2_intent.putExtra("3", canvasView.record.reg_time() );
				vp2_intent.putExtra("4", isFullVer);
				vp2_intent.putExtra("5", bankroll);
				
				startActivityIfNeeded(vp2_intent, VIDEOPOKER_CONTACT_REQUEST);
			} catch (Exception e) {
				
			}
			break;
			
		case 3:
			try {
				s3_intent.putExtra("mySelect", my_select);
				
				s3_intent.putExtra("1", canvasView.record.reg_code() );
				s3_intent.putExtra("2", GameID+mobile_ID+canvasView.record.reg_name() );
				s3_intent.putExtra("3", canvasView.record.reg_time() );
				s3_intent.putExtra("4", isFullVer);
				s3_intent.putExtra("5", bankroll);
				
				startActivityIfNeeded(s3_intent, SLOTS_CONTACT_REQUEST);
			} catch (Exception e) {
				
			}
			break;
			
		case 4:
			try {
				bc4_intent.putExtra("mySelect", my_select);
				
				bc4_intent.putExtra("1", canvasView.record.reg_code() );
				bc4_intent.putExtra("2", GameID+mobile_ID+canvasView.record.reg_name() );
				bc4_intent.putExtra("3", canvasView.record.reg_time() );
				bc4_intent.putExtra("4", isFullVer);
				bc4_intent.putExtra("5", bankroll);
				
				startActivityIfNeeded(bc4_intent, BACCARAT_CONTACT_REQUEST);
				
			} catch (Exception e) {
				
			}
			break;
			
		case 5:
			try {
				bj5_intent.putExtra("mySelect", my_select);
				
				bj5_intent.putExtra("1", canvasView.record.reg_code() );
				bj5_intent.putExtra("2", GameID+mobile_ID+canvasView.record.reg_name() );
				bj5_intent.putExtra("3", canvasView.record.reg_time() );
				bj5_intent.putExtra("4", isFullVer);
				bj5_intent.putExtra("5", bankroll);
				
				startActivityIfNeeded(bj5_intent, BLACKJACK_CONTACT_REQUEST);
			} catch (Exception e) {
				
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every game return re-reads the user list and updates the sound flag, a manager return
		// only re-reads, and an options return reloads the record's settings.
		switch (requestCode) {

		case ROULETTE_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			soundParaSave(resultCode);
			
			break;
		case VIDEOPOKER_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			soundParaSave(resultCode);
			
			break;
			
		case SLOTS_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			soundParaSave(resultCode);
			
			break;
			
		case BACCARAT_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			soundParaSave(resultCode);
			
			break;
			
		case BLACKJACK_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			soundParaSave(resultCode);
			
			break;
			
		case MANAGE_CONTACT_REQUEST:
			
			get_refrash_DB(myDB,myCursor);
			break;
			
		case OPTION_CONTACT_REQUEST:
			
			canvasView.record.reload_Setting();
			break;
			
		case ABOUT_CONTACT_REQUEST:
			break;
			
		case HELP_CONTACT_REQUEST:
			break;
			
		case REGISTER_CONTACT_REQUEST:
			break;
		}
	}
	
	/**
	 * Maps the game's result to mem.mySetting[0]: result 1 sets it to 0 and result 0 sets it to 1,
	 * saving only when the value changes. A game that finishes without calling setResult returns
	 * RESULT_CANCELED (0), which sets the flag to 1; other codes leave it alone.
	 */
	public void soundParaSave(int m_resultCode) {
		
		if (mem.mySetting[0] != (byte) 0 && m_resultCode == 1) {
			mem.mySetting[0] = (byte) 0;
			mem.saveSetting();
		}
		
		if (mem.mySetting[0] != (byte) 1 && m_resultCode == 0) {
			mem.mySetting[0] = (byte) 1;
			mem.saveSetting();
		}
		
	}

	public void back_main_test() {
		startActivity(bk_intent);
	}
	
	
	/**
	 * Decodes the first row's mySetting column. Only a 16-byte string is decoded, so "0010..."
	 * becomes {0,0,1,0,...}; any other length leaves mySetting unchanged. When there are no rows,
	 * the default bytes are used.
	 */
	private void get_ParaSetting(SQLiteDatabase myDB, Cursor c) {

		String m_Setting;
		byte[] m_mySetting;
		
		int m_set = c.getColumnIndexOrThrow("mySetting");
		
		if (c != null) {
			
			if (c.moveToFirst()) {
				m_Setting = c.getString(m_set);
				
				// getBytes uses the default charset, and digit characters map to one byte each, so
				// 16 digits give 16 bytes.
				m_mySetting = m_Setting.getBytes();
				if (m_mySetting.length == 16) {
					
					mySetting = decrease48(m_mySetting);
				}
				
				
			} else {
				mySetting = new byte[] { 0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0 };
			}
		}
	}

	/**
	 * Opens or creates the database and the parameter table. If that table is empty, it inserts
	 * the parameter row, creates and seeds the user table, and queries again. Settings and users
	 * are loaded in both branches, and any exception is caught and ignored.
	 */
	public void myDBstart(Bundle savedInstanceState) {

		try {
			myDB = openOrCreateDatabase(MY_DATABASE_ALM, MODE_PRIVATE, null);

			myDB.execSQL("CREATE TABLE IF NOT EXISTS " + MY_PARA_TABLE
					+ "(myVersion VARCHAR, myDBversion VARCHAR,mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, myCooki VARCHAR BINARY );");
			
			Cursor c = myDB.query(MY_PARA_TABLE, null, null, null, null, null,
					null);
			myCursor = c;
			int m_acc = c.getCount();
			if (m_acc == 0) {
				crate_ParaSetting(myDB);
				crate_UserTable(myDB);

				// The first cursor was read before the insert, so a fresh query is needed to see
				// the new row.
				c.close();
				c = myDB
						.query(MY_PARA_TABLE, null, null, null, null, null,
								null);
				myCursor = c;
				get_ParaSetting(myDB, c);
				get_browsePuz(myDB);

			} else {
				get_ParaSetting(myDB, c);
				get_browsePuz(myDB);
			}
		} catch (Exception e) {

		}
	}

	
	private void get_browsePuz(SQLiteDatabase myDB) {

		String m_rawData;

		Cursor c = myDB.query(MY_USER_TABLE, null, null, null, null, null,
				null);
		int m_acc = c.getCount();
		// An empty user table leaves the arrays from the previous read in place: on the first read
		// an empty name list, and null for the others.
		if (m_acc != 0) {

			mPuzNameStrings = new String[m_acc];
			mPuzId = new int[m_acc];
			mUserAcount = new int[m_acc];

			int m_puzName = c.getColumnIndexOrThrow("mPuzName");
			int m_inDataType = c.getColumnIndexOrThrow("mType");

			int m_cnt = c.getColumnIndexOrThrow("mCount");

			// Each row adds its name, type and count; the display string appends the count as a
			// double, e.g. "demo1   $10000.0".
			if (c != null)
				if (c.moveToFirst()) {

					int i = 0;
					do {
						m_rawData = c.getString(m_puzName);
						// Numeric columns are read as doubles and truncated to int.
						mPuzId[i] = (int) c.getDouble(m_inDataType);
						mUserAcount[i] = (int) c.getDouble(m_cnt);
						mPuzNameStrings[i] = m_rawData + "   $"
								+ c.getDouble(m_cnt);
						i++;
					} while (c.moveToNext());
				}

		}
		c.close();
	}

	
	/**
	 * Inserts the only parameter row: version strings, the encoded defaults, "/" as the path and a
	 * fixed cookie string.
	 */
	private void crate_ParaSetting(SQLiteDatabase myDB) {

		String m_Setting = new String(base48(dfByte));
		myDB
		.execSQL("INSERT INTO " + MY_PARA_TABLE
				+ " ( myVersion,myDBversion,mySetting,myOpenPath,myCooki) VALUES ('"
				+ Version + "','" + DBVersion + "','" + m_Setting
				+ "','/','http://');");
	}
	
	
	//CREATE TABLE IF NOT EXISTS 
	private void crate_UserTable(SQLiteDatabase myDB) {
		// Creates the user table and adds two demo users of type 0 with m_count each.
		myDB
		.execSQL("CREATE TABLE IF NOT EXISTS " + MY_USER_TABLE
				+ "( mPuzName VARCHAR, mType INT(1),mCount INT(8) );");
		
		crate_UserName(myDB,"demo1",0,m_count);
		crate_UserName(myDB,"demo2",0,m_count);
		
	}
	
	private void crate_UserName(SQLiteDatabase myDB,String m_userName,int m_type,int m_cnt) {
		myDB
		.execSQL("INSERT INTO " + MY_USER_TABLE
				+ " ( mPuzName,mType,mCount) VALUES ('"
				+ m_userName + "'," + m_type + "," +  m_cnt + ");");
		
		
	}
	
	/**
	 * Closes the cursor it was given (callers pass myCursor), replaces myCursor with a user-table
	 * query, rebuilds the arrays and asks the canvas to redraw the user amounts.
	 */
	private void get_refrash_DB(SQLiteDatabase myDB,Cursor m_c) {
		
		m_c.close();
		myCursor = myDB.query(MY_USER_TABLE, null, null, null, null, null, null);
		get_browsePuz(myDB);
		canvasView.userAcc_show_refrash();
	}
	
	// shift bytes into ASCII digits to save on the DB
	private byte[] base48(byte[] m_byte){
		// Values 0 to 9 become the characters '0' to '9'; for example, {0,1} gives {48,49}, stored
		// as "01".
		byte[] m_tmp = new byte[m_byte.length];
		for(int i = 0; i < m_byte.length; i++){			
			m_tmp[i] = (byte) (m_byte[i]+48);			 
		}
		return m_tmp;
	}
	
	// shift ASCII digits read from the DB back into bytes
	private byte[] decrease48(byte[] m_byte){
		byte[] m_tmp = new byte[m_byte.length];
		for(int i = 0; i < m_byte.length; i++){			
			m_tmp[i] = (byte) (m_byte[i]-48);			 
		}
		return m_tmp;
	}

	/**
	 * Adds items only when canvasView.isMenu is true. The trial version gets Buy, Manager, About,
	 * Setup and Exit; the full version gets High score, About, Reset and Exit.
	 */
	public void do_crateViewMenu(Menu menu) {

		if (canvasView.isMenu) {

		if (!isFullVer) {
			// Pro Purchase
            		m_menu.add(0, BUY, 0, R.string.menu_buy).setIcon(
                    		R.drawable.market);
			m_menu.add(0, MANAGER, 0, R.string.menu_manager).setIcon(R.drawable.manager);
        	} else {
            		// Add HighScoreboard
            		m_menu.add(0, HISCORE, 0, R.string.menu_hiscore).setIcon(
				R.drawable.highscore);
        	}

        	m_menu.add(0, ABOUT, 0, R.string.menu_about).setIcon(
				R.drawable.about);
        
		if (!isFullVer) {

			m_menu.add(0, SETUP, 0, R.string.menu_setup).setIcon(R.drawable.setup);

		} else {
			m_menu.add(0, RESET, 0, R.string.menu_reset).setIcon(R.drawable.setup);
		}
		m_menu.add(0, EXIT, 0, R.string.menu_exit).setIcon(R.drawable.exit);
		}
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Ids not handled here return false so the platform can process them.
		boolean result = true;

		switch (item.getItemId()) {
		case BUY:
			// Download the Pro version.
			showDialog(0);
			break;
		case SETUP:
			// Call Setup
			do_option();
			break;

		case HISCORE:
			// Reloads the bankroll from preferences so the score sent is the saved value.
			loadPrefs();
			do_highscore(bankroll);
			break;

		case EXIT:
			quit();
			break;
		case MANAGER:
			do_manager();
			break;
		case ABOUT:
			do_about();
			break;

		case MENU:
			break;
		case REGISTER:
			break;
		case RESET:
			// Reset Bankroll
			loadPrefs();
			showResetACC("Bankroll = $"+bankroll);
			break;
		case TEST:
			String m_st = getResources().getText(R.string.help_0).toString();
			showDialog("llw test", m_st);
			break;
		default:
			result = false;
		}
		return result;
	}
	
	// Calls the HighScores Table.
	void do_highscore(int m_score) {
		Intent hcore_intent = new Intent(Casino5in1.this, HighscoresActivity.class);
	
		hcore_intent.putExtra("Score", m_score);
		hcore_intent.putExtra("ScoreType", "0");
		hcore_intent.putExtra("FullVer", isFullVer);
		
		startActivityIfNeeded(hcore_intent, HIGHSCORE_CONTACT_REQUEST);
	}
	
	void do_manager() {
		
		startActivityIfNeeded(manage_intent, MANAGE_CONTACT_REQUEST);
	}
	
	private Options option;

	/**
	 * Opens the options screen with the version and screen height; on return, onActivityResult
	 * reloads the record's settings.
	 */
	void do_option() {
		Intent opt_intent = new Intent(Casino5in1.this, Options.class);
		option = new Options();

		opt_intent.putExtra("Version", Version);
		opt_intent.putExtra("screenHeight", screenHeight);
		startActivityIfNeeded(opt_intent, OPTION_CONTACT_REQUEST);
	}

	
	private About about;
	
	void do_about() {
		Intent abt_intent = new Intent(Casino5in1.this, About.class);
		about = new About();
		
		String m_reg;
		// Byte 15 of the record's settings decides which registration text the About screen shows.
		if (canvasView.record.mySetting[15]==(byte)1) {
			m_reg = getResources().getText(R.string.reg_5).toString();
		} else {
			m_reg = getResources().getText(R.string.reg_0).toString();
		}
			

		abt_intent.putExtra("Version", Version);
		abt_intent.putExtra("Register", m_reg);
		startActivityIfNeeded(abt_intent, ABOUT_CONTACT_REQUEST);
	}

	/**
	 * Shows an informational dialog whose OK button only dismisses it.
	 */
	public void exploDialog(String m_title,String m_St) {
		LayoutInflater inflater = LayoutInflater.from(this);

		new AlertDialog.Builder(this).setTitle(m_title).setMessage(
				m_St).setIcon(R.drawable.chip6).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
					}
				}).create().show();
	}

	
	public void showStringAlert(String m_St) {

		new AlertDialog.Builder(this).setTitle("Android").setMessage(m_St)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
					}
				}).show();

	}

	public void askYesNoAlert() {

		new AlertDialog.Builder(this).setTitle("Congratulations,\n you won ! ")
				.setMessage("Do you want to next level ?")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
					}
				}).setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int arg1) {
							}
						}).show();

	}

	/**
	 * Returns the same upgrade dialog for any id; Yes fires a VIEW intent on the market details
	 * URI for my_appname, and the quit button only dismisses.
	 */
	@Override
	protected Dialog onCreateDialog(int m_id) {

		return new AlertDialog.Builder(this).setTitle(R.string.upgrade_f_v)
				.setMessage(R.string.upgrade_full_version).setPositiveButton(
						R.string.yes_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								String myappname =  Casino5in1.my_appname;
								StringBuilder urlStrBuf = 
									new StringBuilder("market://details?id=" + myappname) ;
								
								Intent marketIntent =
									new Intent("android.intent.action.VIEW", 
											Uri.parse(urlStrBuf.toString()));
								Casino5in1.this.startActivity(marketIntent);

							}
						}).setNegativeButton(R.string.quit_button,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).create();
	}
	
	/**
	 * Confirms a bankroll reset. Yes sets the bankroll to 9999, increments reset_acc (e.g. 2
	 * becomes 3) and saves all three values at once; No changes nothing.
	 */
	public void showResetACC(String m_msg) {
		
		// Display a Yes/No dialogue to reset ACC.
		String m_st = getResources().getText(R.string.msg_2).toString();

		new AlertDialog.Builder(this).setTitle(m_msg).setMessage(m_st)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {

						bankroll = 9999;
						reset_acc++;
						savePrefs();
						
					}
				}).setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int arg1) {
							}
						}).show();

	}
	
	// Dialogue Box.
	public void showDialog(String m_title,String m_St) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View textEntryView = inflater.inflate(R.layout.dialog_layout, null);

		new AlertDialog.Builder(this).setTitle(m_title).setMessage(
				m_St).setIcon(R.drawable.chip1).setView(textEntryView).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
					}
				}).create().show();
	}

	/**
	 * Closes the database before finishing; onDestroy then closes the cursor and the database.
	 */
	public void quit() {
		myDB.close();
		finish();
	}

	public void app_back() {
		finish();
	}

	/**
	 * Number of user rows from the last read, or 0 if none has filled the list yet.
	 */
	int getNameAcc() {
		return mPuzNameStrings.length;
	}

	String getUserData(int m_idx) {

		return mPuzNameStrings[m_idx];
	}

	@Override
	protected void onDestroy() {
		myCursor.close();
		myDB.close();
		super.onDestroy();
	}

	/**
	 * Only the full version saves on pause, so the trial version never writes these preferences
	 * here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		if(isFullVer) {
			savePrefs();
		}

	}

	/**
	 * Paired with onPause: the full version reloads the saved bankroll and counters each time the
	 * activity starts.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
		if(isFullVer) {
			loadPrefs();
		}

	}
	
	// SaveData DataStorage.
	void loadPrefs() {
		// Missing keys read as "". That keeps the counter fields unchanged but resets the bankroll
		// to 9999, while "1500" gives 1500. Integer.parseInt throws on a non-numeric value.
		SharedPreferences msettings = getSharedPreferences(PREF, 0);
		String pref_index = msettings.getString(PREF_INDEX, "");
		String pre_reset_index = msettings.getString(REST_PREF_INDEX, "");
		String bankroll_index = msettings.getString(BANKROLL_INDEX, "");

		if (!"".equals(pref_index)) {
			ref_1 = pref_index;
			ref_acc = Integer.parseInt(pref_index);
		}

		if (!"".equals(pre_reset_index)) {
			reset_1 = pre_reset_index;
			reset_acc = Integer.parseInt(pre_reset_index);
		}
		
		if (!"".equals(bankroll_index)) {
			bankroll = Integer.parseInt(bankroll_index);
		} 
		else {
			bankroll = 9999;
		}
		
	}

	void savePrefs() {
		// Refreshes the string mirrors from the ints, then writes each key with its own
		// synchronous commit.
		ref_1 = String.valueOf(ref_acc);
		reset_1 = String.valueOf(reset_acc);
		String bank_1 = String.valueOf(bankroll);

		SharedPreferences settings = getSharedPreferences(PREF, 0);
		settings.edit().putString(PREF_INDEX, ref_1).commit();
		settings.edit().putString(REST_PREF_INDEX, reset_1).commit();
		settings.edit().putString(BANKROLL_INDEX, bank_1).commit();
	}
	
}
