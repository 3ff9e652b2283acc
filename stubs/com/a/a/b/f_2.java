// Stand-in for the image loader's display options builder, under its compiled name. It keeps what it is given.
package com.a.a.b;

import android.graphics.Bitmap;

public class f_2 {

	int loadingImage, emptyImage, failImage;
	boolean memoryCache, diskCache;
	Bitmap.Config config = Bitmap.Config.ARGB_8888;

	public f_2 a(int loadingImage) {
		this.loadingImage = loadingImage;
		return this;
	}

	public f_2 b(int emptyImage) {
		this.emptyImage = emptyImage;
		return this;
	}

	public f_2 c(int failImage) {
		this.failImage = failImage;
		return this;
	}

	public f_2 a(boolean memoryCache) {
		this.memoryCache = memoryCache;
		return this;
	}

	public f_2 b(boolean diskCache) {
		this.diskCache = diskCache;
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		this.config = config;
		return this;
	}

	public d_2 a() {
		return new d_2(this);
	}
}
