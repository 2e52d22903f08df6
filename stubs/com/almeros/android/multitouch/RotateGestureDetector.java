/*
 * Stand-in for the rotate detector of a third-party gesture library (android-gesture-detectors,
 * served by no registry). While two fingers are down it follows the angle of the line from the
 * first to the second and tells its listener how far that turned.
 */
package com.almeros.android.multitouch;

import android.view.MotionEvent;

public class RotateGestureDetector {
    private final SimpleOnRotateGestureListener listener;
    private float delta;
    /** The line's angle in degrees at the last event, or NaN when no two-finger gesture runs. */
    private float angle = Float.NaN;

    public RotateGestureDetector(SimpleOnRotateGestureListener listener) {
        this.listener = listener;
    }

    /** Feeds one touch event; returns whether the listener consumed a turn. */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            angle = Float.NaN;
            return false;
        }
        float current = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        boolean handled = false;
        if (action == MotionEvent.ACTION_MOVE && !Float.isNaN(angle)) {
            // Counterclockwise on the screen (y down) is positive; a turn never exceeds half a circle.
            delta = angle - current;
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            handled = listener.onRotate(this);
        }
        angle = current;
        return handled;
    }

    /** The rotation in degrees since the last event. */
    public float getRotationDegreesDelta() {
        return delta;
    }

    /** The listener base the crop screen extends. */
    public abstract static class SimpleOnRotateGestureListener {
        /** Told of each turn; returns whether it was consumed. */
        public abstract boolean onRotate(RotateGestureDetector detector);
    }
}
