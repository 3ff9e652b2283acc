/*
 * Saves the business card as a JPEG on a worker thread behind a "Saving..." dialog that cannot be
 * cancelled. Afterwards it shows a toast for the result, calls onBackPressed and then finish.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

class ShowbcSaveTask extends AsyncTask<Void, Void, Boolean> {

	final BusinessShowbcActivity activity;
	
	ShowbcSaveTask(BusinessShowbcActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return activity.saveCardJpeg();
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		// saved is unboxed, so saveCardJpeg must return non-null; false yields "Image Not
		// Saved...!".
		Toast.makeText(activity.getApplicationContext(), saved ? "Image Successfully Saved In " + activity.appName + "...!" : "Image Not Saved...!", Toast.LENGTH_SHORT).show();
		activity.progressDialog.dismiss();
		activity.onBackPressed();
		activity.finish();
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onPreExecute() {
		
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		activity.progressDialog.setMessage("Saving...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	
		super.onPreExecute();
	
	}

}
