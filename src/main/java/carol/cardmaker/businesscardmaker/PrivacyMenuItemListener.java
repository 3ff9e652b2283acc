/*
 * Handles the main screen's privacy popup menu: one item opens the privacy policy screen, one
 * opens this app's store page, and one shares a text link through a chooser. It reaches the
 * activity through the owning MainPrivacyMenuClickListener's activity field.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class PrivacyMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	private final MainPrivacyMenuClickListener menuClickListener;
	
	PrivacyMenuItemListener(MainPrivacyMenuClickListener menuClickListener) {
		this.menuClickListener = menuClickListener;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {

		if (item.getItemId() == R.id.privacy) {
			
			Intent i = new Intent(menuClickListener.activity, BusinessPrivacyPolicyActivity.class);
			menuClickListener.activity.startActivity(i);
		
		}
		else if (item.getItemId() == R.id.rateus) {
		
			// A market: URI needs a store app to resolve it; with none installed startActivity
			// throws ActivityNotFoundException, and the catch turns that into a toast instead of a
			// crash.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("market://details?id="
								+ menuClickListener.activity.getPackageName()));
				menuClickListener.activity.startActivity(intent);
		
			}
			catch (Exception e) {
				Toast.makeText(menuClickListener.activity.getApplicationContext(), "Playstore is Not Installed...!",
						2).show();
			}
		
		}
		else if (item.getItemId() == R.id.tellfriend) {
		
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
			// The shared text is the tellafriend string with the package name appended directly
			// after it.
			sendIntent.putExtra(Intent.EXTRA_TEXT, menuClickListener.activity.getResources().getString(R.string.tellafriend) + menuClickListener.activity.getPackageName());
			sendIntent.setType("text/plain");
			menuClickListener.activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
		
		}
		
		// Returns true even for item ids matched by none of the branches, so those clicks also
		// count as handled.
		return true;
	}

}
