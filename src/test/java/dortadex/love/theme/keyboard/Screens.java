/*
 * Acts on a screen the way a user would, for the Robolectric tests: tapping by visible text,
 * pressing Back, reading the next started intent, and waiting for background work while the main
 * looper runs.
 */
package dortadex.love.theme.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What a user does on a screen, for the tests. */
class Screens {

    /** Taps the one view that shows just this text. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This search matches text ignoring case and as a substring, so the next line keeps only
        // exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        // Exactly one match is required, and the text doubles as the failure message.
        assertEquals(text, 1, found.size());
        // performClick returns true only when a click listener is set, so tapping an inert label
        // fails.
        assertTrue(found.get(0).performClick());
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so successive calls read successive starts in
        // order.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextPage(Activity activity) {
        return next(activity).getDataString();
    }

    static Class<?> nextScreen(Activity activity) throws ClassNotFoundException {
        return Class.forName(next(activity).getComponent().getClassName());
    }

    /** Runs the main looper until the condition holds, while background tasks work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, before the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
