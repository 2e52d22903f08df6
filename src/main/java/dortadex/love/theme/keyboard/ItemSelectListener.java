package dortadex.love.theme.keyboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final SoftKeyboard owner;

    ItemSelectListener(SoftKeyboard softKeyboard) {
        this.owner = softKeyboard;
    }

    /**
     * Position i indexes owner.items directly, so the list must show that array in the same order.
     */
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Toast.makeText(this.owner.getApplicationContext(), this.owner.items[i], Toast.LENGTH_SHORT).show();
        System.out.println("Item Clicked");
        this.owner.selectedItem = this.owner.items[i];
        this.owner.popupWindow.dismiss();
    }
}
