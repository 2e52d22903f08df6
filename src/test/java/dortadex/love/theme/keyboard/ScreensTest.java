/*
 * Checks the theme screens one at a time under Robolectric and reads their effects from the
 * "Score" preferences, from the next started activity or store page, and from the resource a
 * view's background came from. Most tests open a screen fresh, act on it through the Screens
 * helpers, and then assert on what that screen wrote or on what the next screen reads. Together
 * they show which keys each screen writes ("new", "path", "color", "key") and which screens read
 * them. The last test checks where the banner sits and how interstitials behave on four screens.
 */
package dortadex.love.theme.keyboard;

import static dortadex.love.theme.keyboard.Screens.back;
import static dortadex.love.theme.keyboard.Screens.nextPage;
import static dortadex.love.theme.keyboard.Screens.nextScreen;
import static dortadex.love.theme.keyboard.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screens run as on a current Android, which refuses world-readable preferences. */
    @Before
    public void currentTarget() {
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 35;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the screen through create, start and resume, so each call gives a new
        // screen that reads the preferences again.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static SharedPreferences score() {
        // The same private preferences file the screens write, read here through the application
        // context.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE);
    }

    static int backgroundId(View view) {
        // Works only for drawables Robolectric inflated from a resource, and returns that
        // resource's id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void photoScreenPicksAGalleryImageForTheKeyboard() throws Exception {
        File image = File.createTempFile("photo", ".png");
        // A real image from the app's resources is copied so the path the cursor returns points at
        // an existing file.
        Files.copy(Paths.get("src/main/res/drawable/g9.png"), image.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Uri picked = Uri.parse("content://photos.example/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        // One row whose DATA column holds the file path; the screen looks up the picked URI
        // through this cursor to get it.
        cursor.setResults(new Object[][] {{image.getPath()}});
        MainActivity main = open(MainActivity.class);
        shadowOf(main.getContentResolver()).setCursor(picked, cursor);
        main.findViewById(R.id.btn_gestureimage).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked URI comes back as the result data, the way a gallery picker returns it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // "new" = 11 marks a saved picture, and "path" holds the file the cursor reported.
        assertEquals(11, score().getInt("new", 0));
        assertEquals(image.getPath(), score().getString("path", ""));
        assertEquals(Previewkeyboard.class, nextScreen(main));

        // Each nextScreen or nextPage call takes the next started intent, so each tap is checked
        // right after it is made.
        main.findViewById(R.id.more).performClick();
        assertEquals(Fullpage.class, nextScreen(main));
        tap(main, "Photo app");
        assertEquals("market://details?id=dortadex.myphoto.keyboard.gallery", nextPage(main));
        tap(main, "Colours");
        assertEquals(AppsColorSettings.class, nextScreen(main));
        tap(main, "Styles");
        assertEquals(AppsStyleSettings.class, nextScreen(main));
    }

    @Test
    public void colourScreenStoresTheColourAndTogglesThePanel() throws Exception {
        AppsColorSettings colour = open(AppsColorSettings.class);
        // The tile labelled "Colour 4" stores 4 under "color" and then opens the preview.
        tap(colour, "Colour 4");
        assertEquals(4, score().getInt("color", 0));
        assertEquals(Previewkeyboard.class, nextScreen(colour));
        colour.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, colour.findViewById(R.id.fram2).getVisibility());
        tap(colour, "Ripple");
        assertEquals("market://details?id=com.example.waterripple3dkeyboard", nextPage(colour));
        back(colour);
        assertTrue(colour.isFinishing());
    }

    @Test
    public void colourScreenPreviewsShowTheSavedPictureFor11AndG30For30() {
        String picture = "src/main/res/drawable/g9.png";
        // commit writes synchronously, so the screen opened next already sees both values.
        score().edit().putInt("new", 11).putString("path", picture).commit();
        AppsColorSettings colour = open(AppsColorSettings.class);
        for (int id : new int[] {R.id.image, R.id.image2, R.id.image3, R.id.image4}) {
            BitmapDrawable shown = (BitmapDrawable) colour.findViewById(id).getBackground();
            // With "new" = 11, all four previews decode their bitmap from the stored path.
            assertEquals(picture, shadowOf(shown.getBitmap()).getCreatedFromPath());
        }
        score().edit().putInt("new", 30).commit();
        colour = open(AppsColorSettings.class);
        for (int id : new int[] {R.id.image, R.id.image2, R.id.image3, R.id.image4}) {
            // With "new" = 30, the same previews use R.drawable.g30 instead.
            assertEquals(R.drawable.g30, backgroundId(colour.findViewById(id)));
        }
    }

    @Test
    public void backgroundScreenStoresTheBackgroundAndClearsThePath() throws Exception {
        score().edit().putString("path", "/sdcard/old.jpg").commit();
        AppsGallerySettings gallery = open(AppsGallerySettings.class);
        tap(gallery, "27");
        assertEquals(27, score().getInt("new", 0));
        // The default passed is null, so getting "" proves the screen wrote an empty path rather
        // than removing the key.
        assertEquals("", score().getString("path", null));
        assertEquals(Previewkeyboard.class, nextScreen(gallery));
    }

    @Test
    public void backgroundScreenTakesACameraPictureOnlyAfterTheToggle() {
        // pickerMode is static and outlives a single test, so it is reset before the screen is
        // built.
        AppsGallerySettings.pickerMode = 0;
        AppsGallerySettings gallery = open(AppsGallerySettings.class);
        Object before = AppsGallerySettings.backgroundDrawable;
        // The camera returns its thumbnail as the "data" extra.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        gallery.findViewById(R.id.came).performClick();
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        // Before the settings toggle, the camera result is dropped and the static background stays
        // the same object.
        assertSame(before, AppsGallerySettings.backgroundDrawable);

        gallery.findViewById(R.id.settings).performClick();
        // The same toggle shows the panel, and after it the next camera result replaces the
        // background.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.fram2).getVisibility());
        gallery.findViewById(R.id.came).performClick();
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        assertNotSame(before, AppsGallerySettings.backgroundDrawable);
    }

    @Test
    public void styleScreenStoresTheFrameThatTheGridAndColourScreenShow() throws Exception {
        AppsStyleSettings style = open(AppsStyleSettings.class);
        tap(style, "Style 3");
        assertEquals(3, score().getInt("key", 0));
        assertEquals(Previewkeyboard.class, nextScreen(style));
        // "key" = 3 and "color" = 2 should appear below as R.drawable.gg3 and R.drawable.cl2.
        score().edit().putInt("color", 2).commit();

        PaPatternActivity grid = open(PaPatternActivity.class);
        // getView is called directly on the adapter so a cell can be checked without laying out
        // the grid.
        View cell = grid.adapter.getView(0, null, grid.gridView);
        assertEquals(R.drawable.gg3, backgroundId(cell.findViewById(R.id.item_image_s)));
        assertEquals(R.drawable.cl2, backgroundId(cell.findViewById(R.id.item_image_c)));
        AppsColorSettings colour = open(AppsColorSettings.class);
        assertEquals(R.drawable.gg3, backgroundId(colour.findViewById(R.id.button1)));
    }

    @Test
    public void themeGridStoresTheTappedThemeAndItsExitDialogOpensTheFourthApp() throws Exception {
        PaPatternActivity grid = open(PaPatternActivity.class);
        assertEquals(50, grid.gridView.getAdapter().getCount());
        // Position 8 stores 9, the position plus one.
        grid.gridView.performItemClick(null, 8, 0);
        assertEquals(9, score().getInt("new", 0));
        assertEquals(Previewkeyboard.class, nextScreen(grid));

        // Back does not leave the grid; it shows the exit dialog.
        back(grid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lefle14).performClick();
        assertEquals("market://details?id=com.example.shiva3d.lingam", nextPage(grid));
        // Opening the fourth app also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsOpensStorePagesAndReturnsHome() throws Exception {
        Fullpage more = open(Fullpage.class);
        tap(more, "Transparent");
        assertEquals("market://details?id=naveen.Transparent", nextPage(more));
        back(more);
        // Back from the more-apps screen starts Settings and finishes this screen.
        assertEquals(Settings.class, nextScreen(more));
        assertTrue(more.isFinishing());
    }

    @Test
    public void previewShowsTheTypedTextAndCloses() {
        Previewkeyboard preview = open(Previewkeyboard.class);
        // The text field has focus from the start, so typed text goes there.
        assertTrue(preview.inputField.hasFocus());
        preview.inputField.setText("abc");
        preview.findViewById(R.id.apply).performClick();
        // Apply shows the typed text as a toast and then finishes the screen.
        assertEquals("abc", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    /** Loads an ad through the control; it shows unless Back came first. */
    static void checkInterstitial(Activity screen, String control, Supplier<InterstitialAd> ad, boolean leaving) {
        tap(screen, control);
        if (leaving) {
            back(screen);
        }
        // Runs whatever the tap, and Back if pressed, posted to the main looper before the ad is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // isLoaded must equal leaving, so the ad counts as loaded only in the run where Back came
        // first.
        assertEquals(leaving, ad.get().isLoaded());
    }

    @Test
    public void bannersShowAndInterstitialsShowUnlessTheScreenIsLeaving() {
        AppsColorSettings colour = open(AppsColorSettings.class);
        LinearLayout root = (LinearLayout) colour.findViewById(R.id.rootViewGroup);
        // The banner is added as the last child of the root layout.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        // Each screen is checked twice on the same instance, first staying and then leaving.
        checkInterstitial(colour, "Photos", () -> colour.interstitialAd, false);
        checkInterstitial(colour, "Photos", () -> colour.interstitialAd, true);
        AppsGallerySettings gallery = open(AppsGallerySettings.class);
        checkInterstitial(gallery, "Gallery", () -> gallery.interstitial, false);
        // The gallery screen uses a different control in each run, and both are read through the
        // same interstitial field.
        checkInterstitial(gallery, "Photos", () -> gallery.interstitial, true);
        AppsStyleSettings style = open(AppsStyleSettings.class);
        checkInterstitial(style, "Gallery", () -> style.interstitialAd, false);
        checkInterstitial(style, "Gallery", () -> style.interstitialAd, true);
        MainActivity main = open(MainActivity.class);
        // MainActivity is checked only in the staying case.
        checkInterstitial(main, "Styles", () -> main.interstitial, false);
    }
}
