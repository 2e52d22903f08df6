/*
 * List adapter for the template dialog that pairs each label with the image resource at the same
 * index. The row count is the number of labels, so imageIds must be at least as long as labels.
 */
package dortadex.love.theme.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class TemplateAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] labels;
    private Integer[] imageIds;
    final TemplateSelectDialog owner;

    public TemplateAdapter(TemplateSelectDialog templateSelectDialog, Context context, String[] labels, Integer[] imageIds) {
        super();
        this.owner = templateSelectDialog;
        this.context = context;
        this.labels = labels;
        this.imageIds = imageIds;
    }

    public int getCount() {
        return this.labels.length;
    }

    /**
     * getItem and getItemId carry no data, so rows are known only by their position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new row is inflated on every call and the recycled view is ignored, so no row is ever
     * reused.
     */
    public View getView(int position, View view, ViewGroup viewGroup) {
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = this.inflater.inflate(R.layout.face_template_listivew_layout, viewGroup, false);
        TextView textView = (TextView) row.findViewById(R.id.ft_face_template_label);
        ImageView imageView = (ImageView) row.findViewById(R.id.ft_face_template_image);
        textView.setText(this.labels[position]);
        imageView.setImageResource(this.imageIds[position]);
        return row;
    }
}
