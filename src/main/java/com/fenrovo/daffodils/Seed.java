/*
 * Drifting seed particle that moves along a random base direction each tick and respawns when it
 * comes too near or leaves the view. Speed is scaled by frame time and cloud speed, and draw sways
 * the seed about a pivot and fades it by depth.
 */
package com.fenrovo.daffodils;

import com.fenrovo.flowers.Particle;
import com.kaleghis.game.Util;

import javax.microedition.khronos.opengles.GL10;

public class Seed extends Particle {
	public float realSway;
	public float sf;
	
	public float dist;
	public float destX, destY, destZ;
	public float extra;

	public void tick() {
		super.tick();
		sway = Math.sin((swayOffset + e.millis) * swaySpeed);
		// A cloudSpeed of 0 gives 0.5x speed and 100 gives 2.5x.
		sf = (e.s.cloudSpeed / 100f * 2f) + .5f;

		x += xBaseDir * e.tf * sf;
		y += yBaseDir * e.tf * sf;
		z += zBaseDir * e.tf * sf;

		if (z > -e.startZ * .5f) {
			init(-35);
		}
		else if (e.isVisible(this) == false) {
			extra = -z - e.startZ * .5f;
			init(-35 - extra);
		}

	}

	public void init() {
		init(0);
	}

	public void init(float r){
		generateRandomPlane();
		
		// Depth is chosen between -25 and -3, at the top of the scene.
		z = e.rand.nextFloat() * -22f - 3f;
		x = e.realOffsetX + e.getX(e.rand.nextFloat(), z, 0);
		y = e.getY(1, z, 0);

		xBaseDir = e.rand.nextFloat() * .01f - .005f;
		yBaseDir = e.rand.nextFloat() * -.002f - .003f;
		zBaseDir = e.rand.nextFloat() * .001f;

		swayOffset = e.rand.nextInt(1000000);
		swaySpeed = (e.rand.nextDouble() * .0008) + .0007;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();

		// Moving up .7, rotating by up to 20 degrees and then moving back down swings the seed
		// about a point .7 above it.
		gl.glTranslatef(x - e.realOffsetX, y + .7f,  z);
		
		realSway = (float) (sway * 20);
		gl.glRotatef(realSway, 0, 0, 1);
		
		gl.glTranslatef(0, -.7f,  0);
		
		plane.setColor(e.flowerColor);
		plane.alpha = Util.invertedRangePercent(-z, e.startZ * .6f, e.startZ * .5f);
		
		plane.draw(gl);

		gl.glPopMatrix();
	}
}
