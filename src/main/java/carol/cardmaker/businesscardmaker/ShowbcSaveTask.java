package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

class ShowbcSaveTask extends AsyncTask<Void, Void, Void> {

	final BusinessShowbcActivity activity;
	
	ShowbcSaveTask(BusinessShowbcActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.saveCardJpeg();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the main thread after saveCardJpeg returns.
		Toast.makeText(activity.getApplicationContext(), "Image Successfully Saved In " + activity.appName + "...!", Toast.LENGTH_SHORT).show();
		activity.progressDialog.dismiss();
		activity.onBackPressed();
		// finish follows onBackPressed, so the screen closes whatever the back handling does.
		activity.finish();
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onPreExecute() {
		
		// Non-cancelable, so further taps are blocked until onPostExecute dismisses it.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		activity.progressDialog.setMessage("Saving...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	
		super.onPreExecute();
	
	}

}
