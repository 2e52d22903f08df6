/*
 * Scroll gesture handler for CandidateView: it marks the strip as scrolled and moves it by the
 * drag distance, setting targetScrollX to the same position so draws do not animate it back.
 */
package dortadex.love.theme.keyboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollListener extends GestureDetector.SimpleOnGestureListener {
    final CandidateView owner;

    ScrollListener(CandidateView candidateView) {
        this.owner = candidateView;
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        this.owner.scrolled = true;
        // The left edge is clamped at 0; if the view would extend past totalWidth the step is
        // undone: width 300, total 400, at 90 a 20px drag gives 110, and 410 > 400, so 90 stays.
        int scrollX = (int) (this.owner.getScrollX() + distanceX);
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (this.owner.getWidth() + scrollX > this.owner.totalWidth) {
            scrollX = (int) (scrollX - distanceX);
        }
        this.owner.targetScrollX = scrollX;
        this.owner.scrollTo(scrollX, this.owner.getScrollY());
        this.owner.invalidate();
        return true;
    }
}
