/*
 * Loads the saved image list on a worker thread and binds it to the gallery grid. onPreExecute
 * shows a progress dialog and doInBackground stores activity.loadImagePaths() in the activity's
 * imageItems field. onPostExecute dismisses the dialog, then attaches a SavedImagesAdapter and an
 * item click listener that both use the same adapter.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import carolbusinesscards.adapter.SavedImagesAdapter;

public class SaveImagesLoadTask extends AsyncTask<Void, Void, Boolean> {

	final BusinessSave_Images_ShowActivity activity;
	ProgressDialog progressDialog;

	public SaveImagesLoadTask(BusinessSave_Images_ShowActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		activity.imageItems = activity.loadImagePaths();
		// The Boolean result is always false, and onPostExecute only hands it to super; the data
		// travels through activity.imageItems instead.
		return false;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPostExecute(Boolean result) {

		super.onPostExecute(result);
		progressDialog.dismiss();

		try {

			if(activity.imageItems!=null)
			{
				if (activity.imageItems.size() >= 0) {
	
					SavedImagesAdapter adapter = new SavedImagesAdapter(
							activity, activity.imageItems);
	
					activity.gridView.setAdapter(adapter);
	
					activity.gridView
							.setOnItemClickListener(new SaveImagesItemClickListener(this, adapter));
	
				}
			}
		}
		catch (Exception e) {
		
		}
	
	}

	@Override
	protected void onPreExecute() {

		super.onPreExecute();

		progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
	}

}
