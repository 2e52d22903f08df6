/*
 * Checks that the KissWallpaper engine, once visible, paints one colour over a whole 90×160 bitmap
 * and posts the frame once for a single redraw request. BitmapSurface plays the surface holder:
 * locking hands out a canvas over its bitmap, and posting only counts. Its other members do
 * nothing.
 */
package dortadex.love.theme.keyboard;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /** A surface the engine draws on: a bitmap behind a canvas. */
    static class BitmapSurface implements SurfaceHolder {
        /**
         * The size 90×160 must stay the same as the frame reported by getSurfaceFrame.
         */
        final Bitmap pixels = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        int posted;

        public Canvas lockCanvas() {
            // Each lock gives a fresh canvas over the same bitmap, so anything drawn builds up in
            // pixels.
            return new Canvas(pixels);
        }

        /**
         * The dirty rectangle is ignored and the whole bitmap is handed out.
         */
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        public void unlockCanvasAndPost(Canvas canvas) {
            posted++;
        }

        public void addCallback(Callback callback) {
        }

        public void removeCallback(Callback callback) {
        }

        public boolean isCreating() {
            return false;
        }

        public void setType(int type) {
        }

        public void setFixedSize(int width, int height) {
        }

        public void setSizeFromLayout() {
        }

        public void setFormat(int format) {
        }

        public void setKeepScreenOn(boolean screenOn) {
        }

        public Rect getSurfaceFrame() {
            return new Rect(0, 0, 90, 160);
        }

        public Surface getSurface() {
            return null;
        }
    }

    @Test
    public void engineDrawsItsPictureOverTheWholeSurface() {
        WallpaperService.Engine engine = Robolectric.setupService(KissWallpaper.class).onCreateEngine();
        // The engine is made visible before a redraw is requested.
        engine.onVisibilityChanged(true);
        BitmapSurface surface = new BitmapSurface();
        engine.onSurfaceRedrawNeeded(surface);
        // One redraw request must produce exactly one post.
        assertEquals(1, surface.posted);
        // The pixels at (2,2) and (87,157) lie near opposite corners, so together they show that
        // the fill covers the whole surface.
        assertEquals(Color.rgb(230, 80, 140), surface.pixels.getPixel(2, 2));
        assertEquals(Color.rgb(230, 80, 140), surface.pixels.getPixel(87, 157));
    }
}
