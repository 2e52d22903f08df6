/*
 * Grid adapter that turns GridItem entries into rows with a title, an image and two decoration
 * views whose backgrounds depend on two style numbers set at construction. getView reuses recycled
 * rows through a ViewHolder stored as the row's tag, so findViewById runs only when a row is first
 * inflated.
 */
package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageItemAdapter extends ArrayAdapter {
    Context context;
    /**
     * Chooses the itemImageS background from gg1 to gg8; any other value sets none, and the view
     * keeps whatever background it already has.
     */
    int gridStyle = 3;
    int layoutResId;
    ArrayList items = new ArrayList();
    /**
     * Chooses the itemImageC background from cl1 to cl4; any other value sets none.
     */
    int backgroundStyle = 1;

    /**
     * context must be an Activity, because getView casts it in order to inflate rows. items refers
     * to the same list object handed to ArrayAdapter.
     */
    public ImageItemAdapter(Context context, int layoutResId, ArrayList arrayList, int gridStyle, int backgroundStyle) {
        super(context, layoutResId, arrayList);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = arrayList;
        try {
            this.gridStyle = gridStyle;
            this.backgroundStyle = backgroundStyle;
        } catch (Exception e) {
        }
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating against the parent with attachToRoot false gives the row layout params
            // suited to the parent without adding it there.
            itemView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.itemText = (TextView) itemView.findViewById(R.id.item_text);
            viewHolder.itemImage = (ImageView) itemView.findViewById(R.id.item_image);
            viewHolder.itemImageS = (ImageView) itemView.findViewById(R.id.item_image_s);
            viewHolder.itemImageC = (ImageView) itemView.findViewById(R.id.item_image_c);
            itemView.setTag(viewHolder);
        } else {
            itemView = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every item must be a GridItem; any other type throws ClassCastException here.
        GridItem gridItem = (GridItem) this.items.get(position);
        viewHolder.itemText.setText(gridItem.getTitle());
        // Selecting the text view lets the title scroll if its layout enables marquee.
        viewHolder.itemText.setSelected(true);
        viewHolder.itemImage.setImageBitmap(gridItem.getImage());
        if (this.backgroundStyle == 4) {
            viewHolder.itemImageC.setBackgroundResource(R.drawable.cl4);
        } else if (this.backgroundStyle == 3) {
            viewHolder.itemImageC.setBackgroundResource(R.drawable.cl3);
        } else if (this.backgroundStyle == 2) {
            viewHolder.itemImageC.setBackgroundResource(R.drawable.cl2);
        } else if (this.backgroundStyle == 1) {
            viewHolder.itemImageC.setBackgroundResource(R.drawable.cl1);
        }
        // Together the two chains cover 1 to 8: gridStyle 6 matches gg6 in the first chain and
        // nothing in the second.
        if (this.gridStyle == 8) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg8);
        } else if (this.gridStyle == 7) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg7);
        } else if (this.gridStyle == 6) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg6);
        } else if (this.gridStyle == 5) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg5);
        }
        if (this.gridStyle == 4) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg4);
        } else if (this.gridStyle == 3) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg3);
        } else if (this.gridStyle == 2) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg2);
        } else if (this.gridStyle == 1) {
            viewHolder.itemImageS.setBackgroundResource(R.drawable.gg1);
        }
        return itemView;
    }
}
