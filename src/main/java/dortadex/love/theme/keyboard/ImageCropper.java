package dortadex.love.theme.keyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Cuts a photo with a shape mask; both are stretched to the result's width and height.
 */
class ImageCropper {

    /**
     * The photo's pixels where the mask's shape is, transparent elsewhere.
     */
    static Bitmap crop(Bitmap photo, Bitmap mask, int width, int height) {
        return cut(photo, mask, width, height, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The photo's pixels outside the mask's shape, transparent inside it.
     */
    static Bitmap cropAlternate(Bitmap photo, Bitmap mask, int width, int height) {
        return cut(photo, mask, width, height, PorterDuff.Mode.SRC_OUT);
    }

    private static Bitmap cut(Bitmap photo, Bitmap mask, int width, int height, PorterDuff.Mode mode) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, width, height);
        canvas.drawBitmap(mask, null, bounds, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(photo, null, bounds, paint);
        return result;
    }
}
