/*
 * Colour blending and a clamped inverse range.
 */
package com.kaleghis.game;

public class Util {
	public static int colorTransition(int from, int to, float f) {
		int c = 0;
		for (int i = 0; i < 32; i += 8) {
			int a = from >>> i & 255;
			// Each 8-bit channel is interpolated on its own; f 0.5 between 0 and 200 gives 100.
			c |= Math.round(a + ((to >>> i & 255) - a) * f) << i;
		}
		return c;
	}

	public static float invertedRangePercent(float value, float min, float max) {
		// 25 in 0..100 gives 0.75.
		return Math.max(0, Math.min(1, (max - value) / (max - min)));
	}
}
