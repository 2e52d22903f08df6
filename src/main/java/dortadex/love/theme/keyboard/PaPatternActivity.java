package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class PaPatternActivity extends Activity {

	/**
	 * Banner ad built in onCreate and appended to rootViewGroup; null until onCreate runs.
	 */
	AdView adView;

	/**
	 * Stays null until onCreate creates it and gives it its unit id and listener.
	 */
	InterstitialAd interstitialAd = null;

	/**
	 * Starts at 0 and is set to 11 each time the back key opens the exit dialog.
	 */
	int dialogState=0;

	GridView gridView;

	/**
	 * Filled in onCreate with one GridItem per drawable, in order, so list index n holds drawable
	 * g(n+1): index 0 is g1 and index 49 is g50. The adapter receives this same list.
	 */
	ArrayList gridItems = new ArrayList();
	ImageItemAdapter adapter  ;
	/**
	 * packageNameA to packageNameD are compared with getPackageName() in onKeyDown; while a field
	 * keeps "h" that comparison is false.
	 */
	String packageNameC ="h";
	String packageNameD ="h";
	String packageNameE ="h";
	String packageNameA ="h";
	String packageNameB ="h";
	/**
	 * Bitmaps for the exit dialog slots lefle11 to lefle14; a null one leaves its slot with the
	 * image the exitpage layout gives it.
	 */
	Bitmap iconBitmap1;
	Bitmap iconBitmap2;
	Bitmap iconBitmap3;
	Bitmap iconBitmap4;
	/**
	 * Shown in slot lefle14 when it is non-null and packageNameD equals this app's package.
	 */
	Bitmap   fallbackBitmap;

	String[] titles = new String[]{ "Love Frames",
			"Make Love Letters and Greeting Card",
			"Love Clock",
			"Love Pstternlock",
			"Love Zipper Lock",
			"Love Calendar",
			"Love Floating",
			"Love College",
			"Touch Me Love U",
			"Love Keyboard",
			"Live Wallpaper",
			"My Creations",
			"Crop Love Shapes",
			"Ratings",
			"Transaprent Screen Launcher",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U",
			"Touch Me Love U"
	};

	int[] iconIds = {
			R.drawable.icon,
	};


	String imageUrlOne ="http://images.example/one.jpg";;
	String imageUrlTwo ="http://images.example/two.jpg";;
	String imageUrlThree ="http://images.example/three.jpg";;
	String imageUrlFour ="http://images.example/four.jpg";

	String imageUrlFive="http://images.example/five.jpg";;

	void openAppPage(String packageName) {
		try {
			/* If the Google Market App is installed */
			String url = "market://details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {
			/* In case the Google Market App is not installed, open in Browser */
			String url = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	}
	/**
	 * Does the same two-step lookup as openAppPage but is public; world calls this one.
	 */
	public void openAppPageById(String packageName) {
		try {
			/* If the Google Market App is installed */
			String url = "market://details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {
			/* In case the Google Market App is not installed, open in Browser */
			String url = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	}


	public void galery(View view) {
	}
	/**
	 * Shows the system input-method picker. If getting the service or showing the picker throws,
	 * the general Settings screen opens instead.
	 */
	public void input(View view) {
		try{
			InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imeManager. showInputMethodPicker();
		}
		catch( Exception e)
		{
			startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
		}
	}

	/**
	 * Opens the input method settings screen with request code 0. If that start throws, the
	 * general Settings screen opens instead.
	 */
	public void keyboard(View view) {
		try{
			startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
		}
		catch (Exception e)
		{
			startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
		}
	}

	public void nave(View view) {
		try{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=wala.islamic.darwazalockscreen"));
			startActivity(intent);
		}
		catch(Exception e)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=wala.islamic.darwazalockscreen"));
			startActivity(intent);
		}


	}
	/**
	 * Builds the screen in a fixed order: banner ad, interstitial, fifty bitmaps, grid items,
	 * saved styles, then adapter and click listener. setContentView must come first because
	 * rootViewGroup and grid are looked up in that layout. The adapter is created only after
	 * gridItems is filled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipactivity_main);


		// Create an ad.
		adView = new AdView(this);
		// ad_unit_idb is the banner's unit and ad_unit_id below is the interstitial's. The unit id
		// and size are both set before loadAd is called.
		adView.setAdUnitId( getResources().getString(R. string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		// Set the AdListener.
		adView.setAdListener(new AdLoadListener(this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams p=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Added as the last child of rootViewGroup, at full width and only as tall as its content.
		layout.addView(adView, p);

		adView.loadAd(new AdRequest.Builder().build());


		interstitialAd =new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// InterstitialListener gets this activity for both of its arguments.
		interstitialAd.setAdListener(new InterstitialListener(this, this));

		// Each of the fifty locals starts as null and is then assigned from the drawable gN with
		// the same number. decodeResource returns null for a resource it cannot decode, and that
		// null is passed on to the matching GridItem.
		Bitmap gallery1    = null;;
		Bitmap gallery2 = null;
		Bitmap gallery3 = null;
		Bitmap gallery4 = null;
		Bitmap gallery5 = null;
		Bitmap gallery6 = null;
		Bitmap gallery7 = null;
		Bitmap gallery8 = null;
		Bitmap gallery9 = null;
		Bitmap gallery10 = null;
		Bitmap gallery11 = null;
		Bitmap gallery12 = null;
		Bitmap gallery13 = null;
		Bitmap gallery14 = null;
		Bitmap gallery15 = null;
		Bitmap gallery16 = null;
		Bitmap gallery17 = null;
		Bitmap gallery18 = null;
		Bitmap gallery19 = null;
		Bitmap gallery20 = null;
		Bitmap gallery21 = null;
		Bitmap gallery22 = null;
		Bitmap gallery23 = null;
		Bitmap gallery24 = null;
		Bitmap gallery25 = null;
		Bitmap gallery26 = null;
		Bitmap gallery27 = null;
		Bitmap gallery28 = null;
		Bitmap gallery29 = null;
		Bitmap gallery30 = null;
		Bitmap gallery31 = null;
		Bitmap gallery32 = null;
		Bitmap gallery33 = null;
		Bitmap gallery34 = null;
		Bitmap gallery35 = null;
		Bitmap gallery36 = null;
		Bitmap gallery37 = null;
		Bitmap gallery38 = null;
		Bitmap gallery39 = null;
		Bitmap gallery40 = null;
		Bitmap gallery41 = null;
		Bitmap gallery42 = null;
		Bitmap gallery43 = null;
		Bitmap gallery44 = null;
		Bitmap gallery45 = null;
		Bitmap gallery46 = null;
		Bitmap gallery47 = null;
		Bitmap gallery48 = null;
		Bitmap gallery49 = null;
		Bitmap gallery50 = null;


		// All fifty images are decoded with default options on the main thread before the grid
		// appears, so each image added here adds to start-up time and memory.
		gallery1 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g1);
		gallery2 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g2);

		gallery3 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g3);
		gallery4 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g4);
		gallery5 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g5);

		gallery6 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g6);
		gallery7 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g7);
		gallery8 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g8);
		gallery9 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g9);
		gallery10 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g10);
		gallery11 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g11);
		gallery12 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g12);
		gallery13 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g13);
		gallery14 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g14);
		gallery15 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g15);
		gallery16 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g16);
		gallery17 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g17);
		gallery18 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g18);
		gallery19 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g19);
		gallery20 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g20);
		gallery21 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g21);
		gallery22 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g22);
		gallery23 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g23);
		gallery24 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g24);
		gallery25 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g25);
		gallery26 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g26);
		gallery27 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g27);
		gallery28 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g28);
		gallery29 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g29);
		gallery30 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g30);
		gallery31 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g31);
		gallery32 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g32);
		gallery33 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g33);
		gallery34 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g34);
		gallery35 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g35);
		gallery36 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g36);
		gallery37 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g37);
		gallery38 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g38);
		gallery39 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g39);
		gallery40 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g40);
		gallery41 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g41);
		gallery42 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g42);
		gallery43 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g43);
		gallery44 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g44);

		gallery45 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g45);
		gallery46 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g46);
		gallery47 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g47);

		gallery48 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g48);
		gallery49 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g49);
		gallery50 =  BitmapFactory.decodeResource(this.getResources(), R.drawable.g50);


		// Each item gets an empty caption. The add order fixes list order, so inserting an image
		// in the middle shifts every later index by one.
		gridItems.add( new GridItem(gallery1, ""));
		gridItems.add( new GridItem(gallery2, ""));
		gridItems.add( new GridItem(gallery3, ""));
		gridItems.add( new GridItem(gallery4, ""));
		gridItems.add( new GridItem(gallery5, ""));


		gridItems.add( new GridItem(gallery6, ""));
		gridItems.add( new GridItem(gallery7, ""));
		gridItems.add( new GridItem(gallery8, ""));
		gridItems.add( new GridItem(gallery9, ""));
		gridItems.add( new GridItem(gallery10, ""));
		gridItems.add( new GridItem(gallery11, ""));

		gridItems.add( new GridItem(gallery12, ""));
		gridItems.add( new GridItem(gallery13, ""));
		gridItems.add( new GridItem(gallery14, ""));
		gridItems.add( new GridItem(gallery15, ""));
		gridItems.add( new GridItem(gallery16, ""));
		gridItems.add( new GridItem(gallery17, ""));


		gridItems.add( new GridItem(gallery18, ""));
		gridItems.add( new GridItem(gallery19, ""));
		gridItems.add( new GridItem(gallery20, ""));
		gridItems.add( new GridItem(gallery21, ""));
		gridItems.add( new GridItem(gallery22, ""));
		gridItems.add( new GridItem(gallery23, ""));

		gridItems.add( new GridItem(gallery24, ""));
		gridItems.add( new GridItem(gallery25, ""));
		gridItems.add( new GridItem(gallery26, ""));
		gridItems.add( new GridItem(gallery27, ""));
		gridItems.add( new GridItem(gallery28, ""));
		gridItems.add( new GridItem(gallery29, ""));

		gridItems.add( new GridItem(gallery30, ""));
		gridItems.add( new GridItem(gallery31, ""));
		gridItems.add( new GridItem(gallery32, ""));
		gridItems.add( new GridItem(gallery33, ""));
		gridItems.add( new GridItem(gallery34, ""));
		gridItems.add( new GridItem(gallery35, ""));

		gridItems.add( new GridItem(gallery36, ""));
		gridItems.add( new GridItem(gallery37, ""));
		gridItems.add( new GridItem(gallery38, ""));
		gridItems.add( new GridItem(gallery39, ""));
		gridItems.add( new GridItem(gallery40, ""));
		gridItems.add( new GridItem(gallery41, ""));
		gridItems.add( new GridItem(gallery42, ""));
		gridItems.add( new GridItem(gallery43, ""));
		gridItems.add( new GridItem(gallery44, ""));
		gridItems.add( new GridItem(gallery45, ""));
		gridItems.add( new GridItem(gallery46, ""));
		gridItems.add( new GridItem(gallery47, ""));
		gridItems.add( new GridItem(gallery48, ""));
		gridItems.add( new GridItem(gallery49, ""));
		gridItems.add( new GridItem(gallery50, ""));


		// Styles come from the private "Score" preferences file. "color" defaults to 1 and "key"
		// to 3 when never saved, so a fresh install uses backgroundStyle 1 and gridStyle 3.
		SharedPreferences preferences = this.getSharedPreferences("Score",Context.MODE_PRIVATE);


		int  backgroundStyle =preferences.getInt("color", 1);
		int   gridStyle =preferences.getInt("key", 3);


		gridView = (GridView) findViewById(R.id.grid);
		// Argument order matters: the "key" value (gridStyle) is passed before the "color" value
		// (backgroundStyle).
		adapter =  new ImageItemAdapter(this, R. layout. row_grid, gridItems,gridStyle,backgroundStyle);

		gridView.setAdapter(adapter);
		// Taps on grid cells go to PatternItemClickListener, which receives this activity.
		gridView.setOnItemClickListener(new PatternItemClickListener(this));

	}

	/**
	 * Each back key press inflates a new exitpage dialog, fills and animates its four icon slots,
	 * wires its buttons and shows it centered on a transparent background.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if( keyCode == KeyEvent. KEYCODE_BACK)
		{
			dialogState=11;
			LayoutInflater inflater = LayoutInflater.from( this);

			// Inflated with a null parent, so layout params on the root of exitpage are not
			// applied.
			View view = inflater.inflate(R.layout.exitpage, null);

			AlertDialog.Builder builder = new AlertDialog.Builder(
					this,R.style.NewDialog);

			builder.setView(view);
			// Cancelable, so the back key can dismiss the dialog without any of its buttons.
			builder.setCancelable(true);
			final AlertDialog alert = builder.create();
			final Window window =alert.getWindow();

			// params is the window's attribute object; the changes made to it below are applied
			// through setAttributes.
			final WindowManager.LayoutParams  params = window.getAttributes();

			final ImageView one =(ImageView) view.findViewById(R.id.lefle11);
			final ImageView   two =(ImageView) view.findViewById(R.id.lefle12);

			final   ImageView  three =(ImageView) view.findViewById(R.id.lefle13);
			final ImageView	  four =(ImageView) view.findViewById(R.id.lefle14);
			// A slot keeps its layout image when its bitmap is null.
			if(iconBitmap4!=null) {
				four.setImageBitmap(iconBitmap4);
			}
			if(packageNameD.equals(getPackageName()) &&fallbackBitmap!=null)
			{
				four.setImageBitmap(fallbackBitmap);
			}
			if(iconBitmap3!=null) {
				three.setImageBitmap(iconBitmap3);
			}
			if(packageNameC.equals(getPackageName())&&fallbackBitmap!=null)
			{
				four.setImageBitmap(fallbackBitmap);
			}

			if(iconBitmap2 !=null) {
				two.setImageBitmap(iconBitmap2);
			}
			if(packageNameB.equals(getPackageName())&&fallbackBitmap!=null)
			{
				four.setImageBitmap(fallbackBitmap);
			}

			if(iconBitmap1!=null) {
				one.setImageBitmap(iconBitmap1);
			}
			if(packageNameA.equals(getPackageName())&&fallbackBitmap!=null)
			{
				four.setImageBitmap(fallbackBitmap);
			}




			// One Animation instance is started on all four icons, so they pulse together.
			final  Animation pulse = AnimationUtils.loadAnimation(this, R.anim.somet);
			one.startAnimation(pulse);
			two.startAnimation(pulse);
			three.startAnimation(pulse);
			four.startAnimation(pulse);

			// exit, cancel, exit4 and rate must all exist in exitpage. Otherwise findViewById
			// returns null and setting the listener throws.
			ImageView exitButton =(ImageView) view.findViewById(R.id.exit);
			ImageView cancelButton =(ImageView) view.findViewById(R.id.cancel);
			ImageView exit4Button =(ImageView) view.findViewById(R.id.exit4);
			ImageView rateus =(ImageView) view.findViewById(R.id.rate);
			// Every button listener except the rate one also receives the dialog.
			exit4Button.setOnClickListener(new PatternExitListener(this, alert));
			rateus.setOnClickListener(new NoOpClickListener(this));
			exitButton.setOnClickListener(new PatternExitDialogListener(this, alert));
			cancelButton.setOnClickListener(new ResetPatternClickListener(this, alert));

			// Each of the four slots gets its own listener class, and each of them receives the
			// dialog.
			one.setOnClickListener(new LaunchTransparentAppListener(this, alert));

			two.setOnClickListener(new LaunchFileManagerListener(this, alert));
			three.setOnClickListener(new LaunchPdfScannerListener(this, alert));;
			four.setOnClickListener(new LaunchLingamAppListener(this, alert));


			// Clearing the dim flag leaves the activity behind the dialog undimmed, and the dialog
			// is centered.
			params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			params.gravity = Gravity.CENTER;

			// ExitDialogShowListener runs when the dialog is shown and receives the same dialog.
			alert.setOnShowListener(new ExitDialogShowListener(this, alert));
			// Attributes and the transparent background are set before show(), so the dialog
			// appears with them from the start. The transparent drawable leaves only the exitpage
			// content visible.
			window.setAttributes(params);
			alert.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));

			alert.show();

		}
		// Returns false for every key, back included, after any dialog has been shown.
		return false;
	}
	public void rates(View view)
	{
		String url = "market://details?id=" + getPackageName();
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {
			/* In case the Google Market App is not installed, open in Browser */
			url = "https://play.google.com/store/apps/details?id=" + getPackageName();
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	}
	/**
	 * Passes a fixed package id to openAppPageById.
	 */
	public void world(View view) {
		openAppPageById("com.wala.worldcup");
	}

}
