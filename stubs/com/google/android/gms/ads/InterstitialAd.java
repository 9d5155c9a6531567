// Stand-in for the ad service's interstitial: not the real ad SDK. It fetches nothing:
// loadAd reports a load on the main thread a second later, show() an ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {}

	/**
	 * The unit id is ignored; the real SDK needs it before loading.
	 */
	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onAdLoaded(), 1000);
	}

	public void show() {
		// Fires open and close even if nothing loaded, whereas the real ad shows only a loaded ad
		// and closes when dismissed.
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
