// Stand-in for the support library's popup menu item listener, under its compiled name.
package android.support.v7.widget;

import android.view.MenuItem;

public interface az {
	boolean a(MenuItem item);
}
