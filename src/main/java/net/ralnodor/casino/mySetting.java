/*
 * Keeps a small byte array of settings in the mySetting column of the parameter table, stored as
 * text with each byte shifted up by 48 and shifted back on load. openDB must run first: it opens
 * the database, creates the table if needed and loads the first row. saveSetting then writes the
 * current array back.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class mySetting {

	/**
	 * Null until a 16-byte stored value is loaded or the array is assigned.
	 */
	public byte[] mySetting;

	private SQLiteDatabase myDB;

	private static final String MY_DATABASE = "db_Games";

	private final String MY_PARA_TABLE = "Casino_ini";

	public void openDB(Activity app) {
		try {
			myDB = app.openOrCreateDatabase(MY_DATABASE,
					SQLiteDatabase.CREATE_IF_NECESSARY, null);

			myDB.execSQL("CREATE TABLE IF NOT EXISTS " + MY_PARA_TABLE
					+ "(myVersion VARCHAR, myDBversion VARCHAR,"
					+ "mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, " +
					"myData VARCHAR BINARY ," +
					"myData1 INTEGER," +
					"myData2 INTEGER," +
					"myData3 INTEGER" +
					");");

			Cursor c = myDB.query(MY_PARA_TABLE, null, null, null, null, null,
					null);
			c.getCount();
			get_ParaSetting(myDB, c);
			c.close();

		} catch (Exception e) {
			Log.i("casino say", "(Exeception ) :" + e);
		}
	}

	private void get_ParaSetting(SQLiteDatabase myDB, Cursor c) {

		String m_Setting;
		byte[] m_mySetting;

		int m_set = c.getColumnIndexOrThrow("mySetting");

		if (c != null) {// 判断是否为空
			if (c.moveToFirst()) {
				m_Setting = c.getString(m_set);
				// A null column value makes getBytes throw; openDB catches and logs it, leaving
				// mySetting as it was.
				m_mySetting = m_Setting.getBytes();
				
				// Only a stored value of exactly 16 bytes is decoded; any other length leaves
				// mySetting unchanged.
				if (m_mySetting.length == 16){
					mySetting = decrease48(m_mySetting);
				}			
			}
		}
	}

	public void saveSetting() {
		String m_Setting = new String(base48(mySetting));
		try {
			// Rewrites every row whose value differs from the new text; rows already equal are
			// skipped, and rows holding NULL don't match because NULL != x is never true in SQL.
			myDB.execSQL("UPDATE  " + MY_PARA_TABLE + " SET "
					+ "mySetting = ? WHERE "
					+ "mySetting != ?", new Object[] { m_Setting, m_Setting });
		} catch (Exception e) {
			Log.i("casino say", "(Exeception ) :" + e);
		}
	}

	// shifts every byte up by 48 so the setting is stored as text
	private byte[] base48(byte[] m_byte) {
		byte[] m_tmp = new byte[m_byte.length];
		for (int i = 0; i < m_byte.length; i++)
			m_tmp[i] = (byte) (m_byte[i] + 48);

		return m_tmp;
	}

	/**
	 * Inverse of base48: stored byte 48 gives setting 0, and 57 gives 9.
	 */
	private byte[] decrease48(byte[] m_byte) {
		byte[] m_tmp = new byte[m_byte.length];
		for (int i = 0; i < m_byte.length; i++)
			m_tmp[i] = (byte) (m_byte[i] - 48);

		return m_tmp;
	}
}
