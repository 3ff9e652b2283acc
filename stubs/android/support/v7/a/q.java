// Stand-in for the support library's compat Activity, under the compiled name the app calls.
package android.support.v7.a;

import android.app.Activity;

public class q extends Activity {

	/** The compat action-bar holder; its b() hides this window's action bar. */
	public a g() {
		return new a(this);
	}
}
