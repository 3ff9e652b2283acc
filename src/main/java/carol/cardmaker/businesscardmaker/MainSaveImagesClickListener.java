/*
 * Starts the saved-images screen from the main activity without finishing it, so backing out of
 * the gallery returns to the main screen.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;

class MainSaveImagesClickListener implements View.OnClickListener {

	private final BusinessMainActivity activity;

	MainSaveImagesClickListener(BusinessMainActivity businessMainActivity) {
		this.activity = businessMainActivity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, BusinessSave_Images_ShowActivity.class);
		activity.startActivity(i);

	}

}
