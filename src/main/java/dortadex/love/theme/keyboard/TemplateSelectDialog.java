package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the crop shapes; the row picked returns to the caller in the POSITION extra.
 */
public class TemplateSelectDialog extends Activity {
	static final String[] LABELS = { "Circle", "Diamond", "Triangle", "Circle frame" };
	/**
	 * The masks, by row; the last row keeps the photo outside the circle.
	 */
	static final Integer[] TEMPLATES = { R.drawable.template1, R.drawable.template2, R.drawable.template3, R.drawable.template1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_select);
		ListView list = (ListView) findViewById(R.id.templates);
		list.setAdapter(new TemplateAdapter(this, this, LABELS, TEMPLATES));
		list.setOnItemClickListener(new TemplateResultListener(this));
	}
}
