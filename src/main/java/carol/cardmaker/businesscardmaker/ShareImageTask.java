/*
 * Saves the displayed card as a PNG and then offers it through the system share chooser.
 * onPreExecute captures the card bitmap on the UI thread, doInBackground writes the file, and
 * onPostExecute builds the share intent. The bitmap passed along is always null; sharing relies on
 * activity.fileUri instead.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {

    final BusinessShowbcActivity activity;

    ShareImageTask(BusinessShowbcActivity activity) {
        this.activity = activity;
    }

    protected Bitmap createImage(Void params[]) {
        activity.saveCardPng();
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        shareImage(bitmap);
    }

    @Override
    protected void onPreExecute() {
        try {
            activity.captureCardBitmap();
        } catch (Exception exception) {
            // failures here are ignored; the save still runs
        }

    }

    protected void shareImage(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        // fileUri must already point at the saved file here; the URI is rebuilt from its path as a
        // file URI.
        activity.mediaUri = Uri.fromFile(new File(activity.fileUri.getPath()));
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, activity.mediaUri);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    protected Bitmap doInBackground(Void[] params) {
        return createImage(params);
    }
}
