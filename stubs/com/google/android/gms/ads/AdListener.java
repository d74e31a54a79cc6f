// Stand-in for Google Mobile Ads' AdListener: the callback the levels override.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
