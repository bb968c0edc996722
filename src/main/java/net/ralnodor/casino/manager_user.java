/*
 * Lists the players stored in the user table of the shared games database in a spinner and lets
 * the user delete, reset or add one. onCreate opens the database, reads every user row into
 * parallel arrays indexed like the spinner positions, and wires the three buttons. Delete and
 * reset confirm through a dialog, then change the table and call refrash, which rereads it and
 * rebuilds the adapter. Adding starts another activity with request code 7, and the list reloads
 * when that activity returns.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class manager_user extends Activity {

	private SQLiteDatabase myDB;

	private final String MY_DATABASE_ALM = "db_Games";
	private final String MY_PARA_TABLE = "Casino_ini";
	public static final String MY_USER_TABLE = "CasinoUser";
	/**
	 * Parallel arrays filled by get_browsePuz, one slot per user row in cursor order, so a spinner
	 * position indexes all four.
	 */
	private String[] mPuzNameStrings = new String[0];
	private int[] mPuzId;
	private int[] mUserAcount;
	private String[] mName;
	private int userTotal;
	public ArrayAdapter<String> adapter;

	private Spinner s1;
	private String m_selectUser;
	private Button deleteButton;
	Intent add_intent;

	/**
	 * Cursor kept open for the activity's life: first over the parameter table, then swapped by
	 * refrash for a user-table cursor; onDestroy closes whichever is current.
	 */
	private Cursor myCursor;

	private Button resetButton;
	private Button addButton;

	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.manager_layout);
		
		myDBstart(icicle);

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, mPuzNameStrings);
		get_browsePuz(myDB);
		s1 = (Spinner) findViewById(R.id.lobby_xml);
		s1.setAdapter(adapter);

		// mDelListener
		deleteButton = (Button) findViewById(R.id.del_button);
		deleteButton.setOnClickListener(mDelListener);

		// mResetListener
		resetButton = (Button) findViewById(R.id.reset_button);
		resetButton.setOnClickListener(mResetListener);

		//AddButton
		addButton = (Button) findViewById(R.id.new_button);
		addButton.setOnClickListener(mAddListener);
		
		add_intent = new Intent(this, add_user.class);	
		

	}

	private View.OnClickListener mDelListener = new View.OnClickListener() {
		public void onClick(View v) {
			showDeleteAlert("Delete !");
		}
	};

	private View.OnClickListener mResetListener = new View.OnClickListener() {
		public void onClick(View v) {
			showResetAlert("Reset !");
		}
	};

	private View.OnClickListener mAddListener = new View.OnClickListener() {
		public void onClick(View v) {	
			// Request code 7 is the one onActivityResult matches to reload the list.
			startActivityIfNeeded(add_intent, 7);
		}
	};
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("casino say", "requestCode=" + requestCode);
		Log.i("casino say", "resultCode=" + resultCode);
		// Any result code, including a cancelled add, triggers a reload for request 7.
		switch (requestCode) {
			case 7:
				refrash();
				break;
			default:
				break;
		}
	}
	
	
	private void get_browsePuz(SQLiteDatabase myDB) {

		// Reads all columns of all rows with no ordering, so array positions follow the order
		// SQLite returns them in.
		Cursor c = myDB.query(MY_USER_TABLE, null, null, null, null, null, null);
		int m_acc = c.getCount();
		userTotal = m_acc;
		// With zero rows the arrays are not replaced and keep their earlier contents: on first use
		// an empty name list for the adapter, and null for the others.
		if (m_acc != 0) {
			mPuzNameStrings = new String[m_acc];
			mPuzId = new int[m_acc];
			mUserAcount = new int[m_acc];
			mName = new String[m_acc];
			String m_rawData;
			int m_puzName = c.getColumnIndexOrThrow("mPuzName");
			int m_inDataType = c.getColumnIndexOrThrow("mType");
			int m_cnt = c.getColumnIndexOrThrow("mCount");

			if (c != null) {// 判断是否为空
				if (c.moveToFirst()) {
					int i = 0;
					do {
						m_rawData = c.getString(m_puzName);
						// A row named Bob with mCount 10000 gives mUserAcount 10000 and the label
						// "Bob   $10000.0", because the count is read as a double before it is
						// concatenated.
						mPuzId[i] = (int) c.getDouble(m_inDataType);
						mUserAcount[i] = (int) c.getDouble(m_cnt);
						mPuzNameStrings[i] = (m_rawData + "   $" + c
								.getDouble(m_cnt));
						mName[i] = m_rawData;
						i++;
					} while (c.moveToNext());
				}
			}
		}
		c.close();
	}

	public void myDBstart(Bundle icicle) {

		try {

			// This first open with MODE_PRIVATE is closed at once; it creates the file if absent,
			// and the handle kept in myDB comes from the second open.
			openOrCreateDatabase(MY_DATABASE_ALM, MODE_PRIVATE, null).close();

			myDB = openOrCreateDatabase(MY_DATABASE_ALM,
					SQLiteDatabase.CREATE_IF_NECESSARY, null);

			// mySetting.openDB creates the same table with more columns; on a new database,
			// whichever runs first fixes its columns.
			myDB.execSQL("CREATE TABLE IF NOT EXISTS " + MY_PARA_TABLE
					+ "(myVersion VARCHAR, myDBversion VARCHAR,"
					+ "mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, myCooki VARCHAR BINARY );");

			Cursor c = myDB.query(MY_PARA_TABLE, null, null, null, null, null,
					null);
			myCursor = c;
			c.getCount();
			get_browsePuz(myDB);

		} catch (Exception e) {
			Log.i("casino say", "(Exeception ) :" + e);
		}
	}

	public void showDeleteAlert(String m_userName) {

		// The selected name is copied into m_selectUser now, so OK acts on the user shown when the
		// dialog opened, even if the spinner changes meanwhile.
		int my_select = s1.getSelectedItemPosition();
		String m_st = mName[my_select];
		m_selectUser = m_st;
		new AlertDialog.Builder(this).setTitle("Casino 5 Pack").setMessage(
				"\nDo you want to delete player '" + m_st + "'")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
						// Deletion only runs while at least two users exist, so the last user
						// can't be removed; with one user, OK just closes the dialog.
						if (userTotal >= 2) {
							delete_PuzFiles(myDB, m_selectUser);
							refrash();
						}

					}
				}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int arg1) {
							}
						}).show();

	}

	public void showResetAlert(String m_userName) {
		int my_select = s1.getSelectedItemPosition();
		String m_st = mName[my_select];
		m_selectUser = m_st;
		new AlertDialog.Builder(this).setTitle("Casino 5 Pack").setMessage(
				"\nDo you want to reset player \n")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
						reset_user(myDB, m_selectUser);
						refrash();
					}
				}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int arg1) {
							}
						}).show();
	}

	@Override
	protected void onDestroy() {
		myCursor.close();
		myDB.close();
		super.onDestroy();
	}

	private void delete_PuzFiles(SQLiteDatabase myDB, String m_puzname) {

		// The name is bound as a parameter, and every row with that name is removed, duplicates
		// included.
		myDB.execSQL("DELETE FROM " + MY_USER_TABLE + " WHERE "
				+ "mPuzName = ? ;", new Object[] { m_puzname });

	}

	/**
	 * Balance that reset_user writes back.
	 */
	private int m_count = 10000;

	private void reset_user(SQLiteDatabase myDB, String m_puzname) {

		// Sets mCount to m_count for every row with the given name and leaves the other columns
		// untouched.
		myDB.execSQL("UPDATE  " + MY_USER_TABLE + " SET " + "mCount ='"
				+ m_count + "' WHERE " + "mPuzName = ? ;", new Object[] { m_puzname });

	}

	private void refrash() {
		Cursor m_c = myDB.query(MY_USER_TABLE, null, null, null, null, null,
				null);
		// The new cursor is opened before the old one is closed; get_browsePuz then rereads the
		// table into new arrays.
		myCursor.close();
		myCursor = m_c;
		get_browsePuz(myDB);

		// get_browsePuz assigns new array objects, so a new adapter is needed; the old one would
		// keep showing the array it was built on.
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, mPuzNameStrings);
		s1.setAdapter(adapter);
	}

}
