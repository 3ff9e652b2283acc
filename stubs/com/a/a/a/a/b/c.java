// Stand-in for the image loader's cache file-name generator, under its compiled name.
package com.a.a.a.a.b;

public class c {
}
