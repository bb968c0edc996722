/*
 * Creates the Casino_ini parameter table in db_Games when the activity is created. db_init then
 * adds a default parameter row and creates CasinoUser, but only while Casino_ini is empty.
 * addNewUserName inserts players with type 0 and the 10000 starting count, so db_init has to have
 * created CasinoUser first. The handle is static and shared by every instance.
 */
package net.ralnodor.casino;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/**
 * Seeds the Casino_ini parameter table and the CasinoUser player table in db_Games.
 */
public class bk_AccessDB extends ListActivity {

	/**
	 * Default settings, stored as text through base48 in the seeded parameter row.
	 */
	private byte[] dfByte = new byte[] { 0, 0, 1, 0, 0, 0, 1, 0, 2, 0, 0, 0, 0,
			0, 0, 0 };

	private String dfString = "0010001020000000";

	private final String MY_DATABASE_ALM = "db_Games";

	private final String MY_PARA_TABLE = "Casino_ini";

	private final String MY_USER_TABLE = "CasinoUser";

	/**
	 * Static, so every instance uses the handle most recently opened in onCreate.
	 */
	private static SQLiteDatabase myDB;

	private String Version = "VER001";

	private String DBVersion = "DB001";

	private int m_count = 10000;

	private byte[] mySetting;

	private Cursor c;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		try {

			// Opened once and closed, then reopened with CREATE_IF_NECESSARY for the kept handle.
			this.openOrCreateDatabase(MY_DATABASE_ALM, MODE_WORLD_READABLE, null).close();

			myDB = this.openOrCreateDatabase(MY_DATABASE_ALM,
					SQLiteDatabase.CREATE_IF_NECESSARY, null);

			// create parameter Table
			myDB
					.execSQL("CREATE TABLE IF NOT EXISTS "
							+ MY_PARA_TABLE
							+ "(myVersion VARCHAR, myDBversion VARCHAR,mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, myCooki VARCHAR BINARY );");

		} catch (Exception e) {

		}
	}

	/**
	 * Requires onCreate to have set myDB; any exception is swallowed, so nothing is seeded in that
	 * case.
	 */
	public void db_init() {

		try {
			Cursor c = myDB
					.query(MY_PARA_TABLE, null, null, null, null, null, null);
			int m_acc = c.getCount();
			c.close();
			// Seeding happens only on an empty Casino_ini, which keeps repeated calls from adding
			// duplicate default rows.
			if (m_acc == 0) {
				// crate a Para Table
				crate_ParaSetting(myDB);
				crate_UserTable(myDB);
			}

		} catch (Exception e) {

		}
	}

	private void crate_ParaSetting(SQLiteDatabase myDB) {

		String m_Setting = new String(base48(dfByte));

		myDB.execSQL("INSERT INTO "
				+ MY_PARA_TABLE
				+ " ( myVersion,myDBversion,mySetting,myOpenPath,myCooki) "
				+ "VALUES " + "('" + Version + "'," + "'" + DBVersion + "',"
				+ "'" + m_Setting + "'," + "'/'," + "'http://');");

	}

	// User Table

	private void crate_UserTable(SQLiteDatabase myDB) {
		myDB
				.execSQL("CREATE TABLE IF NOT EXISTS "
						+ MY_USER_TABLE
						+ "( mPuzName VARCHAR, mType INT(1), mCount INT(8), mGuestSting VARCHAR BINARY,mStateSting VARCHAR BINARY,mNote VARCHAR BINARY, mDLoadSolution VARCHAR BINARY );");

	}

	// Crate User Name
	private void crate_UserName(SQLiteDatabase myDB, String m_userName,
			int m_type) {
		// The player name is bound as a parameter; the four text columns start NULL and mCount
		// takes m_count.
		myDB.execSQL("INSERT INTO " + MY_USER_TABLE
				+ " ( mPuzName,mType,mCount,mGuestSting,mStateSting,mNote,mDLoadSolution) " + "VALUES "
				+ "(?," + m_type + "," + m_count
				+ ",NULL,NULL,NULL,NULL);", new Object[] { m_userName });
	}
	private void db_drop(SQLiteDatabase myDB) {
		
	}
	
	public void frist_addPuz() {

	}

	public void addNewUserName(String m_puzname) {

		// Every player added here gets type 0.
		crate_UserName(myDB, m_puzname, 0);
	}

	/**
	 * Adds 48 to each byte with wraparound, so 0 becomes '0' and 1 becomes '1'.
	 */
	public byte[] base48(byte[] m_byte) {
		byte[] m_tmp = new byte[m_byte.length];
		for (int i = 0; i < m_byte.length; i++) {
			m_tmp[i] = (byte) (m_byte[i] + 48);
		}
		return m_tmp;
	}
}
