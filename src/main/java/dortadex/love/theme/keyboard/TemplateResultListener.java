/*
 * Item click handler for the template dialog that ends the dialog with RESULT_OK and puts the
 * clicked position into the result intent.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TemplateResultListener implements AdapterView.OnItemClickListener {
    final TemplateSelectDialog owner;

    TemplateResultListener(TemplateSelectDialog templateSelectDialog) {
        this.owner = templateSelectDialog;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("POSITION", position);
        // The caller reads the clicked row from the POSITION extra.
        this.owner.setResult(Activity.RESULT_OK, intent);
        // setResult has to come before finish, because the result is delivered when the activity
        // finishes.
        this.owner.finish();
    }
}
