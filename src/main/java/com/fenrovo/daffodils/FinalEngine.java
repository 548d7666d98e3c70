package com.fenrovo.daffodils;

import android.content.Context;
import android.graphics.Color;

import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.flowers.FlowerSettings;
import com.fenrovo.flowers.Grass;
import com.fenrovo.opengl.Plane;
import com.kaleghis.game.Util;

import javax.microedition.khronos.opengles.GL10;

public class FinalEngine extends FlowerEngine {
	@Override
	public void start(Context c) {
		// Settings and helper are registered before super.start so the base engine starts with
		// them.
		registerSettings(new FlowerSettings(c));
		registerHelper(new FinalHelper(c));
		super.start(c);
	}

	@Override
	public void init(GL10 gl) {
		// Guarded so a repeated init call keeps the sway, horizon and particle values already set.
		if (initialized == false) {
			super.init(gl);
			s.swayLevel = 10;
			maxHorizonLevel = .6f;
			particleClass = Seed.class;
		}
	}

	@Override
	public void initFlowerDraw() {
		super.initFlowerDraw();

		if (s.silhouette == false) {
			// Outside silhouette mode, flowers are tinted halfway toward white.
			flowerColor = Util.colorTransition(flowerColor, Color.WHITE, .5f);
		}

	}

	public void doubleTap(float x, float y) {
		rearrangeFlowers();
	}

	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
	}

	public void setFlowerSize() {
		super.setFlowerSize();

		for (Plane p : drawables.getPlanes(Grass.class)) {
			
			int fDefault = 30;

			// The size used for the grass is clamped into 30..40.
			int fS = s.flowerSize;

			if (s.flowerSize > 40) {
				fS = 40;
			}
			
			if (fS < fDefault) {
				fS = fDefault;
			}

			// This is the grass. Make it a little bit taller so it looks
			// like it is growing when the flowers get bigger.
			// Scale is 0.5 + 4 * fS / 100 of the original size: fS 30 gives 1.7x, fS 40 gives
			// 2.1x.
			p.setSize(p.origWidth * .5f + p.origWidth * 4 * (fS / 100f), p.origHeight * .5f + p.origHeight * 4 * (fS / 100f));
			plantGrass();

		}
	}

}
