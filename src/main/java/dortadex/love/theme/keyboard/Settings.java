package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen. It fetches the names of four promoted apps and their pictures, and Back offers
 * them in the exit dialog.
 */
public class Settings extends Activity {
	static boolean initialized = false;
	/**
	 * onActivityResult ignores every result unless this is 1.
	 */
	static int pickerMode = 0;
	AdView adView;
	InterstitialAd interstitialAd = null;
	LinearLayout panelLayout;
	ImageView previewImage;
	/**
	 * Fetched package names; a value of six characters or less leaves a slot on its default app.
	 */
	String link1Value = "h";
	String link2Value = "h";
	String link3Value = "h";
	String link4Value = "h";
	/**
	 * Promoted in the slot of a fetched link that names this app.
	 */
	String fallbackPackage = "com.example.waterripple3dkeyboard";
	String imageUrl;
	Bitmap bitmap;
	ProgressDialog progressDialog;
	Bitmap link1Bitmap;
	Bitmap link2Bitmap;
	Bitmap link3Bitmap;
	Bitmap link4Bitmap;
	ProgressDialog link1ProgressDialog;
	ProgressDialog link2ProgressDialog;
	ProgressDialog link3ProgressDialog;
	ProgressDialog link4ProgressDialog;

	/**
	 * Tries the store app's URI first and falls back to the web store page when opening it throws.
	 */
	void openAppPage(String packageName) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + packageName));
			startActivity(i);
		} catch (Exception e) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			startActivity(i);
		}
	}

	/**
	 * A fetched link names this app, so its slot promotes fallbackPackage: imageUrl points at that
	 * app's picture, which the caller then loads into bitmap.
	 */
	void refreshSettings() {
		imageUrl = "http://images.example/five.jpg";
	}

	/**
	 * Shows the first promoted app's picture once it has loaded.
	 */
	void refreshPreview() {
		if (link1Bitmap != null) {
			previewImage.setImageBitmap(link1Bitmap);
		}
	}

	public void patterns(View v) {
		startActivity(new Intent(this, PaPatternActivity.class));
	}

	public void backgrounds(View v) {
		startActivity(new Intent(this, AppsGallerySettings.class));
	}

	/**
	 * Request code 0 shows the camera's bitmap from the "data" extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pickerMode == 1 && requestCode == 0 && resultCode == RESULT_OK) {
			previewImage.setImageBitmap((Bitmap) data.getExtras().getParcelable("data"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdLoadListener(this));
		LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
		rootViewGroup.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		adView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdLoadListener(this));

		previewImage = (ImageView) findViewById(R.id.preview);
		panelLayout = (LinearLayout) findViewById(R.id.fram2);
		Button settingsButton = (Button) findViewById(R.id.settings);
		Button cameraButton = (Button) findViewById(R.id.came);
		Button galleryButton = (Button) findViewById(R.id.galary);
		settingsButton.setOnClickListener(new SettingsToggleListener(this));
		cameraButton.setOnClickListener(new CameraCaptureListener(this));
		galleryButton.setOnClickListener(new AdLoadStartListener(this));

		// The tasks read their parameters as String[], so each gets one.
		new Link1DownloadTask(this).execute(new String[0]);
		new Link2DownloadTask(this).execute(new String[0]);
		new Link3DownloadTask(this).execute(new String[0]);
		new Link4DownloadTask(this).execute(new String[0]);
		new Link1ImageLoadTask(this).execute(new String[] {"http://images.example/one.jpg"});
		new Link2ImageLoadTask(this).execute(new String[] {"http://images.example/two.jpg"});
		new Link3ImageLoadTask(this).execute(new String[] {"http://images.example/three.jpg"});
		new Link4ImageLoadTask(this).execute(new String[] {"http://images.example/four.jpg"});
	}

	/**
	 * Back shows the exit dialog; every key returns false, so none gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			View view = LayoutInflater.from(this).inflate(R.layout.exitpage, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NewDialog);
			builder.setView(view);
			builder.setCancelable(true);
			AlertDialog alert = builder.create();
			Animation pulse = AnimationUtils.loadAnimation(this, R.anim.somet);
			showSlot(view, R.id.lefle11, link1Bitmap, link1Value, pulse).setOnClickListener(new SettingsTransparentAppListener(this, alert));
			showSlot(view, R.id.lefle12, link2Bitmap, link2Value, pulse).setOnClickListener(new SettingsFileManagerListener(this, alert));
			showSlot(view, R.id.lefle13, link3Bitmap, link3Value, pulse).setOnClickListener(new SettingsPdfScannerListener(this, alert));
			showSlot(view, R.id.lefle14, link4Bitmap, link4Value, pulse).setOnClickListener(new SettingsLingamAppListener(this, alert));
			view.findViewById(R.id.exit).setOnClickListener(new SettingsExitDialogListener(this, alert));
			view.findViewById(R.id.cancel).setOnClickListener(new SettingsDismissListener(this, alert));
			view.findViewById(R.id.exit4).setOnClickListener(new SettingsExitListener(this, alert));
			view.findViewById(R.id.rate).setOnClickListener(new SettingsNoOpListener(this));

			Window window = alert.getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			params.gravity = Gravity.CENTER;
			alert.setOnShowListener(new DialogDividerHider(this, alert));
			window.setAttributes(params);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			alert.show();
		}
		return false;
	}

	/**
	 * Shows a slot's loaded picture, or the fallback app's picture when its link names this app,
	 * and starts the slot's pulse.
	 */
	ImageView showSlot(View view, int id, Bitmap loaded, String link, Animation pulse) {
		ImageView slot = (ImageView) view.findViewById(id);
		if (loaded != null) {
			slot.setImageBitmap(loaded);
		}
		if (link.equals(getPackageName()) && bitmap != null) {
			slot.setImageBitmap(bitmap);
		}
		slot.startAnimation(pulse);
		return slot;
	}
}
