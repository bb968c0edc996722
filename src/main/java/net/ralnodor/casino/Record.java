/*
 * Keeps the game's settings, high-score list, saved game state and registration data in the SQLite
 * database db_Games, with in-memory copies held in fields. myDBstart must run first: it opens the
 * handle kept in myDB, seeds the record_ini, High_Score and game-record tables when record_ini is
 * empty, and then loads settings, scores and registration into fields. Later calls work on those
 * fields and write them back: setHiScore then updata_hiScore for scores, save_ParaSetting for
 * settings. Byte arrays are stored as text through base48 and read back through decrease48.
 */
package net.ralnodor.casino;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Record {

	/**
	 * Version and DBVersion are written only into the record_ini row that crate_ParaSetting
	 * inserts.
	 */
	private String Version = "Ver.0.6.0";

	private String DBVersion = "DB002 ";

	private String PLAYER = "user";

	/**
	 * Default settings: crate_ParaSetting stores them through base48, and mySetting starts as this
	 * same array object.
	 */
	private byte[] dfByte = { 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0 };

	/**
	 * Replaced by a decoded copy only when get_ParaSetting finds a 16-byte stored value.
	 */
	public byte[] mySetting = dfByte;

	private static final String MY_DATABASE = "db_Games";

	private static final String MY_RCPARA_TABLE = "record_ini";

	private static final String MY_HSCORE_TABLE = "High_Score";

	private static final String MY_REG_TABLE = "Register";

	public static final String MY_GAME_RECORD = "myGame_record_01";

	private SQLiteDatabase myDB;

	/**
	 * Shared by myDBstart, reload_Setting, myRegDB and updata_hiScore; each of them assigns a new
	 * query to it.
	 */
	private Cursor myCursor;

	private int reg_rc = 0;

	private String reg_name = "";

	private String reg_code = "-1";

	private String reg_time = "";

	/**
	 * string array for High Score display. unit1 : name string.
	 */
	String[] hs_name = new String[5];
	/**
	 * * int array for High Score display. unit1 : score value.
	 */
	int[] hScore = new int[5];

	/**
	 * Defaults only until get_ParaSetting finds a record_ini row, which then supplies all three
	 * values.
	 */
	int para_d1 = 1;
	int para_d2 = 2;
	int para_d3 = 3;

	public void myDBstart(Casino5in1 app) {
		try {
			// The first open is closed at once; the handle kept in myDB comes from the second
			// open, which uses CREATE_IF_NECESSARY.
			app.openOrCreateDatabase(MY_DATABASE, 0, null).close();

			myDB = app.openOrCreateDatabase(MY_DATABASE,
					SQLiteDatabase.CREATE_IF_NECESSARY, null);

			myDB
					.execSQL("CREATE TABLE IF NOT EXISTS record_ini(myVersion VARCHAR, myDBversion VARCHAR,mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, myData VARCHAR BINARY ,myData1 INTEGER,myData2 INTEGER,myData3 INTEGER);");
			myCursor = myDB.query(MY_RCPARA_TABLE, null, null, null, null,
					null, null);
			// An empty record_ini marks the first run, and only then are the three tables seeded.
			int m_acc = myCursor.getCount();
			if (m_acc == 0) {
				// if no data then create it

				// 1. create para table
				crate_ParaSetting(myDB);

				// 2. crate High Score table
				crate_Highscore(myDB);

				// 3. crate game record
				crate_game_db(myDB, PLAYER);

				// read para setting data
				myCursor.close();
				// Queried again so the fields are filled from the row just inserted rather than
				// left at their defaults.
				myCursor = myDB.query(MY_RCPARA_TABLE, null, null, null, null,
						null, null);
				get_ParaSetting(myDB, myCursor);
				myCursor.close();

				// read High Score data in DB
				myCursor = myDB.query(MY_HSCORE_TABLE, null, null, null, null,
						null, null);
				db_Highscore(myDB, myCursor);
				myCursor.close();
			} else {
				// Get para setting data and save in memory
				get_ParaSetting(myDB, myCursor);
				myCursor.close();

				// read High Score data in DB
				myCursor = myDB.query(MY_HSCORE_TABLE, null, null, null, null,
						null, null);
				db_Highscore(myDB, myCursor);
				myCursor.close();
			}
			// read Register Information
			myRegDB();
		} catch (Exception e) {
		}
	}

	private void crate_ParaSetting(SQLiteDatabase myDB) {
		// Example: if the millisecond string were "123456789", m_st4 is "6789" and "6789123456789"
		// is passed to Base64.encodeBase64.
		long m_time = System.currentTimeMillis();
		String m_tdata = String.valueOf(m_time);
		int m_len = m_tdata.length();
		String m_st4 = m_tdata.substring(m_len - 4, m_len);

		byte[] sc_time = Base64.encodeBase64(new String(m_st4 + m_tdata)
				.getBytes(), false);
		String mytest1 = new String(sc_time);

		String m_Setting = new String(base48(dfByte));
		// myData1 to myData3 are not listed, so this row starts with them NULL.
		myDB.execSQL("INSERT INTO " + MY_RCPARA_TABLE
				+ " ( myVersion,myDBversion,mySetting,myOpenPath,myData) "
				+ "VALUES " + "('" + Version + "'," + "'" + DBVersion + "',"
				+ "'" + m_Setting + "'," + "'/'," + "'" + mytest1 + "');");

	}

	/**
	 * Seeds five rows, mId 1 to 5, with scores falling from 5000 to 1000, which fills every slot
	 * that db_Highscore reads.
	 */
	private void crate_Highscore(SQLiteDatabase myDB) {
		// 2. create HiScore table
		myDB
				.execSQL("CREATE TABLE IF NOT EXISTS High_Score(mId INTEGER, mPlayerName VARCHAR,mScore INTEGER );");
		myDB
				.execSQL("INSERT INTO High_Score (mId, mPlayerName,mScore) VALUES (1,'Sun',5000 );");
		myDB
				.execSQL("INSERT INTO High_Score (mId, mPlayerName,mScore) VALUES (2,'Moon',4000 );");
		myDB
				.execSQL("INSERT INTO High_Score (mId, mPlayerName,mScore) VALUES (3,'Water',3000 );");
		myDB
				.execSQL("INSERT INTO High_Score (mId, mPlayerName,mScore) VALUES (4,'Fire',2000 );");
		myDB
				.execSQL("INSERT INTO High_Score (mId, mPlayerName,mScore) VALUES (5,'Gold',1000 );");
	}

	/**
	 * Copies at most five rows into hs_name and hScore in the order the unordered query returns
	 * them; with fewer rows, the later slots keep their earlier values.
	 */
	private void db_Highscore(SQLiteDatabase myDB, Cursor c) {
		int m_set1 = c.getColumnIndexOrThrow("mPlayerName");
		int m_set2 = c.getColumnIndexOrThrow("mScore");
		if (c != null && c.moveToFirst()) {
			int i = 0;
			do {
				String m_name = c.getString(m_set1);
				int m_score = c.getInt(m_set2);
				hs_name[i] = m_name;
				hScore[i] = m_score;
				i++;
				if (i >= 5) {
					break;
				}
			} while (c.moveToNext());
		}
	}

	/**
	 * Array index i is written to the row whose mId is i+1. Names are bound as parameters and
	 * scores are spliced into the SQL text. The first failing statement stops the rest, and any
	 * statements already run stay applied.
	 */
	private void updataDB_Highscore(SQLiteDatabase myDB, Cursor c) {

		if (c != null) {
			try {
			myDB.execSQL("UPDATE  High_Score SET mPlayerName = ?"
					+ " WHERE mId == 1", new Object[] { hs_name[0] });
			myDB.execSQL("UPDATE  High_Score SET mPlayerName = ?"
					+ " WHERE mId == 2", new Object[] { hs_name[1] });
			myDB.execSQL("UPDATE  High_Score SET mPlayerName = ?"
					+ " WHERE mId == 3", new Object[] { hs_name[2] });
			myDB.execSQL("UPDATE  High_Score SET mPlayerName = ?"
					+ " WHERE mId == 4", new Object[] { hs_name[3] });
			myDB.execSQL("UPDATE  High_Score SET mPlayerName = ?"
					+ " WHERE mId == 5", new Object[] { hs_name[4] });

			myDB.execSQL("UPDATE  High_Score SET mScore ='" + hScore[0] + "'"
					+ " WHERE mId == 1");
			myDB.execSQL("UPDATE  High_Score SET mScore ='" + hScore[1] + "'"
					+ " WHERE mId == 2");
			myDB.execSQL("UPDATE  High_Score SET mScore ='" + hScore[2] + "'"
					+ " WHERE mId == 3");
			myDB.execSQL("UPDATE  High_Score SET mScore ='" + hScore[3] + "'"
					+ " WHERE mId == 4");
			myDB.execSQL("UPDATE  High_Score SET mScore ='" + hScore[4] + "'"
					+ " WHERE mId == 5");
			
			} catch (Exception e) {
				
			}
		}
	}

	public void db_close() {
		try {
			myDB.close();
		} catch (Exception e) {
		}
	}

	/*
	 * return int array for display.
	 */
	int[] getHighscore() {
		return hScore;
	}

	/*
	 * return string array for display.
	 */
	String[] getHighScoreName() {
		return hs_name;
	}

	/**
	 * Only the first row is read. reg_time takes the stored myData text, and the three para fields
	 * take the integer columns.
	 */
	private void get_ParaSetting(SQLiteDatabase myDB, Cursor c) {
		int m_set = c.getColumnIndexOrThrow("mySetting");
		int m_set0 = c.getColumnIndexOrThrow("myData");
		int m_set1 = c.getColumnIndexOrThrow("myData1");
		int m_set2 = c.getColumnIndexOrThrow("myData2");
		int m_set3 = c.getColumnIndexOrThrow("myData3");

		if (c != null && c.moveToFirst()) {
			String m_Setting = c.getString(m_set);
			byte[] m_mySetting = m_Setting.getBytes();
			// A stored value of any other length leaves mySetting as it was.
			if (m_mySetting.length == 16)
				mySetting = decrease48(m_mySetting);

			reg_time = c.getString(m_set0);
			para_d1 = c.getInt(m_set1);
			para_d2 = c.getInt(m_set2);
			para_d3 = c.getInt(m_set3);
		}
	}

	/**
	 * Needs myDB from myDBstart; the settings fields are refreshed from the database.
	 */
	void reload_Setting() {
		myCursor = myDB.query(MY_RCPARA_TABLE, null, null, null, null, null,
				null);
		get_ParaSetting(myDB, myCursor);
		myCursor.close();
	}

	void save_ParaSetting() {
		// mySetting is written only where the stored text differs, while each integer column is
		// set on every row, because those updates have no WHERE clause.
		String m_Setting = new String(base48(mySetting));

		try {
			myDB.execSQL("UPDATE  " + MY_RCPARA_TABLE
					+ " SET mySetting ='" + m_Setting + "'" + " WHERE "
					+ "mySetting != '" + m_Setting + "'");

			myDB.execSQL("UPDATE  " + MY_RCPARA_TABLE
					+ " SET myData1 =" + para_d1);
			myDB.execSQL("UPDATE  " + MY_RCPARA_TABLE
					+ " SET myData2 =" + para_d2);
			myDB.execSQL("UPDATE  " + MY_RCPARA_TABLE
					+ " SET myData3 =" + para_d3);

		} catch (Exception e) {

		}
	}

	// record_01

	private void crate_game_db(SQLiteDatabase myDB, String m_name) {

		// Each game-record row pairs a player name with a state string, which starts NULL.
		myDB.execSQL("CREATE TABLE IF NOT EXISTS " + MY_GAME_RECORD
				+ "( mPlayerName VARCHAR,"
				+ "mStateString VARCHAR BINARY );");
		try {
			// A failed insert is ignored, so the table can exist without a row for m_name.
			myDB.execSQL("INSERT INTO " + MY_GAME_RECORD
					+ " ( mPlayerName,mStateString) " + "VALUES " + "('"
					+ m_name + "'," + "NULL);");
		} catch (Exception e) {

		}

	}

	/**
	 * Returns null when no row matches m_name or the matching row's state is NULL. Otherwise it
	 * returns the first matching row's state run through decrease48.
	 */
	public byte[] getStateChars(String m_name) {

		byte[] m_tmp = null;

		Cursor c = myDB.query(MY_GAME_RECORD, null, "mPlayerName = ?",
				new String[] { String.valueOf(m_name) }, null, null, null);

		c.getCount();
		int m_StateInt = c.getColumnIndex("mStateString");
		if (c != null && c.moveToFirst()) {
			String m_rawData = c.getString(m_StateInt);

			if (m_rawData != null)
				m_tmp = decrease48(m_rawData.getBytes());
		}
		c.close();

		return m_tmp;

	}

	/**
	 * Always updates the row for PLAYER, so the state is stored under "user" whatever name
	 * getStateChars was given.
	 */
	public void db_updateState(byte[] m_stateByte) {

		String m_playuser = PLAYER;

		String m_st = new String(base48(m_stateByte));

		myDB.execSQL("UPDATE  " + MY_GAME_RECORD
				+ " SET mStateString ='" + m_st + "'" + " WHERE mPlayerName = '"
				+ m_playuser + "'");
	}

	// Register

	void setRegister(String m_name, String m_code) {

	}

	/**
	 * reg_rc becomes the Register row count on both branches, and only a non-empty table is read.
	 */
	public void myRegDB() {
		try {
			myDB
					.execSQL("CREATE TABLE IF NOT EXISTS "
							+ MY_REG_TABLE
							+ "(myName VARCHAR, myCode VARCHAR);");
			myCursor = myDB.query(MY_REG_TABLE, null, null, null, null, null,
					null);
			int m_acc = myCursor.getCount();
			if (m_acc == 0) {
				reg_rc = m_acc;
			} else {
				reg_rc = m_acc;
				get_RegData(myDB, myCursor);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the first row only; with no row, reg_name stays "" and reg_code stays "-1".
	 */
	void get_RegData(SQLiteDatabase myDB, Cursor c) {
		int m_set1 = c.getColumnIndexOrThrow("myName");
		int m_set2 = c.getColumnIndexOrThrow("myCode");
		if (c != null && c.moveToFirst()) {
			String m_name = c.getString(m_set1);
			reg_name = m_name;
			String m_code = c.getString(m_set2);
			reg_code = m_code;
		}
	}

	public int reg_rc() {
		return reg_rc;
	}

	public String reg_name() {
		return reg_name;
	}

	public String reg_code() {
		return reg_code;
	}

	public String reg_time() {
		return reg_time;
	}

	/**
	 * True when m_acc is strictly above any of the five scores; for a list sorted high to low,
	 * that means above the lowest.
	 */
	boolean checkHighScore(int m_acc) {
		boolean m_chk = false;
		if (hScore[0] < m_acc || hScore[1] < m_acc
				|| hScore[2] < m_acc || hScore[3] < m_acc
				|| hScore[4] < m_acc)
			m_chk = true;
		return m_chk;
	}

	/**
	 * Walks the list and, at each slot the carried score beats, swaps the carried entry with the
	 * slot's entry. Example: 3500 into 5000,4000,3000,2000,1000 gives 5000,4000,3500,3000,2000,
	 * and 1000 drops out. An equal score does not displace an entry, so ties rank below the older
	 * entry.
	 */
	void setHiScore(String m_name, int m_score) {
		String m_tmp_name = m_name;
		int m_tmp_score = m_score;
		for (int i = 0; i < hScore.length; i++) {
			if (m_tmp_score > hScore[i]) {
				int m_tmp_a = hScore[i];
				String m_tmp_b = hs_name[i];
				hScore[i] = m_tmp_score;
				hs_name[i] = m_tmp_name;
				m_tmp_score = m_tmp_a;
				m_tmp_name = m_tmp_b;
			}
		}
	}

	/**
	 * Call after setHiScore to persist the in-memory list.
	 */
	void updata_hiScore() {
		myCursor = myDB.query(MY_HSCORE_TABLE, null, null, null, null, null,
				null);
		updataDB_Highscore(myDB, myCursor);
		myCursor.close();
	}

	/**
	 * Shifts each byte up by 48 with byte wraparound, so 0 becomes 48 ('0') and 2 becomes 50
	 * ('2'); decrease48 reverses it.
	 */
	public byte[] base48(byte[] m_byte) {
		byte[] m_tmp = new byte[m_byte.length];
		for (int i = 0; i < m_byte.length; i++) {
			m_tmp[i] = (byte) (m_byte[i] + 48);
		}
		return m_tmp;
	}

	/**
	 * Applied to String.getBytes output, so a round trip holds only when the stored text encodes
	 * to one byte per character.
	 */
	public byte[] decrease48(byte[] m_byte) {
		byte[] m_tmp = new byte[m_byte.length];
		for (int i = 0; i < m_byte.length; i++) {
			m_tmp[i] = (byte) (m_byte[i] - 48);
		}
		return m_tmp;
	}
}
