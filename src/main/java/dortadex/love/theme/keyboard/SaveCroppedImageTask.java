/*
 * Background job that cuts the crop out of the crop screen's photo and mask views and posts it to
 * the screen's handler as message 3. It then saves the image as a JPEG in a folder in external
 * storage, adds it to the media store and records its path in CropActivity.savedImagePath.
 * cropMode 1 uses ImageCropper.cropAlternate and any other value uses ImageCropper.crop.
 */
package dortadex.love.theme.keyboard;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

class SaveCroppedImageTask implements Runnable {
    final CropActivity owner;

    SaveCroppedImageTask(CropActivity cropActivity) {
        this.owner = cropActivity;
    }

    public void run() {
        Bitmap bitmap;
        // Both branches of the 320x480 check make the same calls, so the result depends only on
        // cropMode.
        if (this.owner.screenWidth == 320 && this.owner.screenHeight == 480) {
            if (this.owner.cropMode == 1) {
                bitmap = ImageCropper.cropAlternate(this.owner.photoView.getDrawingCache(true), this.owner.maskView.getDrawingCache(true), this.owner.cropWidth, this.owner.cropHeight);
            } else {
                bitmap = ImageCropper.crop(this.owner.photoView.getDrawingCache(true), this.owner.maskView.getDrawingCache(true), this.owner.cropWidth, this.owner.cropHeight);
            }
        } else if (this.owner.cropMode == 1) {
            bitmap = ImageCropper.cropAlternate(this.owner.photoView.getDrawingCache(true), this.owner.maskView.getDrawingCache(true), this.owner.cropWidth, this.owner.cropHeight);
        } else {
            bitmap = ImageCropper.crop(this.owner.photoView.getDrawingCache(true), this.owner.maskView.getDrawingCache(true), this.owner.cropWidth, this.owner.cropHeight);
        }
        // Turning the drawing caches off after cropping releases their bitmaps.
        this.owner.photoView.setDrawingCacheEnabled(false);
        this.owner.maskView.setDrawingCacheEnabled(false);
        // The message goes out before the file is saved, so the dialog can appear while the JPEG
        // is still being written.
        this.owner.handler.obtainMessage(3, -1, -1, bitmap).sendToTarget();
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/MyPhotoKeyboard/");
            file.mkdirs();
            // The current time in milliseconds gives each save its own file name.
            File imageFile = new File(file, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            MediaStore.Images.Media.insertImage(this.owner.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), imageFile.getName());
            CropActivity.savedImagePath = imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
