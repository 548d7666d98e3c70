/*
 * One drawn item with a position, a plane and a sine sway, reading the engine's clock, pan offset
 * and settings.
 */
package com.fenrovo.flowers;

import com.fenrovo.opengl.Plane;

import javax.microedition.khronos.opengles.GL10;

public class Particle {
	public FlowerEngine e;
	public Plane plane;
	public float x, y, z, xBaseDir, yBaseDir, zBaseDir;
	public double sway, swaySpeed;
	public long swayOffset;

	public void generateRandomPlane() {
		// Needs a non-empty particlePlanes, since nextInt rejects a bound of 0.
		plane = e.particlePlanes[e.rand.nextInt(e.particlePlanes.length)];
	}

	public void tick() {
		// A swaySpeed of .001 gives a period of about 6.3 seconds of uptime.
		sway = Math.sin((swayOffset + e.millis) * swaySpeed);
	}

	public void init() {
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(x - e.realOffsetX, y, z);
		gl.glRotatef((float) sway * e.s.swayLevel, 0, 0, 1);
		// Lifting by half the height puts the plane's base on the pivot, so sway tilts it around
		// its base.
		gl.glTranslatef(0, plane.height / 2, 0);
		plane.draw(gl);
		gl.glPopMatrix();
	}
}
