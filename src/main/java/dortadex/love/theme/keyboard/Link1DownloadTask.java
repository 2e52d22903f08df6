/*
 * Reads a text file from a fixed URL on a background thread, storing each line in
 * Settings.link1Value and toasting it. When the read is done, and the stored value equals this
 * app's package name, it refreshes Settings and starts BitmapLoadTask with Settings.imageUrl. The
 * raw AsyncTask callbacks only cast their arguments and forward them to loadLinkText, logProgress
 * and applyLink. SettingsTransparentAppListener later reads link1Value to pick the app page it
 * opens.
 */
package dortadex.love.theme.keyboard;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

class Link1DownloadTask extends AsyncTask {
    final Settings settings;

    Link1DownloadTask(Settings settings) {
        this.settings = settings;
    }

    /**
     * The execute arguments are ignored because the URL is fixed. The method returns null, so
     * applyLink depends only on link1Value.
     */
    protected String loadLinkText(String... sUrl1) {
        BufferedReader bufferedReader1;
        URL url = null;
        try {
            url = new URL("http://apps.example/link1.txt");
            bufferedReader1 = new BufferedReader(new InputStreamReader(url.openStream()));
            // try-with-resources closes the reader whether the loop ends normally or throws.
            try (bufferedReader1) {
                while (true) {
                    String line = bufferedReader1.readLine();
                    if (line == null) {
                        break;
                    }
                    // Each line overwrites the previous one: for a file with the lines "a" and
                    // "b", the field ends as "b".
                    this.settings.link1Value = line;
                    // Each line triggers onProgressUpdate, which runs logProgress on the UI
                    // thread.
                    publishProgress(new String[] {"msg msg: " + line});
                }
            }

        } catch (MalformedURLException e) {
        } catch (IOException e2) {

        } catch (Exception e) {

        }

        // Every error above is swallowed, so link1Value keeps whatever it held before.
        return null;
    }

    protected void applyLink(String result) {
        // Runs on the UI thread after loadLinkText. The comparison is exact and case-sensitive.
        if (this.settings.link1Value.equals(this.settings.getPackageName())) {
            try {
                this.settings.refreshSettings();
            } catch (Exception fe) {
            }
            try {
                new BitmapLoadTask(this.settings).execute(this.settings.imageUrl);
            } catch (Exception e) {
            }
        }
    }

    protected void logProgress(String... progress) {
        // progress[0] is the "msg msg: " string built for the current line.
        Log.d("ANDRO_ASYNC", progress[0]);
        Toast.makeText(this.settings.getApplicationContext(), progress[0], Toast.LENGTH_LONG).show();
    }

    protected Object doInBackground(Object[] params) {
        return loadLinkText((String[]) params);
    }

    protected void onPostExecute(Object result) {
        applyLink((String) result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onProgressUpdate(Object[] values) {
        logProgress((String[]) values);
    }
}
