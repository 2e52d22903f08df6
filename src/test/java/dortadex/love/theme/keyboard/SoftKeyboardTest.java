/*
 * Exercises the SoftKeyboard input method under Robolectric against a real EditText. Each test
 * starts from a service bound to that field's input connection, with its input and candidate views
 * created and installed. It then drives the keyboard through key codes, touches, long presses and
 * writes to the "Score" preferences. Finally it checks the field's text, its composing span, the
 * suggestion list, the current layout, the popup and the input view's background. The helper type
 * feeds codes one at a time as taps would, and backgroundId tells which drawable resource the
 * background came from.
 */
package dortadex.love.theme.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {
    SoftKeyboard ime;
    EditText field;

    /** Binds an editor's connection and creates the keyboard's views, as the system does. */
    @Before
    public void bindEditor() {
        field = new EditText(RuntimeEnvironment.getApplication());
        // setupService builds the service and runs its creation, so it exists before an interface
        // or views are asked of it.
        ime = Robolectric.setupService(SoftKeyboard.class);
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
                .bindInput(new InputBinding(field.onCreateInputConnection(new EditorInfo()), null, 0, 0));
        // Both views are installed through the service, so the views under test are the ones it
        // shows; the tests then reach them as ime.inputView and ime.candidateView.
        ime.setInputView(ime.onCreateInputView());
        ime.setCandidatesView(ime.onCreateCandidatesView());
    }

    void type(int... codes) {
        for (int code : codes) {
            // Each code goes in alone, with null for the second argument.
            ime.onKey(code, null);
        }
    }

    int backgroundId() {
        // Holds only when the background was built from a resource id; a bitmap background needs
        // the check used in the last test instead.
        return shadowOf(ime.inputView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void typesLettersShiftAndSpaceIntoTheField() {
        // Shift changes only the next letter: h and i stay lowercase, a becomes A, and the space
        // completes the text "hiA ".
        type('h', 'i', Keyboard.KEYCODE_SHIFT, 'a', ' ');
        assertEquals("hiA ", field.getText().toString());
    }

    @Test
    public void deleteRemovesTheComposedCharacterOrElseTheOneBeforeTheCursor() {
        // "ok " is typed, and delete then removes the trailing space, which leaves "ok".
        type('o', 'k', ' ', Keyboard.KEYCODE_DELETE);
        assertEquals("ok", field.getText().toString());
        // The letters n and o stay composing after "ok", so delete drops only the o. That leaves
        // "okn", with the composing span still starting at index 2 on the n.
        type('n', 'o', Keyboard.KEYCODE_DELETE);
        assertEquals("okn", field.getText().toString());
        assertEquals(2, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test
    public void tappingTheCandidateStripCommitsTheTypedWord() {
        type('h', 'e', 'y');
        assertEquals("[hey]", ime.suggestions.toString());
        // The press and the release both land at (5,5), near the strip's top-left corner, and the
        // strip is drawn on a 200×40 bitmap between them.
        ime.candidateView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ime.candidateView.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        ime.candidateView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("hey", field.getText().toString());
        // A start of -1 means that no composing span is left once the word is committed.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        assertTrue(ime.suggestions.isEmpty());
    }

    @Test
    public void symbolsKeySwitchesLayoutsBothWays() {
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.symbolsKeyboard, ime.inputView.getKeyboard());
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.lettersKeyboard, ime.inputView.getKeyboard());
    }

    @Test
    public void longPressOnTheCancelKeyOpensThePopupList() {
        Keyboard.Key cancel = null;
        for (Keyboard.Key key : ime.inputView.getKeyboard().getKeys()) {
            // A key matches on its primary code, codes[0]; if more than one key matches, the last
            // one wins, and with none the key stays null.
            if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
                cancel = key;
            }
        }
        assertTrue(ime.inputView.onLongPress(cancel));
        assertTrue(ime.popupWindow.isShowing());
        ListView list = (ListView) ime.popupWindow.getContentView().findViewById(R.id.list);
        // Position 2 is the third row, so the test expects the value "3" to be stored, shown in a
        // toast, and the popup to close.
        list.performItemClick(null, 2, 0);
        assertEquals("3", ime.selectedItem);
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        assertFalse(ime.popupWindow.isShowing());

        ime.inputView.onLongPress(cancel);
        ime.popupWindow.getContentView().findViewById(R.id.close).performClick();
        assertFalse(ime.popupWindow.isShowing());
        // A second click on close while the popup is already hidden must leave it hidden without
        // failing.
        ime.popupWindow.getContentView().findViewById(R.id.close).performClick();
        assertFalse(ime.popupWindow.isShowing());
    }

    @Test
    public void backgroundFollowsTheScorePreferenceLive() {
        // commit writes synchronously, so the input view created next already sees "new" as 41.
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putInt("new", 41).commit();
        ime.setInputView(ime.onCreateInputView());
        assertEquals(R.drawable.g41, backgroundId());
        // No new input view is made here: the existing background has to follow the changed
        // preference by itself.
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putInt("new", 7).commit();
        assertEquals(R.drawable.g7, backgroundId());
    }

    @Test
    public void aNewInputViewShowsTheSavedPictureFor11AndElseG11() {
        // The path is resolved against the working directory and points at a real PNG in the
        // source tree.
        String picture = "src/main/res/drawable/g9.png";
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putInt("new", 11).putString("path", picture).commit();
        ime.setInputView(ime.onCreateInputView());
        assertEquals(picture, shadowOf(((BitmapDrawable) ime.inputView.getBackground()).getBitmap()).getCreatedFromPath());
        // An empty "path" with "new" still at 11 falls back to the g11 resource.
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putString("path", "").commit();
        ime.setInputView(ime.onCreateInputView());
        assertEquals(R.drawable.g11, backgroundId());
    }
}
