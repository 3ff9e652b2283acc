// Stand-in for the image loader's display options, under its compiled name, as f_2.a() builds them.
package com.a.a.b;

public class d_2 {

	final f_2 settings;

	d_2(f_2 settings) {
		this.settings = settings;
	}
}
