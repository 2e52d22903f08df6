package dortadex.love.theme.keyboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper's engine: while visible it draws its picture scaled to the surface.
 */
class KissWallpaperEngine extends WallpaperService.Engine {
    private final Bitmap picture;

    KissWallpaperEngine(KissWallpaper kissWallpaper) {
        kissWallpaper.super();
        this.picture = BitmapFactory.decodeResource(kissWallpaper.getResources(), R.drawable.kiss);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            draw(getSurfaceHolder());
        }
    }

    @Override
    public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
        draw(holder);
    }

    /**
     * Draws the picture over the whole surface; nothing happens while the surface is not ready.
     */
    void draw(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawBitmap(this.picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
