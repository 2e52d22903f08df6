package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;

/**
 * Crops the photo picked on MainActivity into a shape: gestures move, turn and scale the photo
 * under the shape, and the crop is saved as a JPEG that can become the keyboard's background.
 */
public class CropActivity extends Activity {
	/**
	 * The last saved crop's file, set once SaveCroppedImageTask has written it.
	 */
	static String savedImagePath;
	static ProgressDialog progressDialog;
	float rotationDegrees;
	float scaleFactor = 1;
	float translateX;
	float translateY;
	int screenWidth;
	int screenHeight;
	/**
	 * 1 keeps the photo outside the shape; anything else keeps it inside.
	 */
	int cropMode;
	int cropWidth;
	int cropHeight;
	ImageView photoView;
	ImageView maskView;
	CropResultHandler handler = new CropResultHandler(this);
	MoveGestureDetector moveDetector;
	RotateGestureDetector rotateDetector;
	ScaleGestureDetector scaleDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop);
		photoView = (ImageView) findViewById(R.id.photoView);
		maskView = (ImageView) findViewById(R.id.maskView);
		photoView.setImageDrawable(MainActivity.selectedImage);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		moveDetector = new MoveGestureDetector(new CropPanListener(this));
		rotateDetector = new RotateGestureDetector(new CropRotationListener(this));
		scaleDetector = new ScaleGestureDetector(this, new CropScaleListener(this));
	}

	/**
	 * Every touch feeds the three detectors; the photo then follows the scale, turn and move they
	 * add up, about the middle of the view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		moveDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		float centerX = photoView.getWidth() / 2f;
		float centerY = photoView.getHeight() / 2f;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleFactor, scaleFactor, centerX, centerY);
		matrix.postRotate(rotationDegrees, centerX, centerY);
		matrix.postTranslate(translateX, translateY);
		photoView.setImageMatrix(matrix);
		return true;
	}

	public void template(View v) {
		startActivityForResult(new Intent(this, TemplateSelectDialog.class), 0);
	}

	/**
	 * The picked row's shape goes into maskView; the last row crops the other way round.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			int position = data.getIntExtra("POSITION", 0);
			maskView.setImageResource(TemplateSelectDialog.TEMPLATES[position]);
			cropMode = position == TemplateSelectDialog.TEMPLATES.length - 1 ? 1 : 0;
		}
	}

	/**
	 * Crops what the two views show on a thread of its own; CropResultHandler then offers the
	 * result.
	 */
	public void crop(View v) {
		progressDialog = ProgressDialog.show(this, null, "Cropping...");
		cropWidth = maskView.getWidth();
		cropHeight = maskView.getHeight();
		photoView.setDrawingCacheEnabled(true);
		maskView.setDrawingCacheEnabled(true);
		new Thread(new SaveCroppedImageTask(this)).start();
	}
}
