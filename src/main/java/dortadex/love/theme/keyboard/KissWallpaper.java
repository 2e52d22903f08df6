/*
 * Live wallpaper service: each engine request gets a new KissWallpaperEngine given this service,
 * and create and destroy only call the superclass.
 */
package dortadex.love.theme.keyboard;

import android.service.wallpaper.WallpaperService;

public class KissWallpaper extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {

        return new KissWallpaperEngine(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
