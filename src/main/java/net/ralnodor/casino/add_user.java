/*
 * Screen for adding a player to the CasinoUser table in db_Games. onCreate opens the database and
 * loads the existing players into parallel arrays. The OK handler reads the name and the bankroll,
 * checks the name against those arrays, inserts a new row and closes the screen. Cancel returns
 * result code 7 instead.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class add_user extends Activity {

	private final String MY_DATABASE_ALM = "db_Games";

	/**
	 * Created here with the same columns that bk_AccessDB uses.
	 */
	private final String MY_PARA_TABLE = "Casino_ini";

	private SQLiteDatabase myDB;

	private Cursor myCursor;

	public static final String MY_USER_TABLE = "CasinoUser";

	private int userTotal;

	/**
	 * mPuzNameStrings, mPuzId, mUserAcount and mName are parallel arrays with one slot per
	 * CasinoUser row, in query order.
	 */
	private String[] mPuzNameStrings;

	private int[] mPuzId;

	private int[] mUserAcount;

	private String[] mName;

	private int m_count = 10000;

	private Button cancelButton;

	private Button okButton;

	AutoCompleteTextView textView1;

	AutoCompleteTextView textView2;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.new_user);

		textView1 = (AutoCompleteTextView) findViewById(R.id.new_user_edit);
		textView2 = (AutoCompleteTextView) findViewById(R.id.new_bankroll);
		// The bankroll field starts at 10000; the OK handler uses whatever it holds when clicked.
		textView2.setText("10000");
		myDBstart(icicle);
		// A second load after the one inside myDBstart; this call sits outside that method's try
		// block.
		get_browsePuz(myDB);
		cancelButton = (Button) findViewById(R.id.cancel_new);
		cancelButton.setOnClickListener(mCancelListener);
		okButton = ((Button) findViewById(R.id.ok_new));
		okButton.setOnClickListener(mOkListener);
	}

	public void myDBstart(Bundle icicle) {
		try {
			// Opened once and closed, then reopened with CREATE_IF_NECESSARY for the handle kept
			// in myDB.
			this.openOrCreateDatabase(MY_DATABASE_ALM, MODE_PRIVATE, null).close();
			// need to use SQLiteDatabase.CREATE_IF_NECESSARY to create a
			// sql-write-able database.
			myDB = this.openOrCreateDatabase(MY_DATABASE_ALM,
					SQLiteDatabase.CREATE_IF_NECESSARY, null);

			myDB
					.execSQL("CREATE TABLE IF NOT EXISTS "
							+ MY_PARA_TABLE
							+ "(myVersion VARCHAR, myDBversion VARCHAR,mySetting VARCHAR BINARY,myOpenPath VARCHAR BINARY, myCooki VARCHAR BINARY );");

			myCursor = myDB.query(MY_PARA_TABLE, null, null, null, null, null,
					null);
			myCursor.getCount();
			myCursor.close();

			get_browsePuz(myDB);

		} catch (Exception e) {
			// On failure only a log line is written, so myDB or the player arrays may stay unset.
			Log.i("llw say", "(Exeception ) :" + e);
		}
	}

	/**
	 * Sets userTotal to the row count and, when it is non-zero, builds new arrays of that size and
	 * fills them row by row.
	 */
	private void get_browsePuz(SQLiteDatabase myDB) {
		Cursor c = myDB.query(MY_USER_TABLE, null, null, null, null, null, null);
		int m_acc = c.getCount();
		userTotal = m_acc;
		if (m_acc != 0) {
			mPuzNameStrings = new String[m_acc];
			mPuzId = new int[m_acc];
			mUserAcount = new int[m_acc];
			mName = new String[m_acc];

			int m_puzName = c.getColumnIndexOrThrow("mPuzName");
			int m_inDataType = c.getColumnIndexOrThrow("mType");
			int m_cnt = c.getColumnIndexOrThrow("mCount");

			if (c != null && c.moveToFirst()) {
				int i = 0;
				do {
					String m_rawData = c.getString(m_puzName);
					// Type and bankroll are read as doubles and truncated to int.
					mPuzId[i] = (int) c.getDouble(m_inDataType);
					mUserAcount[i] = (int) c.getDouble(m_cnt);
					// The display text carries the double form, for example the name followed by "
					// 10000.0".
					mPuzNameStrings[i] = m_rawData + " "
							+ c.getDouble(m_cnt);
					mName[i] = m_rawData;
					i++;
				} while (c.moveToNext());
			}
		}
		c.close();
	}

	@Override
	protected void onDestroy() {
		myDB.close();
		super.onDestroy();
	}

	/**
	 * The name is bound as a parameter, while type and bankroll are spliced into the SQL as
	 * integers.
	 */
	private void crate_UserName(SQLiteDatabase myDB, String m_userName,
			int m_type, int m_cnt) {
		myDB.execSQL("INSERT INTO " + MY_USER_TABLE
				+ " ( mPuzName,mType,mCount) " + "VALUES " + "(?,"
				+ m_type + "," + m_cnt + ");", new Object[] { m_userName });
	}

	/**
	 * A case-sensitive exact match against the names loaded in onCreate; with userTotal 0 the loop
	 * never runs and false is returned.
	 */
	private boolean resarchDup(String m_userName) {
		boolean m_chk = false;
		for (int i = 0; i < userTotal; i++) {
			if (m_userName.equals(mName[i])) {
				m_chk = true;
				break;
			}
		}
		return m_chk;
	}

	public void showStringAlert(String m_St) {
		new AlertDialog.Builder(this).setTitle(
				"Casino 5 Pack").setMessage("Player '" + m_St + "' already exists.").
				setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int arg1) {
							}
						}).show();
	}

	/**
	 * If the user clicks the cancel button, return result code 7 to our parent
	 * to indicate a new player was not created.
	 */
	private View.OnClickListener mCancelListener = new View.OnClickListener() {
		public void onClick(View v) {
			setResult(7, null);
			finish();
		}
	};

	/**
	 * When the user clicks the "OK" button, we grab the values out of the text
	 * views and add the player unless the name already exists.
	 */
	private View.OnClickListener mOkListener = new View.OnClickListener() {
		public void onClick(View v) {

			String m_user = textView1.getText().toString();

			int m_cnt;
			try {
				// A blank or non-integer bankroll makes the handler return before the name is
				// examined.
				m_cnt = Integer.parseInt(textView2.getText().toString());
			} catch (NumberFormatException e) {
				// An empty or non-integer bankroll is ignored, as an empty name is.
				return;
			}

			if (m_user != null && m_user != ""
					&& m_user.length() != 0) {
				// The new row is inserted and the screen closes without setting a result code; a
				// duplicate name only shows the alert.
				if (!resarchDup(m_user)) {
					crate_UserName(myDB, m_user, 0, m_cnt);
					finish();
				} else {
					showStringAlert(m_user);
				}
			}

		}
	};
}
