// Stand-in for the support library's compat action bar, as q.g() hands it out.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class a {

	private final Activity activity;

	a(Activity activity) {
		this.activity = activity;
	}

	/** Hides the window's action bar, where it has one. */
	public void b() {
		ActionBar bar = activity.getActionBar();
		if (bar != null)
			bar.hide();
	}
}
