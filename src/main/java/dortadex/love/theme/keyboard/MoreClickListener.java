/*
 * Opens the Fullpage screen on a tap, passing no extras; MainActivity stays on the back stack
 * beneath it.
 */
package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final MainActivity owner;

    MoreClickListener(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, Fullpage.class));
    }
}
