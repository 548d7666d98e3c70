/*
 * Renders the wallpaper scene with OpenGL ES 1.0: a background plane, planted grass and flowers,
 * and moving particles. s and helper must be set, and start called, before the surface callbacks,
 * because init reads helper, onSurfaceChanged reads s, and textures load through Plane.res.
 * onSurfaceCreated loads the planes into drawables, onSurfaceChanged sets the projection and
 * places every item, and onDrawFrame ticks and draws them. Particles keep a reference to the
 * engine and read its clock, pan offset, settings and random source.
 */
package com.fenrovo.flowers;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.fenrovo.opengl.*;

import java.util.*;
import java.util.stream.Collectors;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// At depth z the view is -z high.
public class FlowerEngine implements GLSurfaceView.Renderer {
	public FlowerSettings s;
	public FlowerHelper helper;
	public boolean initialized;
	public float maxHorizonLevel, startZ = 5, realOffsetX, tf, aspect;
	public long millis;
	public int flowerColor;
	public Class<? extends Particle> particleClass;
	public Random rand = new Random();
	public Drawables drawables = new Drawables();
	public Plane[] flowerPlanes, particlePlanes;
	public List<Particle> flowers, grass, particles = new ArrayList<>();

	/**
	 * Index 0 holds the background, since init adds it first; onSurfaceChanged and draw rely on
	 * that.
	 */
	public static class Drawables extends ArrayList<Plane> {
		public List<Plane> getPlanes(Class<?> type) {
			return stream().filter(type::isInstance).collect(Collectors.toList());
		}
	}

	/**
	 * Builds the instance through its no-argument constructor and turns any reflection failure
	 * into an unchecked RuntimeException.
	 */
	public static <T> T make(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void registerSettings(FlowerSettings s) {
		this.s = s;
	}

	public void registerHelper(FlowerHelper helper) {
		this.helper = helper;
	}

	public void start(Context c) {
		Plane.res = c.getResources();
	}

	public void init(GL10 gl) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Alpha blending lets transparent texture edges show what was drawn earlier.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		drawables.add(helper.getBackgroundImage(0));
		for (Image i : helper.getGrassImages(0)) {
			// Wrapping the images in Grass lets plantGrass find them by type.
			drawables.add(new Grass(i));
		}
		// particlePlanes is kept apart so Particle.generateRandomPlane can pick from it.
		Collections.addAll(drawables, particlePlanes = helper.getParticleImages(0));
		initialized = true;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		init(gl);
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		aspect = width / (float) height;
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glFrustumf(-aspect / 2, aspect / 2, -.5f, .5f, 1, 99);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// At depth 30 the view is 30 high and aspect*30 wide; the extra 1 covers panning. Example:
		// 480x800 gives aspect 0.6, a view 18 wide and a plane 19 wide, so a pan of 0.5 either way
		// still reaches the edge.
		drawables.get(0).setSize(aspect * 30 + 1, 30);
		// Only tops up to 30, so a later surface change keeps the existing particles while grass
		// and flowers are replanted.
		while (particles.size() < 30) {
			Particle p = make(particleClass);
			p.e = this;
			p.init();
			particles.add(p);
		}
		plantGrass();
		flowerPlanes = helper.getFlowerImages(s.flowerType);
		rearrangeFlowers();
		setFlowerSize();
		// Must run before the loop below, which applies the color it picks.
		initFlowerDraw();
		for (Plane p : flowerPlanes) {
			p.setColor(flowerColor);
		}
	}

	public void onDrawFrame(GL10 gl) {
		draw(gl);
	}

	public float getX(float fraction, float z, float size) {
		// Maps fraction 0..1 across the visible half-width at depth z, widened by size on each
		// side. Example: aspect 0.6, z -5, size 1 gives 1.5 + 1 = 2.5, so 0 maps to -2.5 and 1 to
		// 2.5.
		return (fraction * 2 - 1) * (-z * aspect / 2 + size);
	}

	public float getY(float fraction, float z, float size) {
		// Same mapping with half-height -z/2; fraction 0 with size 0 is the bottom edge, -2.5 at z
		// -5.
		return (fraction * 2 - 1) * (-z / 2 + size);
	}

	public boolean isVisible(Particle p) {
		// Visible when inside the horizontal span around the pan offset and above the bottom edge,
		// each with a margin of 1.
		return Math.abs(p.x - realOffsetX) < getX(1, p.z, 1) && p.y > getY(0, p.z, 1);
	}

	public void initFlowerDraw() {
		flowerColor = s.silhouette ? Color.BLACK : 0xFFF0D890;
	}

	public void setFlowerSize() {
		for (Plane p : flowerPlanes) {
			// A flowerSize of 30 keeps the original size; 15 halves it.
			p.setSize(p.origWidth * s.flowerSize / 30, p.origHeight * s.flowerSize / 30);
		}
	}

	List<Particle> plant(Plane[] planes, int count, float height) {
		List<Particle> planted = new ArrayList<>();
		// An empty plane array gives an empty list instead of failing in nextInt.
		for (int i = 0; i < count && planes.length > 0; i++) {
			Particle p = new Particle();
			// t falls from near 1 to near 0 as i grows, one random slot per index, so earlier
			// items sit farther back and are drawn first, letting nearer ones blend over them.
			float t = 1 - (i + rand.nextFloat()) / count;
			p.e = this;
			p.plane = planes[rand.nextInt(planes.length)];
			// With height 0, as for grass, every item sits at z -5 on the bottom edge.
			p.z = -startZ - t * height * 30;
			p.x = getX(rand.nextFloat(), p.z, 1);
			p.y = getY(t * height, p.z, 0);
			p.swaySpeed = .001;
			planted.add(p);
		}
		return planted;
	}

	public void plantGrass() {
		grass = plant(drawables.getPlanes(Grass.class).toArray(new Plane[0]), 20, 0);
	}

	public void rearrangeFlowers() {
		flowers = plant(flowerPlanes, 40, maxHorizonLevel);
	}

	public void draw(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		// tf scales elapsed time so a 16.7 ms frame gives about 1; the first frame uses 1 because
		// there is no earlier time.
		tf = millis == 0 ? 1 : (now - millis) * .06f;
		millis = now;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glLoadIdentity();
		// The background pans at depth 30; particles apply their own translation, which is why the
		// matrix is reset afterwards.
		gl.glTranslatef(-realOffsetX, 0, -30);
		drawables.get(0).draw(gl);
		gl.glLoadIdentity();
		// Flowers, then grass, then particles, so later groups draw over earlier ones; each item
		// is ticked just before it is drawn.
		for (List<Particle> l : List.of(flowers, grass, particles)) {
			for (Particle p : l) {
				p.tick();
				p.draw(gl);
			}
		}
	}
}
