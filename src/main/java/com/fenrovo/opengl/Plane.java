/*
 * Draws a textured unit quad scaled to width and height, centred on the current origin and tinted
 * by color and alpha. The texture is decoded through Plane.res on the first draw, so res must be
 * set first and draw must run with the GL context current.
 */
package com.fenrovo.opengl;

import android.content.res.Resources;
import android.graphics.*;
import android.opengl.GLUtils;

import java.nio.*;

import javax.microedition.khronos.opengles.GL10;

public class Plane {
	/**
	 * The four corners of the unit square, 8 floats in 32 bytes, serve as both vertex positions
	 * and texture coordinates.
	 */
	static final Buffer QUAD = ((Buffer) ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(new float[] {0, 0, 1, 0, 0, 1, 1, 1})).position(0);
	public static Resources res;
	public int resource, color = Color.WHITE;
	public float origWidth, origHeight, width, height, alpha = 1;
	int[] texture;

	public Plane(int resource, float width, float height) {
		this.resource = resource;
		setSize(origWidth = width, origHeight = height);
	}

	public void setSize(float w, float h) {
		width = w;
		height = h;
	}

	public void setColor(int c) {
		color = c;
	}

	public void draw(GL10 gl) {
		if (texture == null) {
			gl.glGenTextures(1, texture = new int[1], 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, BitmapFactory.decodeResource(res, resource), 0);
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		// Only the RGB bits of color are used, and alpha comes from the field.
		gl.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, alpha);
		gl.glPushMatrix();
		// The negative height flips y so the bitmap's top row lands at the top.
		gl.glScalef(width, -height, 1);
		gl.glTranslatef(-.5f, -.5f, 0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, QUAD);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, QUAD);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}
}
