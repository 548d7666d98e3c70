/*
 * Wallpaper service whose init selects FinalEngine as the engine.
 */
package com.fenrovo.daffodilsfree;

import com.fenrovo.daffodils.FinalEngine;
import com.fenrovo.glwallpaper.GLLWPService;

public class LWPService extends GLLWPService{
	public void init(){
		engineClass = FinalEngine.class;
	}
}
