/*
 * Main screen of the app. onCreate adds a banner ad to rootViewGroup, prepares an interstitial ad,
 * and wires three buttons to listener objects; style and font start an interstitial load and open
 * a settings screen. Image results arrive in onActivityResult, which acts only while the static
 * pendingImagePick is 1; it starts at 0 and nothing in this class changes it. A gallery pick is
 * turned into a file path, decoded, and saved to "Score" as new=11 plus path, which
 * LatinKeyboardView reads for its custom background.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	AdView adView;
	private Button gestureImageButton;
	private Button imageMapButton;
	private Button moreButton;
	InterstitialAd interstitial = null;
/**
 * Static and package-visible; onActivityResult ignores every result unless this equals 1.
 */
static int pendingImagePick=0;
    static BitmapDrawable selectedImage;

	/**
	 * Resolves a content Uri to a file path through the MediaStore DATA column, reading the first
	 * row of an activity-managed cursor. Returns null when the query gives no cursor.
	 */
	public String getPathFromUri(Uri contentUri) {
		String path = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			path = cursor.getString(column_index);
		}
		return path;
	}

	void openMarketPage(String appName) {
		try {
			String moreApp = "market://details?id=" + appName;
			Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
			gotoPlayStore.setData(Uri.parse(moreApp));
			startActivity(gotoPlayStore);
		} catch (Exception e) {
			String moreApp = "https://play.google.com/store/apps/details?id="
					+ appName;
			Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
			gotoPlayStore.setData(Uri.parse(moreApp));
			startActivity(gotoPlayStore);
		}

	}

	public void crops(View v) {
		openMarketPage("dortadex.myphoto.keyboard.gallery");
	}

	/**
	 * Starts loading an interstitial, created in onCreate, and opens AppsColorSettings straight
	 * away without waiting for the ad.
	 */
	public void font(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

		Intent in = new Intent(MainActivity.this,
				AppsColorSettings.class);
		startActivity(in);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		if(pendingImagePick==1) {
			switch (requestCode) {
				// Request 0 expects a small bitmap in the "data" extra. The bitmap is kept only in
				// selectedImage; preferences and the keyboard are left untouched.
				case 0:
					if (resultCode == RESULT_OK) {
						Bitmap photo = (Bitmap) intent.getExtras().getParcelable("data");
						Log.d("hi", "hi");
						selectedImage = new BitmapDrawable(photo);
					}
					break;
				// Request 1 resolves the returned Uri to a path and decodes it. The result goes
				// both to LatinKeyboardView's static field and to preferences.
				case 1:
					if (resultCode == RESULT_OK) {
						Uri selectedImageUri = intent.getData();

						String imagePath = getPathFromUri(selectedImageUri);
						Bitmap bMap = BitmapFactory.decodeFile(imagePath);
						selectedImage = new BitmapDrawable(bMap);
						LatinKeyboardView.backgroundDrawable = selectedImage;
						SharedPreferences prefs = MainActivity.this.getSharedPreferences(
								"Score", Context.MODE_PRIVATE);
						SharedPreferences.Editor pref = prefs.edit();
						// Writing new=11 and path to "Score" fires the listener in any registered
						// LatinKeyboardView, which then loads this file as its background. commit
						// writes synchronously, before the preview opens.
						pref.putInt("new", 11);
						pref.putString("path", imagePath);
						pref.commit();
						Toast.makeText(getBaseContext(), "you have to " +
								"restart phone or once change orientation for settings " +
								"changes.", 9).show();
						Toast.makeText(
								getBaseContext(),
								"you have to restart phone or once change orientation for settings changes.",
								9).show();
						// If no Previewkeyboard activity can be started, the exception is
						// swallowed and the saved choice still stands.
						try{
							startActivity(new Intent(MainActivity.this,
									Previewkeyboard.class));
						}
						catch (ActivityNotFoundException e) {}
					}

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new AdLoadListener(this));
		LinearLayout rootViewGroup = (LinearLayout) this
				.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rootViewGroup.addView(adView, adViewLayoutParams);
		// The banner is attached to rootViewGroup before loading starts, and load events go to
		// AdLoadListener.
		adView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources()
				.getString(R.string.ad_unit_id));
		interstitial.setAdListener(new MainInterstitialListener(this, this));
		gestureImageButton = (Button) findViewById(R.id.btn_gestureimage);
		moreButton = (Button) findViewById(R.id.more);
		gestureImageButton.setOnClickListener(new GestureImageClickListener(
				this));
		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		moreButton.setOnClickListener(new MoreClickListener(this));
		imageMapButton.setOnClickListener(new ImageMapClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity. false is returned for every key, so no key is reported as
		// handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return false;
	}

	/**
	 * Same as font, but opens AppsStyleSettings.
	 */
	public void style(View v) {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		Intent in = new Intent(MainActivity.this,
				AppsStyleSettings.class);
		startActivity(in);
	}

}
