/*
 * Opens CropActivity on a tap. No extras are passed, since CropActivity reads
 * MainActivity.selectedImage itself.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

class ImageMapClickListener implements View.OnClickListener {
    final MainActivity owner;

    ImageMapClickListener(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, CropActivity.class));
    }
}
