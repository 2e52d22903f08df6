/*
 * Horizontal strip of word suggestions for the soft keyboard. setCandidates copies the list and
 * runs onDraw with a null canvas only to lay the words out, recording each word's x offset and
 * width and the total width. A real draw then paints the words, highlights the word under the last
 * touch and colors the recommended one. Touches go first to a GestureDetector whose ScrollListener
 * sets scrolled and targetScrollX; otherwise onTouchEvent tracks touchX and, on release or on a
 * drag above the top edge, passes the selected index to the SoftKeyboard given through setService.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CandidateView extends View {
    /**
     * Shared empty list that clearCandidates puts in place of the suggestions; this class never
     * adds to it.
     */
    private static final List EMPTY_LIST = new ArrayList();
    /**
     * Static, and set on every layout pass to the last character of each word in turn, so it ends
     * up holding the final suggestion's last character; every suggestion must be non-empty because
     * charAt(length - 1) throws on an empty string.
     */
    static String lastCharacter = " ";
    private List suggestions;
    private Drawable selectionHighlight;
    private int colorNormal;
    private int colorRecommended;
    private int colorOther;
    private int verticalPadding;
    private boolean typedWordValid;
    /**
     * Width and left x offset of each word, filled in by onDraw; both arrays hold 32 entries, so
     * at most 32 suggestions fit.
     */
    private int[] wordWidths;
    private int[] wordPositions;
    /**
     * True once a scroll gesture has moved the strip since the last ACTION_DOWN; while it is set,
     * a touch neither highlights nor picks a word.
     */
    boolean scrolled;
    Boolean active;
    private Rect backgroundPadding;
    private GestureDetector gestureDetector;
    private Paint paint;
    /**
     * Index of the word found under touchX by the last draw, or -1; onTouchEvent picks this index.
     */
    private int selectedIndex;
    /**
     * Sum of all word widths from the last draw; it is the scroll range and ScrollListener's
     * right-edge limit.
     */
    int totalWidth;
    /**
     * Scroll position that draws move towards in 20px steps.
     */
    int targetScrollX;
    /**
     * x of the current touch in view coordinates, or -1 when nothing is pressed.
     */
    private int touchX;
    private SoftKeyboard service;

    public CandidateView(Context context) {
        super(context);
        this.touchX = -1;
        this.wordPositions = new int[32];
        this.wordWidths = new int[32];
        this.active = true;
        this.selectionHighlight = context.getResources().getDrawable(android.R.drawable.list_selector_background);
        // Fixing the state to enabled, focused and pressed makes the selector show its pressed
        // look whenever it is drawn.
        this.selectionHighlight.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused,
                android.R.attr.state_window_focused, android.R.attr.state_pressed});
        Resources resources = context.getResources();
        setBackgroundColor(resources.getColor(R.color.candidate_background));
        this.colorNormal = resources.getColor(R.color.candidate_normal);
        this.colorRecommended = resources.getColor(R.color.candidate_recommended);
        this.colorOther = resources.getColor(R.color.candidate_other);
        this.verticalPadding = resources.getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        this.paint = new Paint();
        this.paint.setColor(this.colorNormal);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "BeerGlass.ttf"));
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(resources.getDimensionPixelSize(R.dimen.candidate_font_height));
        this.paint.setStrokeWidth(0.0f);
        // ScrollListener changes scrolled, targetScrollX and the scroll position of this view.
        this.gestureDetector = new GestureDetector(new ScrollListener(this));
        setHorizontalFadingEdgeEnabled(true);
        // Clearing the will-not-draw flag keeps onDraw running for this view.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    private void removeHighlight() {
        this.touchX = -1;
        invalidate();
    }

    // Moves the scroll position 20px per frame towards the target.
    private void scrollToTarget() {
        int scrollX = getScrollX();
        // An overshoot is clamped to the target, and a layout is requested only on arrival; for
        // example, from 0 towards 50 the position goes 20, 40, then 50.
        if (this.targetScrollX > scrollX) {
            scrollX += 20;
            if (scrollX >= this.targetScrollX) {
                scrollX = this.targetScrollX;
                requestLayout();
            }
        } else {
            scrollX -= 20;
            if (scrollX <= this.targetScrollX) {
                scrollX = this.targetScrollX;
                requestLayout();
            }
        }
        scrollTo(scrollX, getScrollY());
        // invalidate leads to another onDraw, which calls this again until getScrollX() equals
        // targetScrollX.
        invalidate();
    }

    /**
     * Drops all words and any touch or selection, so a stale index cannot be picked.
     */
    public void clearCandidates() {
        this.suggestions = EMPTY_LIST;
        this.touchX = -1;
        this.selectedIndex = -1;
        invalidate();
    }

    /**
     * Reports the laid-out width of all words, so the fading edges follow the real content width.
     */
    public int computeHorizontalScrollRange() {
        return this.totalWidth;
    }

    /**
     * Serves as layout as well: with a null canvas it only measures and records positions, while a
     * real canvas is also painted.
     */
    protected void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
        }
        // Reset first, so a null suggestion list leaves totalWidth at 0.
        this.totalWidth = 0;
        if (this.suggestions != null) {
            // The background padding is read once and cached; only its top is used, as the top
            // edge of highlights and divider lines.
            if (this.backgroundPadding == null) {
                this.backgroundPadding = new Rect(0, 0, 0, 0);
                if (getBackground() != null) {
                    getBackground().getPadding(this.backgroundPadding);
                }
            }
            int size = this.suggestions.size();
            int height = getHeight();
            Rect rect = this.backgroundPadding;
            Paint paint = this.paint;
            int touchX = this.touchX;
            int scrollX = getScrollX();
            boolean scrolled = this.scrolled;
            boolean typedWordValid = this.typedWordValid;
            // Baseline that centers the text vertically: for example, height 50, text size 20 and
            // ascent -18 give (50 - 20) / 2 + 18 = 33.
            int baselineY = (int) ((height - this.paint.getTextSize()) / 2.0f - this.paint.ascent());
            int index = 0;
            int x = 0;
            while (true) {
                // After the last word it records the total width and continues the scroll
                // animation if the target has not been reached.
                if (index >= size) {
                    this.totalWidth = x;
                    if (this.targetScrollX != getScrollX()) {
                        scrollToTarget();
                    }
                    return;
                }
                String word = (String) this.suggestions.get(index);
                // Each slot is the text width plus 10px, with the text drawn from x + 5.
                int wordWidth = ((int) paint.measureText(word)) + 10;
                lastCharacter = "" + word.charAt(word.length() - 1);
                this.wordPositions[index] = x;
                this.wordWidths[index] = wordWidth;
                paint.setColor(this.colorNormal);
                // touchX is in view coordinates, so adding scrollX maps it to content x; a touch
                // at 30 with scroll 100 hits a word spanning 120 to 180. This match is skipped
                // once a scroll has happened.
                if (touchX + scrollX >= x && touchX + scrollX < x + wordWidth && !scrolled) {
                    if (canvas != null) {
                        canvas.translate(x, 0.0f);
                        this.selectionHighlight.setBounds(0, rect.top, wordWidth, height);
                        this.selectionHighlight.draw(canvas);
                        canvas.translate(-x, 0.0f);
                    }
                    this.selectedIndex = index;
                }
                if (canvas != null) {
                    // The recommended word is index 0 when the typed word is valid and index 1
                    // otherwise, and it is drawn bold in colorRecommended; index 0 otherwise keeps
                    // colorNormal and the others get colorOther.
                    if ((index == 1 && !typedWordValid) || (index == 0 && typedWordValid)) {
                        paint.setFakeBoldText(true);
                        paint.setColor(this.colorRecommended);
                    } else if (index != 0) {
                        paint.setColor(this.colorOther);
                    }
                    canvas.drawText(word, x + 5, baselineY, paint);
                    paint.setColor(this.colorOther);
                    // A divider goes at the right edge of each slot in colorOther, and bold is
                    // cleared afterwards so it does not carry over to the next word.
                    canvas.drawLine(x + wordWidth + 0.5f, rect.top, x + wordWidth + 0.5f, height + 1, paint);
                    paint.setFakeBoldText(false);
                }
                index++;
                x += wordWidth;
            }
        }
    }

    /**
     * Asks for a width of 50px, which the parent spec can override, and for a height of text size
     * plus vertical padding plus the highlight's top and bottom padding.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(50, widthMeasureSpec);
        Rect rect = new Rect();
        this.selectionHighlight.getPadding(rect);
        setMeasuredDimension(width, resolveSize((int) (this.paint.getTextSize() + this.verticalPadding + rect.top + rect.bottom), heightMeasureSpec));
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When the detector handles the event, touch tracking is skipped; true is returned either
        // way so the view keeps receiving the gesture.
        if (!this.gestureDetector.onTouchEvent(motionEvent)) {
            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            this.touchX = x;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new press clears scrolled, and the next draw works out which word lies
                    // under touchX.
                    this.scrolled = false;
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // On release a word is picked only if no scroll happened and a draw found a
                    // word under the finger; the selection and highlight are then cleared.
                    if (!this.scrolled && this.selectedIndex >= 0) {
                        this.service.pickSuggestion(this.selectedIndex);
                    }
                    this.selectedIndex = -1;
                    removeHighlight();
                    requestLayout();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Dragging to or above the top edge picks the current word at once and then
                    // clears selectedIndex.
                    if (y <= 0 && this.selectedIndex >= 0) {
                        this.service.pickSuggestion(this.selectedIndex);
                        this.selectedIndex = -1;
                    }
                    invalidate();
                    break;
            }
        }
        return true;
    }

    /**
     * The list is copied, so later changes by the caller do not reach the strip, and a null list
     * leaves the strip empty. Scrolling is then reset to the start, and onDraw(null) fills in
     * positions and totalWidth before the first real draw.
     */
    public void setCandidates(List list, boolean completions, boolean typedWordValid) {
        clearCandidates();
        if (list != null) {
            this.suggestions = new ArrayList(list);
        }
        this.typedWordValid = typedWordValid;
        scrollTo(0, 0);
        this.targetScrollX = 0;
        onDraw(null);
        invalidate();
        requestLayout();
    }

    /**
     * Required before any word can be picked, because onTouchEvent calls pickSuggestion on this
     * service.
     */
    public void setService(SoftKeyboard softKeyboard) {
        this.service = softKeyboard;
    }
}
