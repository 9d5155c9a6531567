/*
 * Builds the daily screen from three values read off the shared MyApplication instance: the top
 * title becomes the window title, and the master name and about text fill one text view.
 */
package com.dailypedia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// The daily screen: what Splash stored.
public class DailyActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication myApplication = MyApplication.getInstance();
		setTitle(myApplication.getTop_title());
		TextView text = new TextView(this);
		// If those setters never ran, each null getter shows as the word null in the text.
		text.setText(myApplication.getMastername() + "\n\n" + myApplication.getAbout_master());
		setContentView(text);
	}
}
