/*
 * Robolectric tests that drive the wallpaper engine against a GL proxy logging each call as its
 * name plus arguments, and that click the activity's buttons and check the started intents.
 */
package com.fenrovo.daffodilsfree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.glwallpaper.GLLWPService.GLEngine;

import java.lang.reflect.Proxy;
import java.util.*;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DaffodilsTest {
	List<String> calls = new ArrayList<>();
	// The device's GL driver: records the calls.
	GL10 gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> {
		calls.add(m.getName() + Arrays.toString(a));
		return null;
	});

	@Test
	public void wallpaperDrawsTheFieldAndPans() {
		GLEngine w = (GLEngine) Robolectric.setupService(LWPService.class).onCreateEngine();
		// The holder is not read in GLEngine.onCreate, so null is enough.
		w.onCreate(null);
		FlowerEngine e = w.engine;
		e.onSurfaceCreated(gl, null);
		e.onSurfaceChanged(gl, 480, 800);
		e.onDrawFrame(gl);
		// 91 is 1 background + 40 flowers + 20 grass + 30 particles, each issuing one
		// glDrawArrays.
		assertEquals(91, calls.stream().filter(c -> c.startsWith("glDrawArrays")).count());
		w.onOffsetsChanged(1, 0, 0, 0, 0, 0);
		e.onDrawFrame(gl);
		// xOffset 1 sets realOffsetX to 0.5, so the background moves by -0.5 at depth 30.
		assertTrue(calls.contains("glTranslatef[-0.5, 0.0, -30.0]"));
	}

	@Test
	public void screenButtonsStartTheChooserAndTheFullVersion() {
		LWPActivity a = Robolectric.setupActivity(LWPActivity.class);
		a.layout.getChildAt(0).performClick();
		// The first button's intent names the wallpaper service in its component extra.
		assertTrue(shadowOf(a).getNextStartedActivity().getExtras().toString().contains("LWPService"));
		a.layout.getChildAt(1).performClick();
		// The second button's intent carries fullVersionURL as its data.
		assertEquals(a.fullVersionURL, shadowOf(a).getNextStartedActivity().getDataString());
	}
}
