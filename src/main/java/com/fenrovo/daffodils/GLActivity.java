/*
 * Configures the shared flower activity for this wallpaper by picking its engine class and
 * full-version link, then calling setValues after the controls are set up.
 */
package com.fenrovo.daffodils;

import android.os.Bundle;

import com.fenrovo.flowers.FlowerActivity;

public class GLActivity extends FlowerActivity {
	@Override
	public void onCreate(Bundle bundle) {
		// Both fields are set before super.onCreate, so they are in place when it runs.
		engineClass = FinalEngine.class;
		fullVersionURL = "https://play.google.com/store/apps/details?id=" + "com.fenrovo.daffodilsfull" + "&referrer=utm_source%3Dwallpaper%26utm_medium%3Dfull_version_button%26utm_campaign%3Dfull_version_click";
		super.onCreate(bundle);
	}
	
	public void initControls() {
		super.initControls();
		setValues();
	}

}
