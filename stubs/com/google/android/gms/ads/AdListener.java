// Stand-in for the ad service's listener: not the real ad SDK.
package com.google.android.gms.ads;

/**
 * Has no failure callback, unlike the real AdListener, which also has onAdFailedToLoad.
 */
public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdLeftApplication() {}
}
