/*
 * Lists the file names in the standardcards assets folder on a worker thread and shows them in the
 * picker's list. onPreExecute puts a dialog that cannot be cancelled into the activity's
 * progressDialog field. doInBackground fills activity.cardNames, and onPostExecute binds a
 * StandardCardAdapter to cardListView before it dismisses the dialog.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import carolbusinesscards.adapter.StandardCardAdapter;

class SelectStandardLoadTask extends AsyncTask<Void, Void, Void> {

	final BusinessSelectStandardCardActivity activity;
	
	SelectStandardLoadTask(BusinessSelectStandardCardActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... unused) {
	
		String[] cards = null;
		try {
			// Names are relative to the folder: a file standardcards/a.png is listed as a.png.
			cards = activity.getAssets().list("standardcards");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	
		activity.cardNames = new ArrayList<String>(Arrays.asList(cards));
		return null;
	
	}

	@Override
	protected void onPostExecute(Void unused) {
	
		activity.cardListView.setAdapter(new StandardCardAdapter(activity.getApplicationContext(), activity.cardNames));
		activity.progressDialog.dismiss();
	
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onPreExecute() {
	
		// The dialog goes into the activity's field, the one onPostExecute dismisses;
		// setCancelable(false) stops back presses from closing it before the list is bound.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		activity.progressDialog.setMessage("Please Wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	
		super.onPreExecute();
	
	}

}
