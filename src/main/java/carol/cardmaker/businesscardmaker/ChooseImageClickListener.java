package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;

/**
 * The logo chooser: opens an image picker whose result comes back to onActivityResult as
 * request 101.
 */
class ChooseImageClickListener implements View.OnClickListener {

	private final BusinessEnterVCDetailActivity activity;

	ChooseImageClickListener(BusinessEnterVCDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("image/*");
		activity.startActivityForResult(Intent.createChooser(i, "Select Logo"), 101);
	}
}
