/*
 * Lists the file names in the verticalcards assets folder on a worker thread and shows them in the
 * picker's grid. onPreExecute puts a dialog that cannot be cancelled into the activity's
 * progressDialog field. doInBackground fills activity.cardNames, and onPostExecute binds a
 * VerticalCardAdapter to cardGridView before it dismisses the dialog.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import carolbusinesscards.adapter.VerticalCardAdapter;

class SelectVerticalLoadTask extends AsyncTask<Void, Void, Void> {

	final BusinessSelectVerticalCardActivity activity;
	
	SelectVerticalLoadTask(BusinessSelectVerticalCardActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... unused) {
	
		String[] cards = null;
		try {
			cards = activity.getAssets().list("verticalcards");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	
		activity.cardNames = new ArrayList<String>(Arrays.asList(cards));
		return null;
	
	}

	@Override
	protected void onPostExecute(Void unused) {
	
		activity.cardGridView.setAdapter(new VerticalCardAdapter(
				activity.getApplicationContext(), activity.cardNames));
		activity.progressDialog.dismiss();
	
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onPreExecute() {
	
		// Stored on the activity because onPostExecute dismisses it through that field;
		// setCancelable(false) stops back presses from closing it before the grid is bound.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		activity.progressDialog.setMessage("Please Wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	
		super.onPreExecute();
	
	}

}
