/*
 * Shows the fullpage layout and acts as a small hub. Its button handlers open store listings built
 * from a fixed package prefix plus a per-button app name. The back key and the starts handler both
 * move on to Settings and close this screen.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class Fullpage extends Activity  {
    private SurfaceView surfaceView = null;
    private SurfaceHolder surfaceHolder = null;
    private Camera camera = null;
    private boolean cameraRunning = false;
    private boolean surfaceCreated = false;

    void openAppPage(String appName) {

        try {
            String moreApp = "market://details?id=naveen." + appName;
            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
            gotoPlayStore.setData(Uri.parse(moreApp));
            startActivity(gotoPlayStore);
        }
        catch (Exception e) {
            String moreApp = "https://play.google.com/store/apps/details?id=naveen." + appName;
            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW);
            gotoPlayStore.setData(Uri.parse(moreApp));
            startActivity(gotoPlayStore);
        }
    }


    /**
     * game11 to game15 take a View so they fit as click handlers, and each passes one fixed name
     * to openAppPage.
     */
    public void game11(View v) {
        openAppPage("voicetoanswercallerid");
    }

    public void game12(View v) {
        openAppPage("Transparent");
    }

    public void game13(View v) {
        openAppPage("fireflystarslockscreen");
    }

    public void game14(View v) {
        openAppPage("crackyourscreen");
    }

    public void game15(View v) {
        openAppPage("speakkeyboardlite");
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullpage);
    }

    /**
     * Returns true for every key code, so all key presses are consumed here. Only back acts: it
     * opens Settings, then finishes so this screen leaves the back stack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent().setClass(this, dortadex.love.theme.keyboard.Settings.class));
            finish();
        }

        return true;
    }


    /**
     * Same navigation as the back key: opens Settings, then finishes this activity.
     */
    public void starts(View v) {
        startActivity(new Intent().setClass(this, dortadex.love.theme.keyboard.Settings.class));
        finish();
    }


}
