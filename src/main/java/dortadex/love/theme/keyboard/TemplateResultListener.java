package dortadex.love.theme.keyboard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TemplateResultListener implements AdapterView.OnItemClickListener {
    final TemplateSelectDialog owner;

    TemplateResultListener(TemplateSelectDialog templateSelectDialog) {
        this.owner = templateSelectDialog;
    }

    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Intent intent = new Intent();
        intent.putExtra("POSITION", i);
        // -1 is Activity.RESULT_OK; the caller reads the clicked row from the POSITION extra.
        this.owner.setResult(-1, intent);
        this.owner.finish();
    }
}
