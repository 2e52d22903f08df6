/*
 * Stand-in for the move detector of a third-party gesture library (android-gesture-detectors,
 * served by no registry). It follows the focus, the mean point of the fingers down, and tells its
 * listener how far that moved since the last event.
 */
package com.almeros.android.multitouch;

import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {
    private final SimpleOnMoveGestureListener listener;
    private final PointF delta = new PointF();
    /** The focus at the last event, or null when no gesture runs. */
    private PointF focus;

    public MoveGestureDetector(SimpleOnMoveGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one touch event. A finger going down or up moves the focus without reporting it, so
     * the count changing makes no jump. Returns whether the listener consumed a movement.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            focus = null;
            return false;
        }
        int leaving = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        PointF current = new PointF(sumX / count, sumY / count);
        boolean handled = false;
        if (action == MotionEvent.ACTION_MOVE && focus != null) {
            delta.set(current.x - focus.x, current.y - focus.y);
            handled = listener.onMove(this);
        }
        focus = current;
        return handled;
    }

    /** The focus movement since the last event. */
    public PointF getFocusDelta() {
        return delta;
    }

    /** The listener base the crop screen extends. */
    public abstract static class SimpleOnMoveGestureListener {
        /** Told of each movement; returns whether it was consumed. */
        public abstract boolean onMove(MoveGestureDetector detector);
    }
}
