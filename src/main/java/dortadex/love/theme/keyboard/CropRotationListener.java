/*
 * Rotation handler for the crop screen: each event subtracts the gesture's degree delta from the
 * owner's rotationDegrees, so the stored angle has the opposite sign.
 */
package dortadex.love.theme.keyboard;

import com.almeros.android.multitouch.RotateGestureDetector;

class CropRotationListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
    final CropActivity owner;

    CropRotationListener(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    public boolean onRotate(RotateGestureDetector detector) {
        this.owner.rotationDegrees -= detector.getRotationDegreesDelta();
        return true;
    }
}
