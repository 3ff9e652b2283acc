package carolbusinesscards.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads picked images sampled down to the size they are shown at.
 */
public class ImageUtils {

	/**
	 * Decodes the image at uri with the largest power-of-two sample size that keeps it at least
	 * height pixels tall. Throws IOException when the image cannot be read or decoded.
	 */
	public static Bitmap loadScaledBitmap(Context context, Uri uri, int height)
			throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(context, uri, options);
		if (options.outHeight <= 0)
			throw new IOException("Not an image: " + uri);

		options.inSampleSize = 1;
		while (options.outHeight / (options.inSampleSize * 2) >= height)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = decode(context, uri, options);
		if (bitmap == null)
			throw new IOException("Not an image: " + uri);
		return bitmap;
	}

	private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options)
			throws IOException {
		InputStream in = context.getContentResolver().openInputStream(uri);
		if (in == null)
			throw new IOException("Cannot open " + uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
