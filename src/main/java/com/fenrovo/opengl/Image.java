/*
 * A Plane built from a resource id and a size, with two constructor forms.
 */
package com.fenrovo.opengl;

import android.graphics.Bitmap;

public class Image extends Plane {
	public Image(int resource, float width, float height, Bitmap.Config config) {
		super(resource, width, height);
	}

	public Image(int x, int y, int resource, float width, float height) {
		super(resource, width, height);
	}
}
