package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Settings screen for the frame style. b1 to b8 store their number, 1 to 8, under "key" in the
 * "Score" preferences, which picks the gg1 to gg8 frames, and then open Previewkeyboard.
 */
public class AppsStyleSettings extends Activity {
	/**
	 * Static, so it outlives this activity; onActivityResult replaces it with a camera picture.
	 */
	static BitmapDrawable previewDrawable;
	static boolean initialized = false;
	/**
	 * onActivityResult ignores every result unless this is 1.
	 */
	static int pickerMode = 0;
	AdView bannerAd;
	InterstitialAd interstitialAd = null;
	LinearLayout optionsLayout;
	/**
	 * Set to 11 on Back, so an interstitial that loads afterwards stays hidden.
	 */
	int adCounter = 0;

	void storeStyle(int style) {
		SharedPreferences.Editor scoreEdit = getSharedPreferences("Score", MODE_PRIVATE).edit();
		scoreEdit.putInt("key", style);
		scoreEdit.commit();
		try {
			startActivity(new Intent(this, Previewkeyboard.class));
		} catch (ActivityNotFoundException a) {
		}
	}

	public void b1(View v) {
		storeStyle(1);
	}

	public void b2(View v) {
		storeStyle(2);
	}

	public void b3(View v) {
		storeStyle(3);
	}

	public void b4(View v) {
		storeStyle(4);
	}

	public void b5(View v) {
		storeStyle(5);
	}

	public void b6(View v) {
		storeStyle(6);
	}

	public void b7(View v) {
		storeStyle(7);
	}

	public void b8(View v) {
		storeStyle(8);
	}

	/**
	 * Request code 0 takes the camera's bitmap from the "data" extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pickerMode == 1 && requestCode == 0 && resultCode == RESULT_OK) {
			previewDrawable = new BitmapDrawable((Bitmap) data.getExtras().getParcelable("data"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stylesettings);
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new AdLoadListener(this));
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		rootLayout.addView(bannerAd, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		bannerAd.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new StyleAdLoadListener(this, this));

		optionsLayout = (LinearLayout) findViewById(R.id.fram2);
		Button settingsButton = (Button) findViewById(R.id.settings);
		Button cameraButton = (Button) findViewById(R.id.came);
		Button galleryButton = (Button) findViewById(R.id.galary);
		settingsButton.setOnClickListener(new StyleToggleListener(this));
		cameraButton.setOnClickListener(new StyleCameraListener(this));
		galleryButton.setOnClickListener(new StyleAdButtonListener(this));
	}

	/**
	 * Back sets adCounter to 11 and finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			adCounter = 11;
			finish();
		}
		return false;
	}
}
