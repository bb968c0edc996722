/*
 * Shows one checkbox bound to the first byte of a 16-byte setting array, loading that array from
 * the Casino_ini table of the db_Games SQLite database and writing it back when the back key is
 * pressed. onCreate opens the database and reads the stored value before settingShow sets the
 * checkbox, so that order matters. Settings are stored as text with each byte shifted by 48, so 0
 * and 1 become the digits '0' and '1'. The up and down keys move a focus index between 0 and 7.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

public class Options  extends Activity 
                  {

	private SQLiteDatabase myDB;
	private final String MY_PARA_TABLE="Casino_ini";
    private static final String MY_DATABASE = "db_Games";
    private static final String MY_REG_TABLE = "Register";
	 private CheckBox box1;
	 
	 /**
	  * The lobby's default setting until a stored value decodes to 16 bytes; settingShow and
	  * checkAllSetting index it directly.
	  */
	 public byte[] mySetting = { 0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0 };
	 private int ms1Index=0;
	 private int ms2Index=0;
	 
	  private TextView textView;
	

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setTheme(android.R.style.Theme_Black_NoTitleBar);
		
        setContentView(R.layout.options_layout);
        
        box1=(CheckBox)findViewById(R.id.opt_chk_box1);
       
    	 // Must run before settingShow so the checkbox reflects the stored value rather than the
    	 // default array.
    	 openDB();
    	 
    	 settingShow();
        
	}
	 
	 
	 
	 /**
	  * Creates the table if it is missing, then reads it; any failure, including a null stored
	  * setting that makes getBytes throw, is only logged and leaves mySetting at its default.
	  */
	 private void openDB() 
	 	{
	
		        try {
			 	    myDB =openOrCreateDatabase(MY_DATABASE, 
	                                          SQLiteDatabase.CREATE_IF_NECESSARY
	                                          ,null);
	                             
			 	      //创建parameter table
			         myDB.execSQL("CREATE TABLE IF NOT EXISTS "+
			 	         MY_PARA_TABLE+"(myVersion VARCHAR"
			 	         +", myDBversion VARCHAR"
			 	         +",mySetting VARCHAR BINARY"
			 	         +",myOpenPath VARCHAR BINARY"
			 	         +", myData VARCHAR BINARY "
			 	         +",myData1 INTEGER"
				         +",myData2 INTEGER"
				         +",myData3 INTEGER"
				         
			 	         +");");
			        
			             Cursor c= myDB.query(MY_PARA_TABLE,null,
			                                  null,null,null,null,null );
			              c.getCount();
	                       
			              get_ParaSetting(myDB,c ); 
			              c.close();
			           
			          } catch (Exception e) {
			 	  Log.i("llw say", "(Exeception ) :" +e);
			 	      }
	    
	    
	    }
	 
	 
    /**
     * Only the first row is read, and a value whose byte length is not 16 is ignored, so mySetting
     * keeps its default. For example, "0010001010010000" gives back
     * {0,0,1,0,0,0,1,0,1,0,0,1,0,0,0,0} after 48 is subtracted from each digit.
     */
    private void get_ParaSetting(SQLiteDatabase myDB,Cursor c ) {
    	String m_Setting;
    	int m_set=c.getColumnIndexOrThrow("mySetting");
	     if(c != null && c.moveToFirst()){
	 			    m_Setting=c.getString(m_set);
	 			    byte[] m_mySetting=m_Setting.getBytes();
	 			  if(m_mySetting.length==16) 
	 			  this.mySetting=decrease48(m_mySetting);
	 	}
		
	}
    
    
    private void settingShow(){
    	boolean m_box1=false;    
    		if(mySetting[0]==1) m_box1=true;
    		box1.setChecked(m_box1);
    		if(mySetting[1]==1) {}
     
    }
    
    
    /**
     * Copies the checkbox state into mySetting[0]; it must run before saveSetting so the saved
     * text includes the user's change.
     */
    private void checkAllSetting(){
    	if(box1.isChecked()) mySetting[0]=1;
    	else mySetting[0]=0;
    }
    
    /**
     * Rewrites mySetting in every row whose stored text differs from the new text. An empty table
     * gets no row, since UPDATE never inserts.
     */
    private void saveSetting(){
    	  String m_Setting=new String(base48(mySetting)); 
    	  myDB.execSQL(
 	         "UPDATE " + MY_PARA_TABLE
 	        + " SET mySetting = ?"
 	        +" WHERE mySetting != ?",
 	        new Object[]{m_Setting, m_Setting});
    }
    
    // stores each setting byte as a printable character
    private byte[] base48(byte[]m_byte){
    	 // Example: {0,1} becomes the bytes 48 and 49, which are the characters '0' and '1'.
    	 byte[] m_tmp=new byte[m_byte.length];
 		for (int i=0;i<m_byte.length;i++) {
 			  m_tmp[i]=(byte) (m_byte[i]+48) ;
 			}   
	return m_tmp;
    }

/**
 * Reverses base48: subtracting 48 turns '1' (49) back into 1.
 */
private byte[] decrease48(byte[]m_byte){
	     byte[] m_tmp=new byte[m_byte.length];
 		for (int i=0;i<m_byte.length;i++) {
 			  m_tmp[i]=(byte) (m_byte[i]-48) ;
 			}
      
	return m_tmp;
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	  // The checkbox is read and saved before finish so the change outlasts the activity.
    	  if(keyCode==KeyEvent.KEYCODE_BACK)	{
          checkAllSetting();
          saveSetting();
          finish();
           
    	  }
          
          // The bounds checks keep mSelectFocus between 0 and 7.
          if(keyCode==KeyEvent.KEYCODE_DPAD_UP){
        	    if(mSelectFocus>0) mSelectFocus--;
        	    do_setFocus(mSelectFocus);
          }
          
          if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
              if(mSelectFocus<7) mSelectFocus++;
              do_setFocus(mSelectFocus);
           
          }
          
          
          // Returning true for every key, back included, marks the event as handled, so the
          // default key handling never runs.
          return true;
        
        
    }
	
	@Override
	public boolean onKeyUp(int i, KeyEvent keyEvent) {
		 return true;
		
	}

	@Override
	protected void onDestroy() {
		myDB.close();
		super.onDestroy();
	}

	 
	  private int  mSelectFocus=0;
	  
	  private void do_setFocus(int m_staus) {
		
		  
	}
	  
	  
	  public void onItemSelected(AdapterView parent, View v, int position, long id) {
	  }
	  
	  public void onNothingSelected(AdapterView view) {
		 
		
	}



	/**
	 * Clicking the checkbox forces it checked and closes the activity without calling saveSetting,
	 * so the stored value changes only through the back key.
	 */
	public void onClick(View view) {
		if(view.equals(box1)){
		box1.setChecked(true);
		finish();
		} 
		 
		
	}
	 
}
