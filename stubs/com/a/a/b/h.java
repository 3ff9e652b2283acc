// Stand-in for the image loader's configuration, under its compiled name, as j.b() builds it.
package com.a.a.b;

public class h {

	final j settings;

	h(j settings) {
		this.settings = settings;
	}
}
