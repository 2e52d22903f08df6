/*
 * Keyboard view whose background comes from the private preferences file "Score". The int "new"
 * selects one of the drawables g1 to g50, and the value 11 also loads a picture from the file path
 * stored under "path". The two-argument constructor applies the saved choice and registers the
 * view as a listener on that file. Later writes, such as MainActivity storing new=11 and a path,
 * therefore re-run onSharedPreferenceChanged and swap the background straight away. Long presses
 * on a set of special keys are forwarded to the action listener as a popup key code.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

public class LatinKeyboardView extends KeyboardView implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Shared by all instances; MainActivity assigns the bitmap it decodes from a gallery pick
     * here.
     */
    static BitmapDrawable backgroundDrawable;
    private Context context;
    /**
     * Last value read from the "path" preference; it is set only while the background choice is
     * 11.
     */
    String imagePath;
    String[] mnumber1 = {"#FCFCFC", "#FFFFFFFF", "#DDDDDD", "#FFFFFFFF",
            "#FFFFFFFF", "#FFFFFFFF", "#FFFFFF", "#FFFFFF", "#FCFCFC"};
    Typeface mtypeface = null;
    List mkeys = null;
    int mkeyCount = 0;
    /**
     * Both paints are configured in the two-argument constructor: bold, centred and filled, with p
     * also given text size 14.
     */
    Paint p = new Paint();

    /**
     * This constructor leaves the context field null, registers no preference listener, and
     * applies no saved background or paint settings; only the two-argument constructor does those.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        // Registering here makes onSharedPreferenceChanged run for every key written to "Score",
        // not only for "new" and "path".
        SharedPreferences prefs = getContext().getSharedPreferences("Score",
                Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);

        // A missing "new" defaults to 3, so g3 is the first background. The checks are separate
        // ifs; a value with no matching branch keeps the layout's background. Here 11 selects
        // drawable g11, then the change listener's branch loads the saved gallery image over it.
        int background = prefs.getInt("new", 3);
        if (background == 8) {
            setBackgroundResource(R.drawable.g8);
        }
        if (background == 7) {
            setBackgroundResource(R.drawable.g7);
        }
        if (background == 6) {
            setBackgroundResource(R.drawable.g6);
        }
        if (background == 5) {
            setBackgroundResource(R.drawable.g5);
        }
        if (background == 4) {
            setBackgroundResource(R.drawable.g4);
        }
        if (background == 3) {
            setBackgroundResource(R.drawable.g3);
        }
        if (background == 2) {
            setBackgroundResource(R.drawable.g2);
        }
        if (background == 1) {
            setBackgroundResource(R.drawable.g1);
        }
        if (background == 9) {
            setBackgroundResource(R.drawable.g9);
        }
        if (background == 10) {
            setBackgroundResource(R.drawable.g10);
        }
        if (background == 18) {
            setBackgroundResource(R.drawable.g18);
        }
        if (background == 17) {
            setBackgroundResource(R.drawable.g17);
        }
        if (background == 16) {
            setBackgroundResource(R.drawable.g16);
        }
        if (background == 15) {
            setBackgroundResource(R.drawable.g15);
        }
        if (background == 14) {
            setBackgroundResource(R.drawable.g14);
        }
        if (background == 13) {
            setBackgroundResource(R.drawable.g13);
        }
        if (background == 12) {
            setBackgroundResource(R.drawable.g12);
        }
        if (background == 20) {
            setBackgroundResource(R.drawable.g20);
        }
        if (background == 19) {
            setBackgroundResource(R.drawable.g19);
        }
        if (background == 20) {
            setBackgroundResource(R.drawable.g20);
        }
        if (background == 28) {
            setBackgroundResource(R.drawable.g28);
        }
        if (background == 27) {
            setBackgroundResource(R.drawable.g27);
        }
        if (background == 26) {
            setBackgroundResource(R.drawable.g26);
        }
        if (background == 25) {
            setBackgroundResource(R.drawable.g25);
        }
        if (background == 24) {
            setBackgroundResource(R.drawable.g24);
        }
        if (background == 23) {
            setBackgroundResource(R.drawable.g23);
        }
        if (background == 22) {
            setBackgroundResource(R.drawable.g22);
        }
        if (background == 21) {
            setBackgroundResource(R.drawable.g21);
        }
        if (background == 29) {
            setBackgroundResource(R.drawable.g29);
        }
        if (background == 30) {
            setBackgroundResource(R.drawable.g30);
        }
        if (background == 38) {
            setBackgroundResource(R.drawable.g38);
        }
        if (background == 37) {
            setBackgroundResource(R.drawable.g37);
        }
        if (background == 36) {
            setBackgroundResource(R.drawable.g36);
        }
        if (background == 35) {
            setBackgroundResource(R.drawable.g35);
        }
        if (background == 34) {
            setBackgroundResource(R.drawable.g34);
        }
        if (background == 33) {
            setBackgroundResource(R.drawable.g33);
        }
        if (background == 32) {
            setBackgroundResource(R.drawable.g32);
        }
        if (background == 31) {
            setBackgroundResource(R.drawable.g31);
        }
        if (background == 39) {
            setBackgroundResource(R.drawable.g39);
        }
        if (background == 40) {
            setBackgroundResource(R.drawable.g40);
        }
        if (background == 48) {
            setBackgroundResource(R.drawable.g48);
        }
        if (background == 47) {
            setBackgroundResource(R.drawable.g47);
        }
        if (background == 46) {
            setBackgroundResource(R.drawable.g46);
        }
        if (background == 45) {
            setBackgroundResource(R.drawable.g45);
        }
        if (background == 44) {
            setBackgroundResource(R.drawable.g44);
        }
        if (background == 43) {
            setBackgroundResource(R.drawable.g43);
        }
        if (background == 42) {
            setBackgroundResource(R.drawable.g42);
        }
        if (background == 41) {
            setBackgroundResource(R.drawable.g41);
        }
        if (background == 49) {
            setBackgroundResource(R.drawable.g49);
        }
        if (background == 50) {
            setBackgroundResource(R.drawable.g50);
        }
        // If the stored path is 3 characters or shorter, the listener call loads nothing and g11
        // stays as the background.
        if (background == 11) {
            setBackgroundResource(R.drawable.g11);
            onSharedPreferenceChanged(prefs, "path");
        }
        p.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14);
        p.setStrokeWidth(1.0f);
        p.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(1.0f);
        textPaint.setStyle(Paint.Style.FILL);

    }
    /**
     * Although declared after the constructor, this field is initialised before any constructor
     * body runs, so textPaint already exists when the constructor configures it.
     */
    Paint textPaint = new Paint();
    String symbols[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@",
            "#", "$", "&", "*", "-", "+", "(", ")", "!", "\"", "\'", ":", ";",
            "/", "?"};

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // A long press on a key whose first code is KEYCODE_CANCEL, -9 or -13 to -17 sends
        // KEYCODE_POPUP to the listener and is consumed by returning true; any other key gets
        // KeyboardView's default long-press handling.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -9)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -13)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -14)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -15)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -17)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else if (popupKey.codes[0] == -16)
            getOnKeyboardActionListener().onKey(SoftKeyboard.KEYCODE_POPUP, null);
        else
            return super.onLongPress(popupKey);
        // Reached only after one of the listed codes has been forwarded. Returning true means
        // super.onLongPress is skipped for these keys; for example, a key whose codes start with
        // -14 sends only KEYCODE_POPUP.
        return true;
    }

    /**
     * Ignores both parameters and re-reads "new" and "path" from "Score", so a change to any key
     * re-applies the current choice. The constructor relies on this by calling it directly with
     * key "path".
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        SharedPreferences prefs = getContext().getSharedPreferences("Score",
                Context.MODE_PRIVATE);

        // Values 1 to 11 are handled one by one; 12 to 50 name their drawable g12..g50.
        int background = prefs.getInt("new", 3);
        // Looks the drawable up by name, so 27 becomes "g27" and resolves to the same resource as
        // R.drawable.g27, and a name with no drawable yields identifier 0. Values below 1 or above
        // 50 match no branch in this method and leave the background as it is.
        if (background >= 12 && background <= 50) {
            setBackgroundResource(getResources().getIdentifier("g" + background, "drawable", getContext().getPackageName()));
        }
        if (background == 8) {
            setBackgroundResource(R.drawable.g8);
        }
        if (background == 7) {
            setBackgroundResource(R.drawable.g7);
        }
        if (background == 6) {
            setBackgroundResource(R.drawable.g6);
        }
        if (background == 5) {
            setBackgroundResource(R.drawable.g5);
        }
        if (background == 4) {
            setBackgroundResource(R.drawable.g4);
        }
        if (background == 3) {
            setBackgroundResource(R.drawable.g3);
        }
        if (background == 2) {
            setBackgroundResource(R.drawable.g2);
        }
        if (background == 1) {
            setBackgroundResource(R.drawable.g1);
        }
        if (background == 9) {
            setBackgroundResource(R.drawable.g9);
        }
        if (background == 10) {
            setBackgroundResource(R.drawable.g10);
        }
        if (background == 11) {
            // custom image chosen from the gallery
            imagePath = prefs.getString("path", "3");
            if (imagePath.length() > 3) {
                // The file is decoded again on every call, and the resulting drawable replaces
                // whatever background was set before.
                Bitmap bMap = BitmapFactory.decodeFile(imagePath);
                BitmapDrawable drawableBitmap = new BitmapDrawable(bMap);
                setBackgroundDrawable(drawableBitmap);
            }
        }
    }
}
