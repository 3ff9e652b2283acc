package carol.cardmaker.businesscardmaker;

import android.view.View;

class MainPrivacyMenuClickListener implements View.OnClickListener {

	/**
	 * Package-visible so PrivacyMenuItemListener can reach the activity through this listener.
	 */
	final BusinessMainActivity activity;

	MainPrivacyMenuClickListener(BusinessMainActivity businessMainActivity) {
		this.activity = businessMainActivity;
	}

	@Override
	public void onClick(View v) {
		// A new popup anchored to privacyButton is built on every click.
		android.support.v7.widget.ax popupMenu = new android.support.v7.widget.ax(activity, activity.privacyButton);
		popupMenu.b().inflate(R.menu.privacy, popupMenu.a());

		popupMenu.a(new PrivacyMenuItemListener(this));

		popupMenu.c();

		return;
	
	}
}
