// Stand-in for the ads SDK's interstitial ad: it never loads, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/** The ad unit id; kept by nothing. */
	public void setAdUnitId(String unitId) {
	}

	/** Loads nothing. */
	public void loadAd(AdRequest request) {
	}

	/** Whether an ad has loaded: never. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the ad; there is none. */
	public void show() {
	}
}
