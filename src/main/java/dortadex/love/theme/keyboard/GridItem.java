package dortadex.love.theme.keyboard;

import android.graphics.Bitmap;

/**
 * One theme cell of PaPatternActivity's grid: its picture and its title.
 */
class GridItem {
    private final Bitmap image;
    private final String title;

    GridItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    Bitmap getImage() {
        return this.image;
    }

    String getTitle() {
        return this.title;
    }
}
