/*
 * On click, shows the text typed into Previewkeyboard's input field as a long toast, then closes
 * that activity.
 */
package dortadex.love.theme.keyboard;

import android.view.View;
import android.widget.Toast;

class ApplyThemeNameClickListener implements android.view.View.OnClickListener {
    final Previewkeyboard previewkeyboard;

    ApplyThemeNameClickListener(Previewkeyboard previewkeyboard) {
        this.previewkeyboard = previewkeyboard;
    }

    public void onClick(View view) {
        String text = this.previewkeyboard.inputField.getText().toString();
        Toast.makeText(this.previewkeyboard.getBaseContext(), text, Toast.LENGTH_LONG).show();
        // Finishing happens after the toast is queued; empty input still produces a toast.
        this.previewkeyboard.finish();
    }
}
