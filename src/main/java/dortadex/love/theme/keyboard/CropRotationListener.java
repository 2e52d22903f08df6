package dortadex.love.theme.keyboard;

class CropRotationListener extends com.a.a.a.g {
    final CropActivity owner;

    CropRotationListener(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    /**
     * Subtracts the detector's value from rotationDegrees; returning true consumes the event.
     */
    public boolean a(com.a.a.a.e detector) {
        this.owner.rotationDegrees -= detector.b();
        return true;
    }
}
