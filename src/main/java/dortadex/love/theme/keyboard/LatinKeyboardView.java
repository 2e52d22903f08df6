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

/**
 * Keyboard view whose background follows the integer "new" in the "Score" preferences and is
 * re-applied whenever that file changes.
 */
public class LatinKeyboardView extends KeyboardView implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static, so it is shared by all instances and can be set from MainActivity without a view
     * reference.
     */
    static BitmapDrawable backgroundDrawable;
    private Context context;
    String imagePath;
    String[] mnumber1 = {"#FCFCFC", "#FFFFFFFF", "#DDDDDD", "#FFFFFFFF",
            "#FFFFFFFF", "#FFFFFFFF", "#FFFFFF", "#FFFFFF", "#FCFCFC"};
    Typeface mtypeface = null;
    List mkeys = null;
    int mkeyCount = 0;
    Paint p = new Paint();

    /**
     * This constructor sets no context, registers no listener and applies no background or paint
     * settings.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        // Registering here makes later writes to "Score", such as MainActivity storing a picked
        // image, run onSharedPreferenceChanged.
        SharedPreferences prefs = getContext().getSharedPreferences("Score",
                Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);

        // A missing "new" defaults to 3, so g3 is the first background. The checks are separate
        // ifs; a value with no matching branch keeps the layout's background. Here 11 selects
        // drawable g11, then the change listener's branch loads the saved gallery image over it.
        int goal2 = prefs.getInt("new", 3);
        if (goal2 == 8) {
            setBackgroundResource(R.drawable.g8);
        }
        if (goal2 == 7) {
            setBackgroundResource(R.drawable.g7);
        }
        if (goal2 == 6) {
            setBackgroundResource(R.drawable.g6);
        }
        if (goal2 == 5) {
            setBackgroundResource(R.drawable.g5);
        }
        if (goal2 == 4) {
            setBackgroundResource(R.drawable.g4);
        }
        if (goal2 == 3) {
            setBackgroundResource(R.drawable.g3);
        }
        if (goal2 == 2) {
            setBackgroundResource(R.drawable.g2);
        }
        if (goal2 == 1) {
            setBackgroundResource(R.drawable.g1);
        }
        if (goal2 == 9) {
            setBackgroundResource(R.drawable.g9);
        }
        if (goal2 == 10) {
            setBackgroundResource(R.drawable.g10);
        }
        if (goal2 == 18) {
            setBackgroundResource(R.drawable.g18);
        }
        if (goal2 == 17) {
            setBackgroundResource(R.drawable.g17);
        }
        if (goal2 == 16) {
            setBackgroundResource(R.drawable.g16);
        }
        if (goal2 == 15) {
            setBackgroundResource(R.drawable.g15);
        }
        if (goal2 == 14) {
            setBackgroundResource(R.drawable.g14);
        }
        if (goal2 == 13) {
            setBackgroundResource(R.drawable.g13);
        }
        if (goal2 == 12) {
            setBackgroundResource(R.drawable.g12);
        }
        if (goal2 == 20) {
            setBackgroundResource(R.drawable.g20);
        }
        if (goal2 == 19) {
            setBackgroundResource(R.drawable.g19);
        }
        if (goal2 == 20) {
            setBackgroundResource(R.drawable.g20);
        }
        if (goal2 == 28) {
            setBackgroundResource(R.drawable.g28);
        }
        if (goal2 == 27) {
            setBackgroundResource(R.drawable.g27);
        }
        if (goal2 == 26) {
            setBackgroundResource(R.drawable.g26);
        }
        if (goal2 == 25) {
            setBackgroundResource(R.drawable.g25);
        }
        if (goal2 == 24) {
            setBackgroundResource(R.drawable.g24);
        }
        if (goal2 == 23) {
            setBackgroundResource(R.drawable.g23);
        }
        if (goal2 == 22) {
            setBackgroundResource(R.drawable.g22);
        }
        if (goal2 == 21) {
            setBackgroundResource(R.drawable.g21);
        }
        if (goal2 == 29) {
            setBackgroundResource(R.drawable.g29);
        }
        if (goal2 == 30) {
            setBackgroundResource(R.drawable.g30);
        }
        if (goal2 == 38) {
            setBackgroundResource(R.drawable.g38);
        }
        if (goal2 == 37) {
            setBackgroundResource(R.drawable.g37);
        }
        if (goal2 == 36) {
            setBackgroundResource(R.drawable.g36);
        }
        if (goal2 == 35) {
            setBackgroundResource(R.drawable.g35);
        }
        if (goal2 == 34) {
            setBackgroundResource(R.drawable.g34);
        }
        if (goal2 == 33) {
            setBackgroundResource(R.drawable.g33);
        }
        if (goal2 == 32) {
            setBackgroundResource(R.drawable.g32);
        }
        if (goal2 == 31) {
            setBackgroundResource(R.drawable.g31);
        }
        if (goal2 == 39) {
            setBackgroundResource(R.drawable.g39);
        }
        if (goal2 == 40) {
            setBackgroundResource(R.drawable.g40);
        }
        if (goal2 == 48) {
            setBackgroundResource(R.drawable.g48);
        }
        if (goal2 == 47) {
            setBackgroundResource(R.drawable.g47);
        }
        if (goal2 == 46) {
            setBackgroundResource(R.drawable.g46);
        }
        if (goal2 == 45) {
            setBackgroundResource(R.drawable.g45);
        }
        if (goal2 == 44) {
            setBackgroundResource(R.drawable.g44);
        }
        if (goal2 == 43) {
            setBackgroundResource(R.drawable.g43);
        }
        if (goal2 == 42) {
            setBackgroundResource(R.drawable.g42);
        }
        if (goal2 == 41) {
            setBackgroundResource(R.drawable.g41);
        }
        if (goal2 == 49) {
            setBackgroundResource(R.drawable.g49);
        }
        if (goal2 == 50) {
            setBackgroundResource(R.drawable.g50);
        }
        if (goal2 == 11) {
            setBackgroundResource(R.drawable.g11);
            onSharedPreferenceChanged(prefs, "path");
        }
        p.setTypeface(Typeface.DEFAULT_BOLD);
        // textPaint is declared below the constructor, but field initializers run before the
        // constructor body, so it is already set here.
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14);
        p.setStrokeWidth(1.0f);
        p.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(1.0f);
        textPaint.setStyle(Paint.Style.FILL);

    }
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
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        // The same file is read whatever key changed, so every write to "Score" re-evaluates the
        // background.
        SharedPreferences prefs = getContext().getSharedPreferences("Score",
                Context.MODE_PRIVATE);

        // Values 1 to 11 are handled one by one; 12 to 50 name their drawable g12..g50.
        int goal44 = prefs.getInt("new", 3);
        if (goal44 >= 12 && goal44 <= 50) {
            setBackgroundResource(getResources().getIdentifier("g" + goal44, "drawable", getContext().getPackageName()));
        }
        if (goal44 == 8) {
            setBackgroundResource(R.drawable.g8);
        }
        if (goal44 == 7) {
            setBackgroundResource(R.drawable.g7);
        }
        if (goal44 == 6) {
            setBackgroundResource(R.drawable.g6);
        }
        if (goal44 == 5) {
            setBackgroundResource(R.drawable.g5);
        }
        if (goal44 == 4) {
            setBackgroundResource(R.drawable.g4);
        }
        if (goal44 == 3) {
            setBackgroundResource(R.drawable.g3);
        }
        if (goal44 == 2) {
            setBackgroundResource(R.drawable.g2);
        }
        if (goal44 == 1) {
            setBackgroundResource(R.drawable.g1);
        }
        if (goal44 == 9) {
            setBackgroundResource(R.drawable.g9);
        }
        if (goal44 == 10) {
            setBackgroundResource(R.drawable.g10);
        }
        if (goal44 == 11) {
            // custom image chosen from the gallery
            imagePath = prefs.getString("path", "3");
            // "path" defaults to "3", one character long, so this test skips decoding when no path
            // has been saved.
            if (imagePath.length() > 3) {
                Bitmap bMap = BitmapFactory.decodeFile(imagePath);
                BitmapDrawable drawableBitmap = new BitmapDrawable(bMap);
                setBackgroundDrawable(drawableBitmap);
            }
        }
    }
}
