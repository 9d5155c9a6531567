/*
 * Holds app-wide settings as plain fields on the single Application object, reached anywhere
 * through the static getInstance. onCreate records the instance, so getInstance returns null until
 * the application has been created. The setters fill the fields after launch (SplashTest sees the
 * top title still null at 499 ms), and screens such as DailyActivity read them back through the
 * three getters.
 */
package com.dailypedia;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {

	/**
	 * Static, so it keeps the last Application created; in a normal run there is one per process.
	 */
	private static MyApplication instance;

	private String dataBaseName_db, adUnitId, mastername, about_master, top_title, masterImgNames;
	private String fBAppID, rateGooglePlay_msg, share_msg, in_app_billPublicKey, in_app_productsId;
	/**
	 * Resource ids; they stay 0 until set.
	 */
	private int app_icon, music_raw, arrow_left_image, arrow_right_image;

	public void onCreate() {
		super.onCreate();
		// Android creates the Application before any activity, so activities can rely on this
		// being set.
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public SharedPreferences getSharedPreferences() {
		// Private preferences file named after the package; SplashTest writes the
		// IsSubscriptionDone flag here.
		return getSharedPreferences(getPackageName(), MODE_PRIVATE);
	}

	public String getMastername() { return mastername; }
	public String getAbout_master() { return about_master; }
	public String getTop_title() { return top_title; }

	public void setDataBaseName_db(String v) { dataBaseName_db = v; }
	public void setAdUnitId(String v) { adUnitId = v; }
	public void setMastername(String v) { mastername = v; }
	public void setAbout_master(String v) { about_master = v; }
	public void setApp_icon(int v) { app_icon = v; }
	public void setTop_title(String v) { top_title = v; }
	public void setMusic_raw(int v) { music_raw = v; }
	public void setMasterImgNames(String v) { masterImgNames = v; }
	public void setFBAppID(String v) { fBAppID = v; }
	public void setRateGooglePlay_msg(String v) { rateGooglePlay_msg = v; }
	public void setShare_msg(String v) { share_msg = v; }
	public void setArrow_left_image(int v) { arrow_left_image = v; }
	public void setArrow_right_image(int v) { arrow_right_image = v; }
	public void setIn_app_billPublicKey(String v) { in_app_billPublicKey = v; }
	public void setIn_app_productsId(String v) { in_app_productsId = v; }
}
