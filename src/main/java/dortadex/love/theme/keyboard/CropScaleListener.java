/*
 * Pinch handler for the crop screen that multiplies the owner's scaleFactor by the factor of each
 * gesture step.
 */
package dortadex.love.theme.keyboard;

import android.view.ScaleGestureDetector;

class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final CropActivity owner;

    CropScaleListener(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.owner.scaleFactor *= scaleGestureDetector.getScaleFactor();
        // Clamped to the range 0.1 to 10; for example, 8 times a 1.5 step gives 12, which is
        // stored as 10.
        this.owner.scaleFactor = Math.max(0.1f, Math.min(this.owner.scaleFactor, 10.0f));
        return true;
    }
}
