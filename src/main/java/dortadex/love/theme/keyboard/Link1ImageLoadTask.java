/*
 * Downloads the first promoted app's picture for Settings off the UI thread. onPreExecute shows a
 * progress dialog, doInBackground decodes the URL's stream, and onPostExecute stores the bitmap,
 * closes the dialog and refreshes the preview.
 */
package dortadex.love.theme.keyboard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class Link1ImageLoadTask extends AsyncTask {
    final Settings settings;

    Link1ImageLoadTask(Settings settings) {
        this.settings = settings;
    }

    /**
     * Returns null when the URL is malformed, the connection fails or the data is not a decodable
     * image; the error is only printed.
     */
    protected Bitmap decodeBitmap(String... params) {
        Bitmap icon = null;
        String url = params[0];
        try {
            URL aURL = new URL(url);
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream in = aURL.openStream()) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    protected void onBitmapLoaded(Bitmap bitmap) {
        this.settings.link1Bitmap = bitmap;
        this.settings.link1ProgressDialog.dismiss();
        // refreshPreview skips a null link1Bitmap, so a failed download leaves the preview as it
        // was.
        this.settings.refreshPreview();
    }

    /**
     * The raw AsyncTask hands params over as Object[]; Settings executes it with a String[], so
     * the cast holds.
     */
    protected Object doInBackground(Object[] params) {
        return decodeBitmap((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onBitmapLoaded((Bitmap) result);
    }

    protected void onPreExecute() {
        super.onPreExecute();

        //progress bar
        this.settings.link1ProgressDialog = new ProgressDialog(this.settings);
        this.settings.link1ProgressDialog.setMessage("Loading...");
        this.settings.link1ProgressDialog.setIndeterminate(false);
        this.settings.link1ProgressDialog.show();
    }
}
