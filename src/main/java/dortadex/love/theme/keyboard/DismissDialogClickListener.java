/*
 * Click handler that closes the keyboard service's popup window and logs the close if the window
 * is showing; otherwise the click does nothing.
 */
package dortadex.love.theme.keyboard;

import android.util.Log;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SoftKeyboard owner;

    DismissDialogClickListener(SoftKeyboard softKeyboard) {
        this.owner = softKeyboard;
    }

    public void onClick(View view) {
        if (this.owner.popupWindow.isShowing()) {
            this.owner.popupWindow.dismiss();
            Log.d("sssssssssssssssssss", "close");
        }
    }
}
