/*
 * Drives the Splash activity with Robolectric, advancing virtual time on the paused main looper to
 * check what happens at each moment. Settings appear at 500 ms. With no subscription flag,
 * DailyActivity opens at 1 s through the stub ad's close. With the flag it opens at 5 s, and it
 * never opens after destroy. Each test builds a fresh controller.
 */
package com.elrodex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dailypedia.DailyActivity;
import com.dailypedia.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private final ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class);

	/**
	 * Runs every main-looper task due within the next ms milliseconds; static so Start reuses it.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private Intent next() {
		// Pops the next recorded start, so a second call returns the one after it, or null.
		return shadowOf(splash.get()).getNextStartedActivity();
	}

	private void assertOpensDailyOnce() {
		assertEquals(DailyActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		// Waiting past every later delay proves only one DailyActivity start was made.
		idle(5000);
		assertNull(next());
	}

	@Test
	public void launchShowsLayoutAndStoresSettingsAt500ms() {
		splash.create();
		assertEquals(1, ((ViewGroup) splash.get().findViewById(android.R.id.content)).getChildCount());
		idle(499);
		assertNull(MyApplication.getInstance().getTop_title());
		idle(1);
		assertEquals("Elrodex says...", MyApplication.getInstance().getTop_title());
	}

	@Test
	public void notSubscribedShowsAdThenOpensDailyOnClose() {
		splash.create();
		// The stub ad reports its load 1000 ms after loadAd and closes as soon as it is shown, so
		// the start is expected at exactly 1000 ms and not at 999.
		idle(999);
		assertNull(next());
		idle(1);
		assertOpensDailyOnce();
	}

	@Test
	public void subscribedOpensDailyAt5s() {
		// commit writes at once, so the flag is in place before create reads it.
		MyApplication.getInstance().getSharedPreferences().edit().putBoolean("IsSubscriptionDone", true).commit();
		splash.create();
		idle(4999);
		assertNull(next());
		idle(1);
		assertOpensDailyOnce();
	}

	@Test
	public void destroyedSplashOpensNothing() {
		splash.create().destroy();
		idle(6000);
		assertNull(next());
	}

	@Test
	public void dailyScreenShowsStoredSettings() {
		splash.create();
		idle(1000);
		// Starts DailyActivity with the intent Splash sent.
		DailyActivity daily = Robolectric.buildActivity(DailyActivity.class, next()).setup().get();
		assertEquals("Elrodex says...", daily.getTitle());
		assertEquals("\n  Elrodex says\n\nNow you can enjoy his words & teaching served to you daily through ELRODEX DAILY.",
				Start.texts(daily.findViewById(android.R.id.content)));
	}
}
