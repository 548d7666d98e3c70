/*
 * A live wallpaper service whose engines each build a FlowerEngine of engineClass and drive it
 * through a GLSurfaceView drawing onto the wallpaper surface. engineClass needs a value before an
 * engine is created; init runs in onCreate, before any engine exists.
 */
package com.fenrovo.glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.fenrovo.flowers.FlowerEngine;

public class GLLWPService extends WallpaperService {
	public Class<? extends FlowerEngine> engineClass;

	public void onCreate() {
		super.onCreate();
		init();
	}

	public void init() {
	}

	public Engine onCreateEngine() {
		return new GLEngine();
	}

	public class GLEngine extends Engine {
		public FlowerEngine engine;
		GLSurfaceView view;

		public void onCreate(SurfaceHolder holder) {
			(engine = FlowerEngine.make(engineClass)).start(GLLWPService.this);
			view = new GLSurfaceView(GLLWPService.this) {
				// Handing over the wallpaper's holder makes the view render to the wallpaper
				// surface instead of a surface of its own.
				public SurfaceHolder getHolder() {
					return getSurfaceHolder();
				}
			};
			view.setRenderer(engine);
		}

		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			// xOffset 0..1 becomes -0.5..0.5; fully right, 1, gives 0.5.
			engine.realOffsetX = xOffset - .5f;
		}
	}
}
