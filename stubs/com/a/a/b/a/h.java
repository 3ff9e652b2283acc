// Stand-in for the image loader's task order, under its compiled name.
package com.a.a.b.a;

public enum h {
	LIFO
}
