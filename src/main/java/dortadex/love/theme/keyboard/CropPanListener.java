/*
 * Drag handler for the crop screen: each move adds the gesture's focus-point delta to the owner's
 * translateX and translateY, building up the image's pan offset.
 */
package dortadex.love.theme.keyboard;

import android.graphics.PointF;

import com.almeros.android.multitouch.MoveGestureDetector;

class CropPanListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
    final CropActivity owner;

    CropPanListener(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    public boolean onMove(MoveGestureDetector detector) {
        PointF delta = detector.getFocusDelta();
        this.owner.translateX += delta.x;
        this.owner.translateY += delta.y;
        return true;
    }
}
