/*
 * Holds the four views of one grid row, so ImageItemAdapter can reuse them without looking them up
 * again.
 */
package dortadex.love.theme.keyboard;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView itemText;
    ImageView itemImage;
    ImageView itemImageC;
    ImageView itemImageS;
}
