/*
 * Walks the app as a launcher would. It starts from the package's launch intent, sets up each
 * named activity, and prints its class, title and on-screen texts. Then it advances the main
 * looper and follows whatever activity was started next, stopping when none was.
 */
package com.elrodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start command: plays the host, starting each activity in turn and printing its screen.
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		while (intent != null) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println(activity.getClass().getName() + ", title: " + activity.getTitle()
					+ texts(activity.findViewById(android.R.id.content)));
			// 6000 ms covers the 5 s subscribed delay shown in SplashTest.
			SplashTest.idle(6000);
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	static String texts(View view) {
		// A TextView holding Hi adds a newline, two spaces and Hi.
		String shown = view instanceof TextView ? "\n  " + ((TextView) view).getText() : "";
		// The check runs on every pass, so views that are not groups skip the loop. Children are
		// visited depth first in order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			shown += texts(((ViewGroup) view).getChildAt(i));
		}
		return shown;
	}
}
