package com.fenrovo.flowers;

import android.content.Context;

// The defaults: there is no settings screen to change them.
public class FlowerSettings {
	public int flowerType, flowerSize = 30, cloudSpeed = 50, swayLevel;
	public boolean silhouette;

	public FlowerSettings(Context c) {
	}
}
