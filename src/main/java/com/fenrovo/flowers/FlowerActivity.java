/*
 * Shows a screen with two buttons in a LinearLayout: one opens the live wallpaper chooser preset
 * to serviceClass, the other views fullVersionURL. onCreate builds the layout before initControls
 * runs, because button appends to it, and serviceClass and fullVersionURL need values by then.
 */
package com.fenrovo.flowers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

public class FlowerActivity extends Activity {
	public Class<? extends FlowerEngine> engineClass;
	public Class<?> serviceClass;
	public String fullVersionURL;
	public LinearLayout layout;

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(layout = new LinearLayout(this));
		initControls();
	}

	/**
	 * The listener starts the intent built at creation, so later changes to serviceClass or
	 * fullVersionURL do not reach an existing button.
	 */
	void button(String word, Intent intent) {
		Button button = new Button(this);
		button.setText(word);
		button.setOnClickListener(v -> startActivity(intent));
		layout.addView(button);
	}

	public void initControls() {
		button("Set wallpaper", new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, serviceClass)));
		button("Full version", new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionURL)));
	}

	public void setValues() {
	}
}
