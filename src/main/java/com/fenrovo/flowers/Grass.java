/*
 * Marks a plane as grass so the engine can find it by type.
 */
package com.fenrovo.flowers;

import com.fenrovo.opengl.Plane;

public class Grass extends Plane {
	public Grass(Plane image) {
		super(image.resource, image.width, image.height);
	}
}
