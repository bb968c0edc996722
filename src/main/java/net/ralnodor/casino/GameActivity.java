package net.ralnodor.casino;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * What the five game activities share: the window, the settings, the play money of the player
 * chosen in the lobby, sound, and the way back to the lobby.
 */
public abstract class GameActivity extends Activity {

	public boolean isFullVer = false;
	public boolean sound = true;
	public int screenWidth, screenHeight;
	public mySetting mem;

	protected Bundle extras;
	/** the bankroll the game starts with */
	protected int cash;
	private String player;
	private SQLiteDatabase myDB;
	private View view;

	private SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private SparseIntArray soundIds = new SparseIntArray();

	/** Sets the game's layout and starts its view with setMain, the cash and the registration. */
	protected abstract View setMain();

	/** The money the game's view holds now. */
	protected abstract int getCash();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Display mDsp = getWindowManager().getDefaultDisplay();
		screenWidth = mDsp.getWidth();
		screenHeight = mDsp.getHeight();

		mem = new mySetting();
		mem.openDB(this);
		sound = mem.mySetting[0] == 1;

		extras = getIntent().getExtras();
		isFullVer = extras.getBoolean("4");
		myDB = openOrCreateDatabase(Casino5in1.MY_DATABASE_ALM, MODE_PRIVATE, null);
		if (isFullVer) {
			cash = extras.getInt("5");
		} else {
			Cursor c = myDB.query(Casino5in1.MY_USER_TABLE, null, null, null, null, null, null);
			c.moveToPosition(extras.getInt("mySelect"));
			player = c.getString(c.getColumnIndexOrThrow("mPuzName"));
			cash = c.getInt(c.getColumnIndexOrThrow("mCount"));
			c.close();
		}

		view = setMain();
		// a SurfaceView draws (and so runs its game) only once it has a background
		if (view.getBackground() == null)
			view.setBackgroundColor(Color.BLACK);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return view.onKeyDown(keyCode, event);
	}

	public void saveAccount() {
		if (isFullVer) {
			getSharedPreferences(Casino5in1.PREF, 0).edit()
					.putString(Casino5in1.BANKROLL_INDEX, String.valueOf(getCash())).commit();
		} else {
			myDB.execSQL("UPDATE " + Casino5in1.MY_USER_TABLE + " SET mCount = ? WHERE mPuzName = ?",
					new Object[] { getCash(), player });
		}
	}

	public void quit() {
		saveAccount();
		// the lobby's soundParaSave: 0 = sound on, 1 = off
		setResult(sound ? 0 : 1);
		myDB.close();
		finish();
	}

	public void soundSet(boolean m_sound) {
		sound = m_sound;
	}

	/** Plays a sound from R.raw while sound is on. */
	protected void play(int m_raw) {
		if (!sound)
			return;
		if (soundIds.indexOfKey(m_raw) < 0)
			soundIds.put(m_raw, soundPool.load(this, m_raw, 1));
		soundPool.play(soundIds.get(m_raw), 1, 1, 1, 0, 1);
	}

	public void exploDialog(String m_title, String m_St) {
		new AlertDialog.Builder(this).setTitle(m_title).setMessage(m_St)
				.setIcon(R.drawable.chip6).setPositiveButton("OK", null).show();
	}
}
