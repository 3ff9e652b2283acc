// Stand-in for the support library's PopupMenu, under its compiled name; hands on to the platform's.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class ax {

	private final PopupMenu popup;

	public ax(Context context, View anchor) {
		popup = new PopupMenu(context, anchor);
	}

	public MenuInflater b() {
		return popup.getMenuInflater();
	}

	public Menu a() {
		return popup.getMenu();
	}

	public void a(final az listener) {
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				return listener.a(item);
			}
		});
	}

	public void c() {
		popup.show();
	}
}
