/*
 * Click listener tied to PaPatternActivity whose onClick does nothing, so clicks on its view are
 * ignored.
 */
package dortadex.love.theme.keyboard;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final PaPatternActivity activity;

    NoOpClickListener(PaPatternActivity paPatternActivity) {
        this.activity = paPatternActivity;
    }

    public void onClick(View v) {
    }
}
