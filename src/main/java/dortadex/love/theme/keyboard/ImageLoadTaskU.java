package dortadex.love.theme.keyboard;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class ImageLoadTaskU extends AsyncTask {
    final Settings settings;

    ImageLoadTaskU(Settings settings) {
        this.settings = settings;
    }

    protected Bitmap decodeBitmap(String... params) {
        Bitmap icon = null;
        String url = params[0];
        try {
            URL aURL = new URL(url);
            try (InputStream in = aURL.openStream()) {
                icon = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    protected void onBitmapLoaded(Bitmap bitmap) {
        this.settings.bitmapU = bitmap;
        this.settings.progressDialogU.dismiss();
    }

    protected Object doInBackground(Object[] params) {
        return decodeBitmap((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onBitmapLoaded((Bitmap) result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        //progress bar
        this.settings.progressDialogU = new ProgressDialog(this.settings);
        this.settings.progressDialogU.setMessage("Loading...");
        this.settings.progressDialogU.setIndeterminate(false);
        this.settings.progressDialogU.show();
    }
}
