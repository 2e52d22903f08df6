/*
 * Downloads an image from a URL off the main thread and hands it to the owning Settings activity.
 * onPreExecute shows a progress dialog on the owner, doInBackground decodes the stream of the
 * first argument, and onPostExecute stores the bitmap in owner.bitmap and dismisses that dialog.
 */
package dortadex.love.theme.keyboard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapLoadTask extends AsyncTask {
    final Settings owner;

    BitmapLoadTask(Settings settings) {
        this.owner = settings;
    }

    protected Bitmap loadBitmap(String... strings) {
        // Any failure, such as a bad URL or a network error, is printed and yields null, and
        // onPostExecute then stores that null as the bitmap.
        try (InputStream in = new URL(strings[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void applyBitmap(Bitmap bitmap) {
        this.owner.bitmap = bitmap;
        this.owner.progressDialog.dismiss();
    }

    protected Object doInBackground(Object[] objects) {
        return loadBitmap((String) objects[0]);
    }

    protected void onPostExecute(Object obj) {
        applyBitmap((Bitmap) obj);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressDialog = new ProgressDialog(this.owner);
        this.owner.progressDialog.setMessage("Loading...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.show();
    }
}
