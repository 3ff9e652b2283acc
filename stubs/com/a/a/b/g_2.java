// Stand-in for the image loader, under its compiled name: the shared instance keeps its configuration.
package com.a.a.b;

public class g_2 {

	private static final g_2 instance = new g_2();
	h configuration;

	public static g_2 a() {
		return instance;
	}

	public synchronized void a(h configuration) {
		if (this.configuration == null)
			this.configuration = configuration;
	}
}
