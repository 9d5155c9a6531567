/*
 * Shows a splash layout, passes the app's fixed settings to the shared MyApplication instance,
 * then moves on to DailyActivity. onCreate reads the stored subscription flag and starts an
 * interstitial ad load only when that flag is false. It then posts two delayed handler messages:
 * one stores the settings at 500 ms and one navigates at 5000 ms. The ad listener and the timer
 * both try to open DailyActivity. onAdLoaded sets isBackPressed, which hands navigation to
 * onAdClosed, and isNextActivityCalled allows only one launch.
 */
package com.elrodex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dailypedia.DailyActivity;
import com.dailypedia.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	/**
	 * Copied from shared preferences in onCreate; it is false when the key was never stored, so
	 * ads are requested by default.
	 */
	private boolean IsSubscriptionDone;

	public static final String FB_APP_ID = "YOUR_FB_APP_ID";
	/**
	 * Set when the ad loads or the activity is destroyed; once it is true, timed message 1 no
	 * longer navigates.
	 */
	private boolean isBackPressed = false;
	/**
	 * Set by whichever path launches DailyActivity first, and again in onDestroy, so a second
	 * launch is skipped.
	 */
	private boolean isNextActivityCalled;
	private final String MasterName = "Elrodex says";
	private final String about_master = "Now you can enjoy his words & teaching served to you daily through ELRODEX DAILY.";
	private final String adUnitId = "YOUR_BANNER_AD_UNIT_ID";
	private String top_title = "Elrodex says...";
	private int[] masterImageArray = new int[]{R.drawable.elrodex_daily};
	private int app_icon = R.drawable.launch_icon;
	private int ringtone_file = R.raw.export;
	private String rate_googlePLay_msg = "Rate Elrodex Daily now on Google Play Store.";
	private String share_msg = "Share Elrodex Daily with your fellow devotees!";
	private String dataBaseName = "yoganandadaily";
	private final String adUnitFscreen = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	private String inApp_productId = "make_ad_free";
	
	// Message 0 stores the app settings, message 1 opens the daily screen.
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 0:
				try {

	                // Joins the drawable ids into one string, each followed by a comma; the
	                // single-entry array gives its id followed by ','.
	                StringBuffer imageName = new StringBuffer();
	                for (int j = 0; j < masterImageArray.length; j++) {
	                            imageName.append(masterImageArray[j] + ",");
	                }
	                
					MyApplication myApplication = MyApplication.getInstance();
					
					myApplication.setDataBaseName_db(dataBaseName);
					myApplication.setAdUnitId(adUnitId);
					myApplication.setMastername(MasterName);
					myApplication.setAbout_master(about_master);
					myApplication.setApp_icon(app_icon);
					myApplication.setTop_title(top_title);
					myApplication.setMusic_raw(ringtone_file);
					myApplication.setMasterImgNames(imageName.toString());
					MyApplication.getInstance().setFBAppID(getFB_APP_ID());
					myApplication.setRateGooglePlay_msg(rate_googlePLay_msg);
					myApplication.setShare_msg(share_msg);
					myApplication.setArrow_left_image(R.drawable.arrow_left);
					myApplication.setArrow_right_image(R.drawable.arrow_right);
					myApplication.setIn_app_billPublicKey(base64EncodedPublicKey);
					myApplication.setIn_app_productsId(inApp_productId);
					
				} catch (Exception e) {
					// Failures here are only logged, so the timer still moves on even if some
					// settings were not stored.
					Log.e("", "exception :" + e);
					e.printStackTrace();
				}
				
				break;

			case 1:
				if(!isBackPressed && !isNextActivityCalled) {
					isNextActivityCalled = true;
					Intent intent=new Intent(Splash.this, DailyActivity.class);
					// If DailyActivity already runs in this task, CLEAR_TOP closes the activities
					// above it instead of stacking another copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					displayToast("Going to next screen! " + isNextActivityCalled);
					// Finishing removes the splash from the back stack, so pressing back in
					// DailyActivity does not return here.
					finish();
				}
				break;
			}
		}

	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		IsSubscriptionDone = MyApplication.getInstance().getSharedPreferences().getBoolean("IsSubscriptionDone", false);
		if(!IsSubscriptionDone){
			disFullScreenAd();
		}
		// The settings message fires well before the navigation message, so on the timer path
		// MyApplication is filled before DailyActivity starts.
		mHandler.sendEmptyMessageDelayed(0, 500);
		mHandler.sendEmptyMessageDelayed(1, 5000);
	}

	private InterstitialAd interstitial;
	public static String getFB_APP_ID() {
		return FB_APP_ID;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting both flags stops a still-queued message 1 from starting DailyActivity after this
		// activity is gone.
		isBackPressed = true;
		isNextActivityCalled = true;
	}

	private void displayToast(String msg) {
	}

	// Create an ad.
	private void disFullScreenAd() {
		// Create the interstitial.
		interstitial = new InterstitialAd(Splash.this);
		interstitial.setAdUnitId(adUnitFscreen);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the ad listener.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayToast("onAdLoaded " + isNextActivityCalled);
				// From this point the timer no longer navigates; DailyActivity opens only from
				// onAdClosed.
				isBackPressed = true;
				
				if(!IsSubscriptionDone){
					interstitial.show();
				}
			}
			
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				
				// This is reached only after onAdLoaded set isBackPressed. isNextActivityCalled
				// stops this path and the timer from both starting DailyActivity.
				if(isBackPressed && !isNextActivityCalled){
					isNextActivityCalled=true;
					Intent intent=new Intent(Splash.this, DailyActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}
				displayToast("onAdClosed: " + isNextActivityCalled);
			}
			
			public void onAdLeftApplication() {
				displayToast("onAdLeftApplication");
				super.onAdLeftApplication();
			}
		
			public void onAdOpened() {
				displayToast("onAdOpened");
				super.onAdOpened();
			}
		});
	}
}
