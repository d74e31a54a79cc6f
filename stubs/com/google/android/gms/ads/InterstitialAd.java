// Stand-in for Google Mobile Ads' InterstitialAd. No ad server exists here, so an ad never loads
// and show() is never reached through isLoaded().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		// This is fixed at false in this stub, unlike the Mobile Ads SDK, which returns true once
		// an ad has loaded.
		return false;
	}

	public void show() {
	}
}
