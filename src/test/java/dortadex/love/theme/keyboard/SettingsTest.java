/*
 * Tests the home screen, Settings: its panel toggle and camera preview, the buttons that open
 * other screens, and the exit dialog that Back brings up, whose four app views open store pages.
 * The link targets and images come from a fetch the screen starts when it is created. One test
 * lets that fetch end with nothing served and checks the default pages. The other serves the files
 * from a local HTTP server and checks that fetched names replace the defaults, except a name equal
 * to the app's own package.
 */
package dortadex.love.theme.keyboard;

import static dortadex.love.theme.keyboard.Screens.back;
import static dortadex.love.theme.keyboard.Screens.nextPage;
import static dortadex.love.theme.keyboard.Screens.nextScreen;
import static dortadex.love.theme.keyboard.Screens.tap;
import static dortadex.love.theme.keyboard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    Settings home;

    @Before
    public void startHome() {
        // pickerMode is static, so it is reset before each home screen is built and every test
        // starts from the same camera mode.
        Settings.pickerMode = 0;
        home = Robolectric.buildActivity(Settings.class).setup().get();
    }

    /** Presses Back and taps a view of the exit dialog; returns the dialog. */
    Dialog exitDialogTap(int id) {
        // Each call presses Back again, because the view tapped before may have closed the last
        // dialog.
        back(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    @Test
    public void homeScreenTogglesThePanelTakesAPhotoAndOpensTheScreens() throws Exception {
        View panel = home.findViewById(R.id.fram2);
        // The panel starts invisible, and the settings button makes it visible.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        home.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        home.findViewById(R.id.came).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        // The camera is started for a result with the image-capture action.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The same bitmap object from the "data" extra ends up in the preview.
        assertSame(photo, ((BitmapDrawable) ((ImageView) home.findViewById(R.id.preview)).getDrawable()).getBitmap());

        home.findViewById(R.id.galary).performClick();
        assertEquals(MainActivity.class, nextScreen(home));
        tap(home, "Themes");
        assertEquals(PaPatternActivity.class, nextScreen(home));
        tap(home, "Backgrounds");
        assertEquals(AppsGallerySettings.class, nextScreen(home));
    }

    @Test
    public void cameraResultIsIgnoredBeforeThePanelToggle() {
        ImageView preview = (ImageView) home.findViewById(R.id.preview);
        Object before = preview.getDrawable();
        home.findViewById(R.id.came).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Without the settings toggle first, the camera result leaves the preview unchanged.
        assertSame(before, preview.getDrawable());
    }

    @Test
    public void exitDialogWithoutServerOpensTheDefaultAppsExitsAndCancels() throws Exception {
        // Waits until the progress dialog has been created and closed again, meaning the fetch has
        // ended and the dialog's links are settled.
        waitFor(() -> home.link4ProgressDialog != null && !home.link4ProgressDialog.isShowing());
        exitDialogTap(R.id.lefle11);
        assertEquals("market://details?id=com.example.Transparent", nextPage(home));
        exitDialogTap(R.id.lefle12);
        assertEquals("market://details?id=com.example.mycomputerthemefilemanager", nextPage(home));
        exitDialogTap(R.id.lefle13);
        assertEquals("market://details?id=com.example.mypdfscanner", nextPage(home));
        Dialog dialog = exitDialogTap(R.id.lefle14);
        assertEquals("market://details?id=com.example.shiva3d.lingam", nextPage(home));
        // Opening the fourth app closes the dialog; the first three are not checked for this.
        assertFalse(dialog.isShowing());

        // Cancel closes the dialog and keeps the screen open, while exit finishes it.
        dialog = exitDialogTap(R.id.cancel);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        exitDialogTap(R.id.exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogFollowsTheFetchedLinksAndReplacesThisAppsOwn() throws Exception {
        byte[] picture = Files.readAllBytes(Paths.get("src/main/res/drawable/g9.png"));
        // link1 names another app, link2 names this app itself and link3 is empty; the two
        // pictures serve the images, and any other path gets a 404.
        Map<String, byte[]> files = Map.of(
                "/link1.txt", "com.example.other\n".getBytes(),
                "/link2.txt", (home.getPackageName() + "\n").getBytes(),
                "/link3.txt", new byte[0],
                "/one.jpg", picture,
                "/five.jpg", picture);
        // Binds port 80 on the loopback address, where the screen's fetch connects in this test.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 sends no body, which is used for the 404 case.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            // Built again while the server runs, because the fetch starts when the screen is
            // created.
            home = Robolectric.buildActivity(Settings.class).setup().get();
            waitFor(() -> home.bitmap != null && home.link1Bitmap != null);
        } finally {
            // Stopped in finally so the port is freed even when the wait fails.
            server.stop(0);
        }
        // The fetched first link is shown in a toast.
        assertTrue(ShadowToast.showedToast("msg msg: com.example.other"));
        assertSame(home.link1Bitmap, ((BitmapDrawable) ((ImageView) home.findViewById(R.id.preview)).getDrawable()).getBitmap());

        exitDialogTap(R.id.lefle11);
        assertEquals("market://details?id=com.example.other", nextPage(home));
        Dialog dialog = exitDialogTap(R.id.lefle12);
        // The fetched name equals this app's own package, so the view falls back to
        // fallbackPackage and shows home.bitmap.
        assertEquals("market://details?id=" + home.fallbackPackage, nextPage(home));
        assertSame(home.bitmap, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.lefle12)).getDrawable()).getBitmap());
        assertNotNull(home.bitmap);
        exitDialogTap(R.id.lefle13);
        // The empty link3 leaves the default page in place.
        assertEquals("market://details?id=com.example.mypdfscanner", nextPage(home));
    }
}
