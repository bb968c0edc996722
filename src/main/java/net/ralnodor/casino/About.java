/*
 * Shows a full-screen about page: the large logo pushed down by a padding derived from the screen
 * height, a version line built from the "Version" intent extra plus the fixed text "Android", and
 * a back button that closes the activity. All setup happens in onCreate, and each of the two click
 * listeners closes the activity, one of them first setting result code 4 for the caller.
 */
package net.ralnodor.casino;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class About extends Activity {

	private Drawable iconImage;	
	private Button backButton;
	private Button registerButton;
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	private TextView textView4;
	private ImageView mImgView;
	/**
	 * Height in pixels set aside for the text lines; onCreate gives the logo a top padding of one
	 * third of the screen height left over after it.
	 */
	private int mShowDataHight=210;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.about_layout);
	   
    	// The starting intent is expected to carry extras with a "Version" string, since the
    	// bundle is used without a null check.
    	Bundle extras = getIntent().getExtras();
    	String m_data1=extras.getString("Version");
    	extras.getString("Register");
    		String m_data3="Android";
	    
	    setContentView(R.layout.about_layout);
				WindowManager windowManager = getWindowManager();
				Display display = windowManager.getDefaultDisplay();
		   	display.getWidth();
		   	display.getHeight();
		    iconImage=this.getResources().getDrawable(R.drawable.logo_large);
		   	int mScreenHeight = display.getHeight();
		    mImgView = (ImageView)findViewById(R.id.about_imgview);
			mImgView.setImageDrawable(iconImage);
			
			// On an 800-pixel-high screen the padding is (800 - 210) / 3 = 196 pixels.
			int m_paraTop=(mScreenHeight-mShowDataHight)/3;
			mImgView.setPadding(0, m_paraTop, 0, 0);
	       
		    textView1=(TextView)findViewById(R.id.about_text_ln1);
		    textView1.setTypeface(Typeface.DEFAULT_BOLD);
		    textView1.setTextColor(Color.BLACK);
		   
		    textView2=(TextView)findViewById(R.id.about_text_ln2);
		    // A version of "1.0" shows as "1.0(Android)"; an absent key makes getString return
		    // null, which shows as "null(Android)".
		    textView2.setText(m_data1+"("+m_data3+")");
		    textView2.setTextColor(Color.BLACK);
		    textView3=(TextView)findViewById(R.id.about_text_ln3);
	       
	       textView4=(TextView)findViewById(R.id.about_text_ln4);
			   textView4.setTextColor(Color.BLACK);
	       
			backButton=(Button)findViewById(R.id.back_bt1);
			backButton.setOnClickListener(backListener);
			
    }
	 
	 /**
	  * Hands result code 4 to an activity that started this one for a result, then closes.
	  */
	 private View.OnClickListener regListener
		= new View.OnClickListener() 
     {
			public void onClick(View v)
			{ 
				About.this.setResult(4, null);												
				About.this.finish();
			}
	};
	
	 private View.OnClickListener backListener
	    = new View.OnClickListener() 
	  {
			public void onClick(View v)
			{ 
				About.this.finish();
			}
	  };
	
	
    private void showToast() {
        Toast.makeText(this, getString(R.string.app_name), Toast.LENGTH_SHORT).show();
    }
    
    
}
