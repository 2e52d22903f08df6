/*
 * Drives the photo-cropping flow under Robolectric with native graphics, so bitmaps hold real
 * pixels that the assertions read back. The first test runs the whole path: MainActivity opens
 * CropActivity, a shape is picked in TemplateSelectDialog and handed back as an activity result,
 * and the crop is saved as a JPEG and applied to the keyboard preferences. The next two tests send
 * touch events to CropActivity and let a crop finish after its activity reference is cleared. The
 * last calls the ImageCropper methods directly on a half-red, half-blue photo with a mask over its
 * top half.
 */
package dortadex.love.theme.keyboard;

import static dortadex.love.theme.keyboard.Screens.next;
import static dortadex.love.theme.keyboard.Screens.tap;
import static dortadex.love.theme.keyboard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /** A width x height bitmap, red on its left half and blue on its right. */
    static Bitmap twoColours(int width, int height) {
        // ARGB_8888 keeps full colour and alpha, so getPixel gives back Color.RED and Color.BLUE
        // exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The split uses integer division: for width 10, columns 0–4 are red and 5–9 are
                // blue, and an odd width puts the extra column on the blue side.
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    /** One touch event; each pointer is an x, y pair. */
    static MotionEvent touch(int action, float... xy) {
        // The pointer count is half the array, so a trailing unpaired value is ignored; ids follow
        // the index, so the second pair is always pointer 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both times are 0, precision is 1, and every state, flag and source is 0, so only the
        // action and the coordinates differ between events.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * A pointer-down action with index 1 in the pointer-index bits: the second finger landing
     * while the first stays down.
     */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void cropsThePhotoIntoAShapeAndAppliesItToTheKeyboard() throws Exception {
        // Set before MainActivity is built, at the same target level ScreensTest gives every
        // screen.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 35;
        MainActivity.selectedImage = new BitmapDrawable(twoColours(200, 200));
        // Cleared so that the wait below ends only when this run's save sets the path.
        CropActivity.savedImagePath = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_imagemapgestureview).performClick();
        // next(main) reads the intent the button started, and CropActivity is built from it.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, next(main)).setup().get();

        tap(crop, "Shape");
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        TemplateSelectDialog dialog = Robolectric.buildActivity(TemplateSelectDialog.class, pick).setup().get();
        ListView list = (ListView) dialog.findViewById(R.id.templates);
        // Row 1 selects TEMPLATES[1], R.drawable.template2, which the mask check below expects.
        list.performItemClick(null, 1, 0);
        assertTrue(dialog.isFinishing());
        // Robolectric does not deliver results between activities here, so the dialog's result
        // code and intent are passed to CropActivity by hand.
        shadowOf(crop).receiveResult(pick, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertEquals(R.drawable.template2, shadowOf(crop.maskView.getDrawable()).getCreatedFromResId());

        tap(crop, "Crop");
        // Saving runs in the background; waitFor keeps idling the main looper until the static
        // path is set.
        waitFor(() -> CropActivity.savedImagePath != null);
        File saved = new File(CropActivity.savedImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "MyPhotoKeyboard"), saved.getParentFile());
        try (FileInputStream in = new FileInputStream(saved)) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the file was written as
            // a JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Apply for Keyboard Theme", result.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted before the preferences and the next activity are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences score = crop.getSharedPreferences("Score", Context.MODE_PRIVATE);
        // 11 is the same "new" value the gallery pick in ScreensTest stores, paired with the saved
        // file's path.
        assertEquals(11, score.getInt("new", 0));
        assertEquals(saved.getPath(), score.getString("path", ""));
        assertEquals(Previewkeyboard.class.getName(), next(crop).getComponent().getClassName());
    }

    @Test
    public void aCropThatEndsAfterItsScreenIsGoneOffersNothing() throws Exception {
        MainActivity.selectedImage = new BitmapDrawable(twoColours(200, 200));
        CropActivity.savedImagePath = null;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        tap(crop, "Crop");
        Dialog progress = ShadowDialog.getLatestDialog();
        // Clearing the handler's weak reference makes the finished crop look as if its screen were
        // gone.
        crop.handler.activityRef.clear();
        waitFor(() -> CropActivity.savedImagePath != null);
        shadowOf(Looper.getMainLooper()).idle();
        // No newer dialog appeared, so no apply prompt was offered, and the progress dialog is
        // still expected to be closed.
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertFalse(progress.isShowing());
    }

    @Test
    public void gesturesMoveTurnAndScaleThePhotoByTheirAmounts() {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // A one-finger drag from (100, 300) to (130, 340) moves the photo by 30 and 40.
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 340));
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 340));
        assertEquals(30, crop.translateX, 0.01);
        assertEquals(40, crop.translateY, 0.01);

        // c and s are the half-offsets of two fingers 100 apart, turned by 30 degrees.
        double c = 50 * Math.cos(Math.toRadians(30));
        double s = 50 * Math.sin(Math.toRadians(30));
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
        // The fingers start at (100, 300) and (200, 300): midpoint (150, 300), span 100, angle 0.
        crop.dispatchTouchEvent(touch(SECOND_DOWN, 100, 300, 200, 300));
        // Both fingers stay 50 from (150, 300), now at 30 degrees, so only the angle changes and
        // rotation becomes 30 while translation stays put.
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, (float) (150 - c), (float) (300 - s), (float) (150 + c), (float) (300 + s)));
        assertEquals(30, crop.rotationDegrees, 0.01);
        assertEquals(30, crop.translateX, 0.01);
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 300));

        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 110, 300));
        // The fingers start 100 apart around x = 160, and the two moves spread them to 220 and
        // then 440 apart with the midpoint still at 160.
        crop.dispatchTouchEvent(touch(SECOND_DOWN, 110, 300, 210, 300));
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 300, 270, 300));
        crop.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -60, 300, 380, 300));
        // The expected 2 equals the last step's span ratio, 440 / 220, not the whole 440 / 100;
        // rotation and translation hold because the fingers stay level and centred.
        assertEquals(2, crop.scaleFactor, 0.01);
        assertEquals(30, crop.rotationDegrees, 0.01);
        assertEquals(40, crop.translateY, 0.01);
    }

    @Test
    public void croppersKeepThePhotoInsideOrOutsideTheShape() {
        Bitmap photo = twoColours(10, 10);
        // The mask is transparent except in rows 0–4, so it covers only the top half.
        Bitmap mask = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 5; y++) {
                mask.setPixel(x, y, Color.GREEN);
            }
        }
        // crop keeps the photo where the mask is opaque: red and blue stay in the top half, and
        // the bottom half becomes transparent.
        Bitmap inside = ImageCropper.crop(photo, mask, 10, 10);
        assertEquals(Color.RED, inside.getPixel(1, 1));
        assertEquals(Color.BLUE, inside.getPixel(8, 1));
        assertEquals(Color.TRANSPARENT, inside.getPixel(1, 8));
        // cropAlternate does the reverse and keeps only the bottom half.
        Bitmap outside = ImageCropper.cropAlternate(photo, mask, 10, 10);
        assertEquals(Color.TRANSPARENT, outside.getPixel(8, 1));
        assertEquals(Color.RED, outside.getPixel(1, 8));
        assertEquals(Color.BLUE, outside.getPixel(8, 8));

        // A 40 x 20 target stretches photo and mask alike: x = 35 falls in the blue right half,
        // and y = 17 falls in the unmasked bottom half.
        Bitmap stretched = ImageCropper.crop(photo, mask, 40, 20);
        assertEquals(40, stretched.getWidth());
        assertEquals(Color.BLUE, stretched.getPixel(35, 2));
        assertEquals(Color.TRANSPARENT, stretched.getPixel(35, 17));
    }
}
