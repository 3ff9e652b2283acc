// Stand-in for the cropper library's view: an ImageView that crops the largest centred region
// of its bitmap at the set aspect ratio.
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

	private Bitmap bitmap;
	private boolean fixedAspectRatio;
	private int aspectRatioX = 1, aspectRatioY = 1;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFixedAspectRatio(boolean fixedAspectRatio) {
		this.fixedAspectRatio = fixedAspectRatio;
	}

	/** The aspect ratio the crop keeps when it is fixed. */
	public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
		this.aspectRatioX = aspectRatioX;
		this.aspectRatioY = aspectRatioY;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		super.setImageBitmap(bitmap);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** The largest centred region at the set ratio, or the whole image when the ratio is free. */
	public Bitmap getCroppedImage() {
		int width = bitmap.getWidth(), height = bitmap.getHeight();
		if (fixedAspectRatio) {
			if ((long) width * aspectRatioY > (long) height * aspectRatioX)
				width = height * aspectRatioX / aspectRatioY;
			else
				height = width * aspectRatioY / aspectRatioX;
		}
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
				(bitmap.getHeight() - height) / 2, width, height);
	}
}
