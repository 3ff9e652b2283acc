// Stand-in for the ads SDK's interstitial ad, under its compiled name: it never loads, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class j {

	public j(Context context) {
	}

	/** The ad unit id; kept by nothing. */
	public void a(String unitId) {
	}

	/** Loads nothing. */
	public void a(d_2 request) {
	}

	/** Whether an ad has loaded: never. */
	public boolean a() {
		return false;
	}

	/** Shows the ad; there is none. */
	public void b() {
	}
}
