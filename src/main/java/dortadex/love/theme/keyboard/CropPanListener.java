package dortadex.love.theme.keyboard;

import android.graphics.PointF;

class CropPanListener extends com.a.a.a.d {
    final CropActivity owner;

    CropPanListener(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    /**
     * Adds the detector's point to the owner's translation; returning true consumes the event.
     */
    public boolean a(com.a.a.a.b detector) {
        PointF delta = detector.b();
        this.owner.translateX += delta.x;
        this.owner.translateY += delta.y;
        return true;
    }
}
