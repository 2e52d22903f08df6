package dortadex.love.theme.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

/**
 * Screen every choice opens: a focused field to try the keyboard on, and a button that shows the
 * typed text and closes the screen.
 */
public class Previewkeyboard extends Activity {
	EditText inputField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previewkeyboard);
		inputField = (EditText) findViewById(R.id.inputField);
		Button applyButton = (Button) findViewById(R.id.apply);
		applyButton.setOnClickListener(new ApplyThemeNameClickListener(this));
	}
}
