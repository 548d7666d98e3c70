package com.fenrovo.flowers;

import android.content.Context;

import com.fenrovo.opengl.Image;

public abstract class FlowerHelper {
	public FlowerHelper(Context context) {
	}

	public abstract Image[] getFlowerImages(int r);

	public abstract Image getBackgroundImage(int r);

	public abstract Image[] getGrassImages(int r);

	public abstract Image[] getParticleImages(int r);
}
