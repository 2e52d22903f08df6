/*
 * An Activity that lets the user pick a keyboard background and stores the choice in the private
 * "Score" preferences file. It stores a numeric choice under "new" and a path under "path". Thirty
 * click handlers, b1 to b30, each write their own number with an empty path and then open
 * Previewkeyboard. A gallery result in onActivityResult instead writes 11 with the image file's
 * path, and puts the decoded image into the static LatinKeyboardView.backgroundDrawable. onCreate
 * builds a banner ad and an interstitial, and click2 and rate reload that interstitial before
 * navigating. The static fields backgroundDrawable and pickerMode are shared by every instance of
 * this activity.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppsGallerySettings extends Activity{
	Button settingsButton;
	Button cameraButton;
	Button galleryButton;
	LinearLayout firstFrame;
	LinearLayout secondFrame;
	/**
	 * Created in onCreate with the application context and no attribute set. The layout inflated
	 * there never adds it.
	 */
	public LatinKeyboardView keyboardView;
	public SoftKeyboard softKeyboard;
	/**
	 * Static, so every instance of this activity shares it. onCreate resets it to the g1 drawable,
	 * and onActivityResult replaces it with a picked or captured image.
	 */
	static BitmapDrawable backgroundDrawable;
	static boolean initialized=false;
	AdView adBanner;
	
	/**
	 * Stays null until onCreate runs. click2 and rate call loadAd on it without a null check.
	 */
	InterstitialAd interstitial=null;
	/**
	 * Static gate for onActivityResult: image results are handled only while this is 1. It starts
	 * at 0.
	 */
	static int pickerMode = 0;
	/**
	 * Maps a content Uri to a file path by asking the resolver for the MediaStore DATA column and
	 * reading it from the first row. Returns null when the query gives no cursor. onActivityResult
	 * passes the result straight to BitmapFactory.decodeFile.
	 */
	public String getRealPathFromUri(Uri u) {
	    String filePath = null;
	    String[] projection = {MediaStore.Images.Media.DATA};
	    // managedQuery ties the cursor to this activity's lifecycle, so the activity closes it and
	    // the method does not.
	    Cursor cursor = managedQuery(u, projection, null, null, null);
	    if (cursor != null) {
	        // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not
	        // expose the DATA column.
	        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	        // Only the first row is read. A Uri for a single image is expected to match one row.
	        cursor.moveToFirst();
	        filePath = cursor.getString(columnIndex);
	    }
	    return filePath; 
	}
	
	
	/**
	 * Background choice 1. Writes "new"=1 and an empty "path" to the "Score" preferences, shows
	 * the restart notice, then opens Previewkeyboard. Every bN handler follows this pattern with
	 * its own number, covering 1 through 30 once each. The public void name(View) signature is the
	 * form an android:onClick layout attribute needs.
	 */
	public void b1(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		// The empty path keeps a gallery path saved earlier by onActivityResult from sitting next
		// to a numbered choice.
		edit.putInt("new",1);
		edit.putString("path", "");
		// commit writes synchronously, so the new values are stored before Previewkeyboard starts.
		// Its boolean result is not checked.
		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		// If Previewkeyboard cannot be resolved, the exception is swallowed and the user stays on
		// this screen with the preference already saved.
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}	}
	/**
	 * Choice 10. The steps and the order of preference write, notice and preview match b1.
	 */
	public void b10(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",10);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
		
	}
	/**
	 * Choice 11 with an empty path. onActivityResult writes the same number 11, but pairs it with
	 * a gallery image path.
	 */
	public void b11(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",11);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	
	/**
	 * Choice 12. It writes the number, clears the path, commits and opens the preview, as b1 does.
	 */
	public void b12(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",12);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 13. It has the same flow as b1.
	 */
	public void b13(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",13);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 14. It has the same flow as b1.
	 */
	public void b14(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",14);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 15. It has the same flow as b1.
	 */
	public void b15(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",15);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 16. It has the same flow as b1.
	 */
	public void b16(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",16);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 17. It has the same flow as b1.
	 */
	public void b17(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",17);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	
	/**
	 * Choice 18. It has the same flow as b1.
	 */
	public void b18(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",18);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 19. It has the same flow as b1.
	 */
	public void b19(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",19);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 2. The handlers are declared in string order (b1, b10 to b19, b2, and so on), not in
	 * numeric order.
	 */
	public void b2(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",2);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 20. It has the same flow as b1.
	 */
	public void b20(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",20);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	
	/**
	 * Choice 21. It has the same flow as b1.
	 */
	public void b21(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",21);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 22. It has the same flow as b1.
	 */
	public void b22(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",22);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	
	/**
	 * Choice 23. It has the same flow as b1.
	 */
	public void b23(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",23);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 24. It has the same flow as b1.
	 */
	public void b24(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",24);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 25. It has the same flow as b1.
	 */
	public void b25(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",25);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 26. It has the same flow as b1.
	 */
	public void b26(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",26);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 27. It has the same flow as b1.
	 */
	public void b27(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",27);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 28. It has the same flow as b1.
	 */
	public void b28(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",28);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	/**
	 * Choice 29. It has the same flow as b1.
	 */
	public void b29(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",29);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
    /**
     * Choice 3. It has the same flow as b1.
     */
    public void b3(View v)
	{
		SharedPreferences s = getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",3);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 30, the highest number any handler writes.
	 */
	public void b30(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",30);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
/**
 * Choice 4. It has the same flow as b1.
 */
public void b4(View v)
	{
		SharedPreferences s = getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",4);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 5. It has the same flow as b1.
	 */
	public void b5(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",5);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 6. It has the same flow as b1.
	 */
	public void b6(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",6);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 7. It has the same flow as b1.
	 */
	public void b7(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",7);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 8. It has the same flow as b1.
	 */
	public void b8(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",8);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	/**
	 * Choice 9. It has the same flow as b1.
	 */
	public void b9(View v)
	{
		SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
		Editor edit = s.edit(); 
		edit.putInt("new",9);
		edit.putString("path", "");

		edit.commit();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
		Intent intent;
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			
		}
	}
	
	
	/**
	 * Starts a new interstitial load, then opens MainActivity straight away without waiting for
	 * the load. Whatever happens when the ad arrives is left to the listener set in onCreate.
	 */
	public void click2(View v)
	{	
		 interstitial.loadAd(new AdRequest.Builder().build());
		Intent intent = new Intent(AppsGallerySettings.this,MainActivity.class);
		startActivity(intent);
	}
	
	

		public void input(View view) {
			try {
				// showInputMethodPicker opens the system dialog for switching the active keyboard.
				InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imeManager.showInputMethodPicker();
			} catch (Exception e) {
				// Any failure getting or using the input method service falls back to the general
				// system settings screen.
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent);
			}

		}

		public void keyboard(View view) {
			try {
				// Request code 0 is the same code onActivityResult treats as a camera result when
				// pickerMode is 1. A RESULT_OK coming back from here would then take that branch.
				startActivityForResult(new Intent(
						android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS),
						0);
			} catch (Exception e) {
				// If the input method settings screen cannot be started, the general settings
				// screen opens instead.
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent);
			}

		}
	
	 /**
	  * Handles image results only while pickerMode is 1. Code 0 reads a bitmap from the "data"
	  * extra, and code 1 loads a file chosen from the gallery.
	  */
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
	        // Calling super first keeps the base Activity's result handling intact. The image
	        // handling below adds to it.
	        super.onActivityResult(requestCode, resultCode, data);
	    	 // When pickerMode is not 1, every result, including the RESULT_OK from the input
	    	 // method settings launched with code 0, is ignored.
	    	 if(pickerMode==1)
	    	 {
	    		 switch(requestCode) {  
	             case 0:  
	                 if(resultCode == RESULT_OK){  
	                	 // Reads the bitmap that an image capture returns in the "data" extra.
	                	 // This assumes data and its extras are non-null whenever the result is
	                	 // RESULT_OK.
	                	 Bitmap bmp = (Bitmap) data.getExtras().getParcelable("data");
	                	 Log.d("hi","hi");
                		 // Only this class's static drawable changes here. Unlike case 1, neither
                		 // LatinKeyboardView nor the "Score" preferences are updated.
                		 backgroundDrawable = new BitmapDrawable(bmp);
	                 }  
	             break; 
	             case 1:  
	            	 if(resultCode == RESULT_OK){
	            		 Uri selectedImage = data.getData();
	            		    // The MediaStore DATA column supplies the file path that is both
	            		    // decoded and saved. If no path comes back, decodeFile receives null.
	            		    String path = getRealPathFromUri(selectedImage);
	                         // Decodes the image at full size, without sample-size options.
	                         Bitmap bitmap=BitmapFactory.decodeFile(path);
	                		 backgroundDrawable = new BitmapDrawable(bitmap);
	                		 // A static field on LatinKeyboardView, so the new image reaches that
	                		 // class without a reference to any particular view.
	                		 LatinKeyboardView.backgroundDrawable=backgroundDrawable;
	                		 SharedPreferences s =getSharedPreferences("Score", MODE_PRIVATE);
	 		        		Editor edit = s.edit(); 
	 		        		// Saves 11 together with the real path. Code reading "new" can tell
	 		        		// this apart from b11 only by the path being non-empty.
	 		        		edit.putInt("new",11);
	 		        		edit.putString("path", path);
	 		        		
	 		        		edit.commit();
	 		        		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
	 		        		Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
	          
	                 }  
	             break; 
	            	 
	         }  
	    		 
	    	 }  
	    }

	
	
    /**
     * Builds the screen and ad objects, and resets the shared background. When the system
     * recreates this activity on return from the picker, onCreate runs before onActivityResult. A
     * picked image therefore replaces the g1 default rather than being overwritten by it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView. Requesting a feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settingsgallery);
        settingsButton = (Button) findViewById(R.id.settings);
        

		// The banner is built in code, using the unit id from R.string.ad_unit_idb. It is then
		// appended to the layout.
		adBanner = new AdView(this);
		adBanner.setAdUnitId(getResources().getString(
				R.string.ad_unit_idb));
		adBanner.setAdSize(AdSize.BANNER);

		AdLoadListener adLoadListener = new AdLoadListener(this);
		adBanner.setAdListener(adLoadListener);

		LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams adBannerParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// addView without an index places the banner after the other children of rootViewGroup.
		rootViewGroup.addView(adBanner, adBannerParams);
		adBanner.loadAd(new AdRequest.Builder().build());
		
		

		// The interstitial uses a different unit id from the banner. It is only configured here;
		// loading starts later in click2 or rate.
		interstitial = new InterstitialAd(AppsGallerySettings.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.ad_unit_id));
		interstitial.setAdListener(new GalleryInterstitialListener(
				AppsGallerySettings.this, this));

        cameraButton = (Button) findViewById(R.id.came);
        galleryButton= (Button) findViewById(R.id.galary);
        firstFrame = (LinearLayout) findViewById(R.id.fram1);
        secondFrame = (LinearLayout) findViewById(R.id.fram2);
        softKeyboard = new SoftKeyboard();
        keyboardView = new LatinKeyboardView(getApplicationContext(), null);
        // Decodes the bundled g1 drawable as the default background. Because the field is static,
        // this also resets it for any other instance.
        Bitmap b=((BitmapDrawable)getResources().getDrawable(R.drawable.g1)).getBitmap();
        backgroundDrawable = new BitmapDrawable(b);
        // The three buttons get listener objects that each receive this activity, so they can act
        // on its fields and methods.
        settingsButton.setOnClickListener(new GalleryToggleListener(this));
        cameraButton.setOnClickListener(new GalleryCameraListener(this));
        galleryButton.setOnClickListener(new GalleryAdButtonListener(this));
        
    } 
    /**
     * Set to 11 on back press. Nothing in this class reads it.
     */
    int exitState=0;
    /**
     * Back shows the restart notice and finishes the activity. Every key, back included, returns
     * false without calling super.onKeyDown. This reports the event as unhandled and skips the
     * base Activity's own key handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		    {
				Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
				exitState=11;
		    	finish();
		    }
		
		return false;
	}
   
   
   
 	/**
 	 * Starts loading the interstitial, then opens Previewkeyboard at once. As in the bN handlers,
 	 * a missing activity is swallowed.
 	 */
 	public void rate(View v)
 	{
 		Intent intent;
 		interstitial.loadAd(new AdRequest.Builder().build());
		try
		{
	    	intent = new Intent(AppsGallerySettings.this,Previewkeyboard.class);
	    	startActivity(intent); 	
		}
		catch(ActivityNotFoundException e)
		{
			
		}
 		
 	}

 	
 	/**
 	 * Opens a store listing through the market: scheme.
 	 */
 	public void ripple(View view) {

 		try {
 			// ACTION_VIEW with a market: Uri needs an installed app that handles that scheme.
 			// Otherwise startActivity throws.
 			Intent intent = new Intent(Intent.ACTION_VIEW);
 			intent.setData(Uri
 					.parse("market://details?id=com.example.ripplekeyboard"));
 			startActivity(intent);

 		} catch (Exception e) {
 			Intent intent;
 			intent = new Intent(Intent.ACTION_VIEW);
 			intent.setData(Uri.parse("https://play.google.com/"
 					+ "store/apps/details?id=com.example.ripplekeyboard"));
 			startActivity(intent);

 		}
 	}

}
