package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GestureImageClickListener implements View.OnClickListener {
    final MainActivity owner;

    GestureImageClickListener(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    public void onClick(View view) {
        // The pick returns to the owner's onActivityResult as request code 1, which reads it only
        // while pendingImagePick is 1.
        MainActivity.pendingImagePick = 1;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.owner.startActivityForResult(intent, 1);
    }
}
