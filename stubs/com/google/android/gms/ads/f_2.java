// Stand-in for the ads SDK's ad request builder, under its compiled name.
package com.google.android.gms.ads;

public class f_2 {

	public d_2 a() {
		return new d_2();
	}
}
