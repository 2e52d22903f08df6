/*
 * When a pattern list item is tapped, saves its one-based index and an empty path under "new" and
 * "path" in the private "Score" preferences, then opens Previewkeyboard.
 */
package dortadex.love.theme.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class PatternItemClickListener implements AdapterView.OnItemClickListener {
    final PaPatternActivity activity;

    PatternItemClickListener(PaPatternActivity paPatternActivity) {
        this.activity = paPatternActivity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SharedPreferences settings = this.activity.getSharedPreferences("Score", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // position is zero-based, so tapping the first item stores 1 and the third stores 3.
        editor.putInt("new", position + 1);
        editor.putString("path", "");
        // commit() writes synchronously, so the values are saved before Previewkeyboard is
        // started.
        editor.commit();
        try {
            // If no activity is found, the tap is silently ignored, but the preferences are
            // already written.
            this.activity.startActivity(new Intent(this.activity, Previewkeyboard.class));
        } catch (ActivityNotFoundException e) {
        }

    }
}
