/*
 * Writes the card as a PNG on a worker thread, then shares it. onPostExecute stores a file Uri in
 * activity.mediaUri and opens a chooser for an image/png ACTION_SEND. The Bitmap result is always
 * null.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShowVCShareTask extends AsyncTask<Void, Void, Bitmap> {

	final BusinessShowVCActivity activity;
	
	ShowVCShareTask(BusinessShowVCActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {

		activity.saveCardPng();
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		// Rebuilds a file: Uri from fileUri's path, so fileUri must be non-null by the time the
		// background save returns.
		activity.mediaUri = Uri.fromFile(new File(activity.fileUri.getPath()));
		sharingIntent.setType("image/png");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, activity.mediaUri);
		activity.startActivity(Intent.createChooser(sharingIntent,
				"Share Image"));
	}

	@Override
	protected void onPreExecute() {
		try {
			activity.captureCardBitmap();
		
		}
		catch (Exception e)
		{
		}
	}

}
