/*
 * Shows a keyboard theme screen where each tap stores a choice in the "Score" shared preferences
 * and usually opens Previewkeyboard. At creation it reads "new" (k) and "key" (frameStyle) from
 * those preferences to pick backgrounds for four preview buttons and four colour buttons, adds a
 * banner ad and prepares an interstitial that is only requested on later clicks. Results from a
 * camera or gallery pick, accepted only while the static pickerMode is 1, replace the static
 * previewDrawable. A gallery pick also saves its file path with k = 11, and the next onCreate
 * reads that path back. Other handlers open the input method picker, the input settings,
 * MainActivity or a store page.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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

public class AppsColorSettings extends Activity{
	public LatinKeyboardView keyboardView;
	public SoftKeyboard softKeyboard;

	/**
	 * Static, so every instance of this activity and its recreations share one value. onCreate
	 * resets it to the g1 bitmap each time, and onActivityResult replaces it with a picked
	 * picture.
	 */
	static BitmapDrawable previewDrawable;
	Button settingsButton;
	
	static boolean initialized = false;
	/**
	 * Gate for onActivityResult. Results are handled only when this is 1; at its starting value of
	 * 0 every result, including one from the settings screen opened by keyboard(), is ignored.
	 */
	static int pickerMode = 0;
	
	Button cameraButton;
	Button galleryButton;
	Button imageButton1;
	Button imageButton2;
	Button imageButton3;
	Button imageButton4;
	AdView bannerAd;
	LinearLayout firstFrame, secondFrame;
	/**
	 * Stays null until onCreate builds it, so click2 and rate rely on onCreate having run before
	 * they call loadAd.
	 */
	InterstitialAd interstitialAd =null;
	
	
	// Resolves a content URI to a file path through the media "_data" column.
	public String getRealPathFromUri(Uri contentUri) {
		String res = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		// managedQuery ties the cursor's lifetime to this activity, so it is not closed here.
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		if(cursor != null){
			// getColumnIndexOrThrow throws IllegalArgumentException if the provider has no "_data"
			// column, rather than returning -1.
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// Only the first row is read; a content URI for a single image yields one row.
			cursor.moveToFirst();
			res = cursor.getString(column_index);
		}
		
		// Null when the query returns no cursor; callers pass this straight to
		// BitmapFactory.decodeFile.
		return res;
	}
	
	/**
	 * Set only in onCreate from the stored "path"; onActivityResult declares its own local of the
	 * same name, so a gallery pick does not update this field.
	 */
	String imagePath;
	int exitCode = 0;
	/**
	 * Writes colour 1 under "color" in "Score", then opens the preview. commit() writes
	 * synchronously, so the value is stored before startActivity runs. A missing Previewkeyboard
	 * activity is swallowed, leaving the user on this screen with the value already saved.
	 */
	public void b1(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
		
				        
				scoreEdit.putInt("color", 1);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	
	/**
	 * Same sequence as b1 with colour 10.
	 */
	public void b10(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
				scoreEdit.putInt("color", 10);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
	}
	/**
	 * Same as b1 with colour 2, except that it also shows a toast before the preview opens; it is
	 * the only colour handler here that does.
	 */
	public void b2(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
		
				        
				scoreEdit.putInt("color", 2);
				scoreEdit.commit();
				
				Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	/**
	 * Same as b1 with colour 3.
	 */
	public void b3(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();

				scoreEdit.putInt("color", 3);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	
	/**
	 * Same as b1 with colour 4.
	 */
	public void b4(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
      
				scoreEdit.putInt("color", 4);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	
	/**
	 * Same as b1 with colour 5.
	 */
	public void b5(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();

				scoreEdit.putInt("color", 5);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	/**
	 * Same as b1 with colour 6.
	 */
	public void b6(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();

				scoreEdit.putInt("color", 6);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	/**
	 * Same as b1 with colour 7.
	 */
	public void b7(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();

				scoreEdit.putInt("color", 7);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	
	/**
	 * Same as b1 with colour 8.
	 */
	public void b8(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
      
				scoreEdit.putInt("color", 8);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	
	/**
	 * Same as b1 with colour 9.
	 */
	public void b9(View v){
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		SharedPreferences.Editor scoreEdit = old.edit();
      
				scoreEdit.putInt("color", 9);
				scoreEdit.commit();
				try{
				startActivity(new Intent(this, Previewkeyboard.class));}
				catch(ActivityNotFoundException a){}
		
	}
	/**
	 * Only requests an interstitial and moves on to MainActivity. Anything done once the ad loads
	 * belongs to the InterstitialAdListener attached in onCreate.
	 */
	public void click2(View v){
		interstitialAd.loadAd(new AdRequest.Builder().build());
		startActivity(new Intent(this, MainActivity.class));
		
	   }
	/**
	 * showInputMethodPicker raises the system dialog for switching keyboards. If that throws for
	 * any reason, the general system settings screen opens instead.
	 */
	public void input(View v){
		 try{
		InputMethodManager imeManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); 
           imeManager.showInputMethodPicker();
		 }
		 catch(Exception e){startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));}
		
	   }
	
   /**
    * Opens the system input-method settings with request code 0, and falls back to the general
    * settings screen on any exception.
    */
   public void keyboard(View v){
	    try{
	    Intent intent = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);  
              startActivityForResult(intent, 0);
      }
	    catch(Exception e){startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));}
		
	   }
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // The superclass call runs first for every result, whatever pickerMode is.
	        super.onActivityResult(requestCode, resultCode, data);
	        if(pickerMode == 1){
		        
		        // Request code 0 is treated as a camera result and 1 as a gallery result; any
		        // other code falls through the switch untouched.
		        switch(requestCode) {
		        	case 0:
		        		if(resultCode == RESULT_OK){
		        			// A camera capture started without an output file returns a small
		        			// thumbnail in the "data" extra. It is kept only in the static
		        			// previewDrawable and is not persisted, so the next onCreate replaces
		        			// it with g1.
		        			Bitmap thumbnail = (Bitmap) data.getExtras().getParcelable("data");
		        			
		        			Log.d("hi", "hi");
		        			previewDrawable = new BitmapDrawable(thumbnail);
		        		}
		        	break;
		 
		        	case 1:
		        		if(resultCode == RESULT_OK){  
		        			// The gallery result carries a content URI. It is turned into a file
		        			// path so the picture can be decoded again from that same path on
		        			// later launches.
		        			Uri selectedImage =  data.getData();
		        			String imagePath = getRealPathFromUri(selectedImage);
		        			Bitmap thumbnail = BitmapFactory.decodeFile(imagePath);
		        			previewDrawable = new BitmapDrawable(thumbnail);
		        			// The same drawable object becomes the keyboard view class's static
		        			// background, so the keyboard view class sees the picture without any
		        			// preference being read.
		        			LatinKeyboardView.backgroundDrawable = previewDrawable;
		        			SharedPreferences old=getSharedPreferences("Score", MODE_PRIVATE);
		        			SharedPreferences.Editor scoreEdit=old.edit();
		        			// Stores 11 with the path, so the next onCreate shows the picture in
		        			// the previews.
		        			scoreEdit.putInt("new", 11);
		 				     scoreEdit.putString("path",imagePath);
		 				     scoreEdit.commit();

		        		}
		        	break;
		        }
	        }
	    }
	
	/**
	 * Requests an interstitial, then opens Previewkeyboard. A missing activity is ignored, as in
	 * the colour handlers.
	 */
	public void rate(View v){
		interstitialAd.loadAd(new AdRequest.Builder().build());
		try{
		startActivity(new Intent(this, Previewkeyboard.class));}
		catch(ActivityNotFoundException a){}
	 }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Window features must be requested before setContentView; calling requestWindowFeature
		 // after content is set throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stylesettingscolor);
		settingsButton = (Button)findViewById(R.id.settings);
		// The banner is built in code rather than in the layout and is appended to rootViewGroup,
		// so it appears after the layout's existing children. Its ad unit id comes from the string
		// resource ad_unit_idb.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new AdLoadListener(this));
		LinearLayout rootLayout = (LinearLayout)findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.addView(bannerAd, lp);
		// The banner starts loading at once, whereas the interstitial below is only configured
		// here and loads on click2 or rate.
		bannerAd.loadAd(new AdRequest.Builder().build());
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// The listener gets this activity twice, as both constructor arguments.
		interstitialAd.setAdListener(new InterstitialAdListener(this, this));
		
		imageButton1 = (Button)findViewById(R.id.image);
	    imageButton2 = (Button)findViewById(R.id.image2);
		imageButton3 = (Button)findViewById(R.id.image3);
		imageButton4 = (Button)findViewById(R.id.image4);
		// These local buttons b1 to b4 are separate from the b1 to b10 click methods. They take
		// the frame style chosen below.
		Button b1=(Button)findViewById(R.id.button1);
		Button b2=(Button)findViewById(R.id.button2);
		Button b3=(Button)findViewById(R.id.button3);
		Button b4=(Button)findViewById(R.id.button4);
		SharedPreferences old = getSharedPreferences("Score", MODE_PRIVATE);
		
		 // With no stored values, the previews use g3 (k = 3) and the colour buttons gg1 (frameStyle
		 // = 1).
		 int k =old.getInt("new", 3);
		 int frameStyle =old.getInt("key", 1);
		
		
		   // frameStyle 1 to 8 selects gg1 to gg8 for all four local buttons; for example key = 5
		   // gives gg5 on each. Any other value matches no block and leaves the layout's own
		   // backgrounds. Only one equality test can match, so the blocks act as a single choice.
		   if(frameStyle==1){
			   b1.setBackgroundResource(R.drawable.gg1);
				b2.setBackgroundResource(R.drawable.gg1);
				b3.setBackgroundResource(R.drawable.gg1);
				b4.setBackgroundResource(R.drawable.gg1);
			   }
		   if(frameStyle==2){
			   b1.setBackgroundResource(R.drawable.gg2);
				b2.setBackgroundResource(R.drawable.gg2);
				b3.setBackgroundResource(R.drawable.gg2);
				b4.setBackgroundResource(R.drawable.gg2);
			   }
		   if(frameStyle==3){
			   b1.setBackgroundResource(R.drawable.gg3);
				b2.setBackgroundResource(R.drawable.gg3);
				b3.setBackgroundResource(R.drawable.gg3);
				b4.setBackgroundResource(R.drawable.gg3);
			   }
		   
		   if(frameStyle==4){
			   b1.setBackgroundResource(R.drawable.gg4);
				b2.setBackgroundResource(R.drawable.gg4);
				b3.setBackgroundResource(R.drawable.gg4);
				b4.setBackgroundResource(R.drawable.gg4);
			   }
		   if(frameStyle==5){
			   b1.setBackgroundResource(R.drawable.gg5);
				b2.setBackgroundResource(R.drawable.gg5);
				b3.setBackgroundResource(R.drawable.gg5);
				b4.setBackgroundResource(R.drawable.gg5);
			   }
		   if(frameStyle==6){
			   b1.setBackgroundResource(R.drawable.gg6);
				b2.setBackgroundResource(R.drawable.gg6);
				b3.setBackgroundResource(R.drawable.gg6);
				b4.setBackgroundResource(R.drawable.gg6);
			   }
		   if(frameStyle==7){
			   b1.setBackgroundResource(R.drawable.gg7);
				b2.setBackgroundResource(R.drawable.gg7);
				b3.setBackgroundResource(R.drawable.gg7);
				b4.setBackgroundResource(R.drawable.gg7);
			   }
		   if(frameStyle==8){
			   b1.setBackgroundResource(R.drawable.gg8);
				b2.setBackgroundResource(R.drawable.gg8);
				b3.setBackgroundResource(R.drawable.gg8);
				b4.setBackgroundResource(R.drawable.gg8);
			   }
	    // Each k picks drawable g<k> for all four preview buttons. Handled values are 1 to 50;
	    // anything outside that range leaves the layout backgrounds.
	    if (k == 8){ 
			    	imageButton1.setBackgroundResource(R.drawable.g8); // display the image
			    	imageButton2.setBackgroundResource(R.drawable.g8); // display the image
					imageButton3.setBackgroundResource(R.drawable.g8); // display the image
					imageButton4.setBackgroundResource(R.drawable.g8); // display the image
		      
		     }
		     if (k == 7){ 
		    	imageButton1.setBackgroundResource(R.drawable.g7);  // display the image
		    	imageButton2.setBackgroundResource(R.drawable.g7);
				imageButton3.setBackgroundResource(R.drawable.g7);
				imageButton4.setBackgroundResource(R.drawable.g7);
	      
	           }
		    if (k ==6 ){
		    	imageButton1.setBackgroundResource(R.drawable.g6);// display the image
		    	imageButton2.setBackgroundResource(R.drawable.g6);
				imageButton3.setBackgroundResource(R.drawable.g6);
				imageButton4.setBackgroundResource(R.drawable.g6);
		    
		    	}
		    if (k == 5){ 
		    	imageButton1.setBackgroundResource(R.drawable.g5);// display the image
		    	imageButton2.setBackgroundResource(R.drawable.g5);
				imageButton3.setBackgroundResource(R.drawable.g5);
				imageButton4.setBackgroundResource(R.drawable.g5);
	      
	      }
		    if (k == 4){ 
		    	imageButton1.setBackgroundResource(R.drawable.g4);// display the image
		    	imageButton2.setBackgroundResource(R.drawable.g4);
				imageButton3.setBackgroundResource(R.drawable.g4);
				imageButton4.setBackgroundResource(R.drawable.g4);
	      }	
		    if (k == 3 ){
		    	imageButton1.setBackgroundResource(R.drawable.g3); // display the image
		    	imageButton2.setBackgroundResource(R.drawable.g3);
				imageButton3.setBackgroundResource(R.drawable.g3);
				imageButton4.setBackgroundResource(R.drawable.g3);
	      }
		    if (k == 2){ 
		    	imageButton1.setBackgroundResource(R.drawable.g2); // display the image
		    	imageButton2.setBackgroundResource(R.drawable.g2);
				imageButton3.setBackgroundResource(R.drawable.g2);
				imageButton4.setBackgroundResource(R.drawable.g2);
	      
	           }
		    if (k == 1){
		    	imageButton1.setBackgroundResource(R.drawable.g1); // display the image
		    	imageButton2.setBackgroundResource(R.drawable.g1);
				imageButton3.setBackgroundResource(R.drawable.g1);
				imageButton4.setBackgroundResource(R.drawable.g1);
		    	}
		   
		    // The k blocks are not in numeric order. Each tests equality with a distinct value, so
		    // at most one of them runs and their order does not matter.
		    if(k==9){ 
		    	imageButton1.setBackgroundResource(R.drawable.g9); // display the image
		    	imageButton2.setBackgroundResource(R.drawable.g9);
				imageButton3.setBackgroundResource(R.drawable.g9);
				imageButton4.setBackgroundResource(R.drawable.g9);
	        }
	        if(k==10){ 
	        	imageButton1.setBackgroundResource(R.drawable.g10); // display the image
	        	imageButton2.setBackgroundResource(R.drawable.g10);
				imageButton3.setBackgroundResource(R.drawable.g10);
				imageButton4.setBackgroundResource(R.drawable.g10);
	            }
	        if(k==20){ 
	        	imageButton1.setBackgroundResource(R.drawable.g20); // display the image
	        	imageButton2.setBackgroundResource(R.drawable.g20);
				imageButton3.setBackgroundResource(R.drawable.g20);
				imageButton4.setBackgroundResource(R.drawable.g20);
	               
	         }
	        if(k==19){ 
	        	imageButton1.setBackgroundResource(R.drawable.g19); // display the image
	        	imageButton2.setBackgroundResource(R.drawable.g19);
				imageButton3.setBackgroundResource(R.drawable.g19);
				imageButton4.setBackgroundResource(R.drawable.g19);
	            }
	        if(k==18){ 
	        	imageButton1.setBackgroundResource(R.drawable.g18);// display the image
	        	imageButton2.setBackgroundResource(R.drawable.g18);
				imageButton3.setBackgroundResource(R.drawable.g18);
				imageButton4.setBackgroundResource(R.drawable.g18);
	            }
	        if(k==17){ 
	        imageButton1.setBackgroundResource(R.drawable.g17);// display the image
	        	imageButton2.setBackgroundResource(R.drawable.g17);
				imageButton3.setBackgroundResource(R.drawable.g17);
				imageButton4.setBackgroundResource(R.drawable.g17);
	            }
	        if(k==16){ 
	        	imageButton1.setBackgroundResource(R.drawable.g16);
	        	imageButton2.setBackgroundResource(R.drawable.g16);
				imageButton3.setBackgroundResource(R.drawable.g16);
				imageButton4.setBackgroundResource(R.drawable.g16);
	      
	            }
	        if(k==15){ 
	        	imageButton1.setBackgroundResource(R.drawable.g15);
	        	imageButton2.setBackgroundResource(R.drawable.g15);
				imageButton3.setBackgroundResource(R.drawable.g15);
				imageButton4.setBackgroundResource(R.drawable.g15);
	         }
	        if(k==14){ 
	        	imageButton1.setBackgroundResource(R.drawable.g14);
	        	imageButton2.setBackgroundResource(R.drawable.g14);
				imageButton3.setBackgroundResource(R.drawable.g14);
				imageButton4.setBackgroundResource(R.drawable.g14);
	                
	           }
	        if(k==13){ 
	        	imageButton1.setBackgroundResource(R.drawable.g13);
	        	imageButton2.setBackgroundResource(R.drawable.g13);
				imageButton3.setBackgroundResource(R.drawable.g13);
				imageButton4.setBackgroundResource(R.drawable.g13);
	         }
	        if(k==12){ 
	        	imageButton1.setBackgroundResource(R.drawable.g12);
	        	imageButton2.setBackgroundResource(R.drawable.g12);
				imageButton3.setBackgroundResource(R.drawable.g12);
				imageButton4.setBackgroundResource(R.drawable.g12);
	               
	               }
	          if(k==11){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g11);
	        	  imageButton2.setBackgroundResource(R.drawable.g11);
					imageButton3.setBackgroundResource(R.drawable.g11);
					imageButton4.setBackgroundResource(R.drawable.g11);
	               }
	          if(k==30){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g30);
	        	  imageButton2.setBackgroundResource(R.drawable.g30);
					imageButton3.setBackgroundResource(R.drawable.g30);
					imageButton4.setBackgroundResource(R.drawable.g30);
	               }
	          if(k==29){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g29);
	        	  imageButton2.setBackgroundResource(R.drawable.g29);
					imageButton3.setBackgroundResource(R.drawable.g29);
					imageButton4.setBackgroundResource(R.drawable.g29);
	               }
	          if(k==28){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g28);
	        	  imageButton2.setBackgroundResource(R.drawable.g28);
					imageButton3.setBackgroundResource(R.drawable.g28);
					imageButton4.setBackgroundResource(R.drawable.g28);
	                
	           }
	          if(k==27){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g27);
	        	  imageButton2.setBackgroundResource(R.drawable.g27);
					imageButton3.setBackgroundResource(R.drawable.g27);
					imageButton4.setBackgroundResource(R.drawable.g27);
	                
	         }
	          if(k==26){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g26);
	        	  imageButton2.setBackgroundResource(R.drawable.g26);
					imageButton3.setBackgroundResource(R.drawable.g26);
					imageButton4.setBackgroundResource(R.drawable.g26);
	                
	         }
	          if(k==25){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g25);
	        	  imageButton2.setBackgroundResource(R.drawable.g25);
					imageButton3.setBackgroundResource(R.drawable.g25);
					imageButton4.setBackgroundResource(R.drawable.g25);
	                
	           }
	          if(k==24){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g24);
	        	  imageButton2.setBackgroundResource(R.drawable.g24);
					imageButton3.setBackgroundResource(R.drawable.g24);
					imageButton4.setBackgroundResource(R.drawable.g24);
	         }
	          if(k==23){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g23);
	        	  imageButton2.setBackgroundResource(R.drawable.g23);
					imageButton3.setBackgroundResource(R.drawable.g23);
					imageButton4.setBackgroundResource(R.drawable.g23);
	            }
	          if(k==22){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g22);
	        	  imageButton2.setBackgroundResource(R.drawable.g22);
					imageButton3.setBackgroundResource(R.drawable.g22);
					imageButton4.setBackgroundResource(R.drawable.g22);
	         }
	                
	          if(k==21){ 
	        	  imageButton1.setBackgroundResource(R.drawable.g21);
	        	  imageButton2.setBackgroundResource(R.drawable.g21);
					imageButton3.setBackgroundResource(R.drawable.g21);
					imageButton4.setBackgroundResource(R.drawable.g21);
	            }
	           if(k==40){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g40);
	        	   imageButton2.setBackgroundResource(R.drawable.g40);
					imageButton3.setBackgroundResource(R.drawable.g40);
					imageButton4.setBackgroundResource(R.drawable.g40);
	            }

	           if(k==39){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g39);
	        	   imageButton2.setBackgroundResource(R.drawable.g39);
					imageButton3.setBackgroundResource(R.drawable.g39);
					imageButton4.setBackgroundResource(R.drawable.g39);
	            }

	           if(k==38){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g38);
	        	   imageButton2.setBackgroundResource(R.drawable.g38);
					imageButton3.setBackgroundResource(R.drawable.g38);
					imageButton4.setBackgroundResource(R.drawable.g38);
	            }

	           if(k==37){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g37);
	        	   imageButton2.setBackgroundResource(R.drawable.g37);
					imageButton3.setBackgroundResource(R.drawable.g37);
					imageButton4.setBackgroundResource(R.drawable.g37);
	             }

	           if(k==36){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g36);
	        	   imageButton2.setBackgroundResource(R.drawable.g36);
					imageButton3.setBackgroundResource(R.drawable.g36);
					imageButton4.setBackgroundResource(R.drawable.g36);
	              }

	           if(k==35){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g35);
	        	   imageButton2.setBackgroundResource(R.drawable.g35);
					imageButton3.setBackgroundResource(R.drawable.g35);
					imageButton4.setBackgroundResource(R.drawable.g35);
	              }

	           if(k==34){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g34);
	        	   imageButton2.setBackgroundResource(R.drawable.g34);
					imageButton3.setBackgroundResource(R.drawable.g34);
					imageButton4.setBackgroundResource(R.drawable.g34);
	               
	              }

	           if(k==33){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g33);
	        	   imageButton2.setBackgroundResource(R.drawable.g33);
					imageButton3.setBackgroundResource(R.drawable.g33);
					imageButton4.setBackgroundResource(R.drawable.g33);
	              }

	           if(k==32){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g32);
	        	   imageButton2.setBackgroundResource(R.drawable.g32);
					imageButton3.setBackgroundResource(R.drawable.g32);
					imageButton4.setBackgroundResource(R.drawable.g32);
	                
	             }

	           if(k==31){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g31);
	        	   imageButton2.setBackgroundResource(R.drawable.g31);
					imageButton3.setBackgroundResource(R.drawable.g31);
					imageButton4.setBackgroundResource(R.drawable.g31);
	             }

	           if(k==50){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g50);
	        	   imageButton2.setBackgroundResource(R.drawable.g50);
					imageButton3.setBackgroundResource(R.drawable.g50);
					imageButton4.setBackgroundResource(R.drawable.g50);
	               }

	           if(k==49){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g49);
	        	   imageButton2.setBackgroundResource(R.drawable.g49);
					imageButton3.setBackgroundResource(R.drawable.g49);
					imageButton4.setBackgroundResource(R.drawable.g49);
	          }

	           if(k==48){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g48);
	        	   imageButton2.setBackgroundResource(R.drawable.g48);
					imageButton3.setBackgroundResource(R.drawable.g48);
					imageButton4.setBackgroundResource(R.drawable.g48);
	             }

	           if(k==47){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g47);
	        	   imageButton2.setBackgroundResource(R.drawable.g47);
					imageButton3.setBackgroundResource(R.drawable.g47);
					imageButton4.setBackgroundResource(R.drawable.g47);
	                }

	           if(k==46){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g46);
	        	   imageButton2.setBackgroundResource(R.drawable.g46);
					imageButton3.setBackgroundResource(R.drawable.g46);
					imageButton4.setBackgroundResource(R.drawable.g46);       
	              }

	           if(k==45){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g45);
	        	   imageButton2.setBackgroundResource(R.drawable.g45);
					imageButton3.setBackgroundResource(R.drawable.g45);
					imageButton4.setBackgroundResource(R.drawable.g45);
	                       }

	           if(k==44){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g44);
	        	   imageButton2.setBackgroundResource(R.drawable.g44);
					imageButton3.setBackgroundResource(R.drawable.g44);
					imageButton4.setBackgroundResource(R.drawable.g44);
	               }

	           if(k==43){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g43);
	        	   imageButton2.setBackgroundResource(R.drawable.g43);
					imageButton3.setBackgroundResource(R.drawable.g43);
					imageButton4.setBackgroundResource(R.drawable.g43);
	            }

	           if(k==42){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g42);
	        	   imageButton2.setBackgroundResource(R.drawable.g42);
					imageButton3.setBackgroundResource(R.drawable.g42);
					imageButton4.setBackgroundResource(R.drawable.g42);
	             }

	           if(k==41){ 
	        	   imageButton1.setBackgroundResource(R.drawable.g41);
	        	   imageButton2.setBackgroundResource(R.drawable.g41);
					imageButton3.setBackgroundResource(R.drawable.g41);
					imageButton4.setBackgroundResource(R.drawable.g41);
	                
	            }
	           // 11 with a saved path shows the stored image file over the g11 previews.
	           if(k==11){ 
		        	 
		        	// The default "3" has length 1 and fails the length check below. With no
		        	// stored path, as with any path of three characters or fewer, the previews
		        	// therefore keep the g11 background set earlier.
		        	imagePath = old.getString("path", "3");
		        	 
		        	 if(imagePath.length() > 3){
		        		 // One decoded bitmap is wrapped in four separate drawables, one per
		        		 // preview button. This replaces the g11 resource applied by the earlier k
		        		 // == 11 block, since both blocks run when k is 11.
		        		 Bitmap icon= BitmapFactory.decodeFile(imagePath);
						
						imageButton1.setBackgroundDrawable(new BitmapDrawable(icon));
						imageButton2.setBackgroundDrawable(new BitmapDrawable(icon));
						imageButton3.setBackgroundDrawable(new BitmapDrawable(icon));
						imageButton4.setBackgroundDrawable(new BitmapDrawable(icon));
		            }
		        	 
		        	
	          }
	         // These views are looked up after the preview backgrounds are applied. The camera and
	         // gallery buttons get their listeners at the end of onCreate.
	         cameraButton = (Button)findViewById(R.id.came);
		     galleryButton = (Button)findViewById(R.id.galary);
		     firstFrame = (LinearLayout)findViewById(R.id.fram1);
		     secondFrame = (LinearLayout)findViewById(R.id.fram2);
		     
		     softKeyboard = new SoftKeyboard();
		     keyboardView = new LatinKeyboardView(getApplicationContext(), null);

		     // The cast requires g1 to be a bitmap resource; a non-bitmap drawable would throw
		     // ClassCastException here. Running on every creation, this line discards any picture
		     // that onActivityResult placed in previewDrawable before.
		     Bitmap icon= ((BitmapDrawable)getResources().getDrawable(R.drawable.g1)).getBitmap();
		     previewDrawable = new BitmapDrawable(icon);
		     // Each listener receives this activity, and the gallery button's clicks go to
		     // AdButtonListener.
		     settingsButton.setOnClickListener(new AppsColorToggleListener(this));
		     cameraButton.setOnClickListener(new CameraClickListener(this));
		     galleryButton.setOnClickListener(new AdButtonListener(this));
	}
	
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // Back finishes the activity on key down rather than waiting for key up, after recording
	    // 11 in exitCode.
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	      exitCode = 11;
	      finish();  
	    }

	    // Returns false for every key, the back key included, so no key is reported as handled
	    // here.
	    return false;
	 }
	
/**
 * Tries the store app first through its market scheme. If starting that throws, for example when
 * no app handles the scheme, the same details page opens as a web address instead.
 */
public void ripple(View v){
	  try{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.waterripple3dkeyboard"));
        startActivity(intent);
		}
		catch(Exception e){
		// This fallback startActivity sits outside the try, so it runs only after the first
		// attempt has failed.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.waterripple3dkeyboard"));
		startActivity(intent);
	   }
}
}
