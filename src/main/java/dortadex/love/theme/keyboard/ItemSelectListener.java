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
     * The position indexes owner.items directly, so the list must show that array in the same order.
     */
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Toast.makeText(this.owner.getApplicationContext(), this.owner.items[position], Toast.LENGTH_SHORT).show();
        System.out.println("Item Clicked");
        this.owner.selectedItem = this.owner.items[position];
        this.owner.popupWindow.dismiss();
    }
}
