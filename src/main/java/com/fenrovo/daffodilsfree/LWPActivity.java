/*
 * Free-edition launcher that sets its wallpaper service class before the parent onCreate runs.
 */
package com.fenrovo.daffodilsfree;

import android.os.Bundle;

import com.fenrovo.daffodils.GLActivity;

public class LWPActivity extends GLActivity{
	public void onCreate(Bundle bundle){
		serviceClass = LWPService.class;
		super.onCreate(bundle);
	}
}
