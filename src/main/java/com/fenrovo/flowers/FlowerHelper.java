/*
 * Supplies the images the engine draws, chosen by a type index; the engine passes 0, or
 * s.flowerType for flowers.
 */
package com.fenrovo.flowers;

import android.content.Context;

import com.fenrovo.opengl.Image;

public abstract class FlowerHelper {
	public FlowerHelper(Context context) {
	}

	public abstract Image[] getFlowerImages(int type);

	public abstract Image getBackgroundImage(int type);

	public abstract Image[] getGrassImages(int type);

	public abstract Image[] getParticleImages(int type);
}
