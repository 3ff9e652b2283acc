// Stand-in for the image loader's configuration builder, under its compiled name. It keeps what it is given.
package com.a.a.b;

import android.content.Context;

public class j {

	final Context context;
	int threadPriority;
	boolean singleSizeInMemory;
	com.a.a.a.a.b.c fileNameGenerator;
	com.a.a.b.a.h tasksOrder;

	public j(Context context) {
		this.context = context.getApplicationContext();
	}

	public j a(int threadPriority) {
		this.threadPriority = threadPriority;
		return this;
	}

	public j a() {
		singleSizeInMemory = true;
		return this;
	}

	public j a(com.a.a.a.a.b.c fileNameGenerator) {
		this.fileNameGenerator = fileNameGenerator;
		return this;
	}

	public j a(com.a.a.b.a.h tasksOrder) {
		this.tasksOrder = tasksOrder;
		return this;
	}

	public h b() {
		return new h(this);
	}
}
