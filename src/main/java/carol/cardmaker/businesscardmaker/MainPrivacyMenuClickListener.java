/*
 * Opens a popup menu from R.menu.privacy, anchored to the main activity's privacyButton. Item
 * choices go to PrivacyMenuItemListener, which reaches the activity through this listener's
 * package-visible activity field.
 */
package carol.cardmaker.businesscardmaker;

import android.support.v7.widget.PopupMenu;
import android.view.View;

class MainPrivacyMenuClickListener implements View.OnClickListener {

	final BusinessMainActivity activity;

	MainPrivacyMenuClickListener(BusinessMainActivity businessMainActivity) {
		this.activity = businessMainActivity;
	}

	@Override
	public void onClick(View v) {
		PopupMenu popupMenu = new PopupMenu(activity, activity.privacyButton);
		popupMenu.getMenuInflater().inflate(R.menu.privacy, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(new PrivacyMenuItemListener(this));

		popupMenu.show();

		return;
	
	}
}
