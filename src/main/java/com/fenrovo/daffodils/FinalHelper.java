/*
 * Supplies the images a flower engine draws: menu labels for the flower choices, each choice's
 * flower images, a background, grass images and two particle images. getFlowerImages clamps its
 * type to the last label, so the label array and the image branches must stay in the same order.
 */
package com.fenrovo.daffodils;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrovo.flowers.FlowerHelper;
import com.fenrovo.opengl.Image;

public class FinalHelper extends FlowerHelper{
	public FinalHelper(Context context){
		super(context);
	}
	
	public String[] getFlowerStrings(){
		return new String[]{"All", "Just Flowers", "Just Blowballs"};
	}
	
	public Image[] getFlowerImages(int type){
		// Any type past the end maps to the last choice, so 5 becomes 2; a negative type matches
		// no branch and gets the empty array.
		if (type >= getFlowerStrings().length){
			type = getFlowerStrings().length - 1;
		}
		
		// Choice 0 joins the three flower images of choice 1 with the single blowball of choice 2.
		if (type == 0){
			return new Image[] { new Image(R.drawable.flower1, .30f, .60f, Bitmap.Config.ARGB_4444), 
					new Image(R.drawable.flower2, .30f, .60f, Bitmap.Config.ARGB_4444), 
					new Image(R.drawable.flower3, .30f, .60f, Bitmap.Config.ARGB_4444), 
					new Image(R.drawable.blowball1, .30f, .60f, Bitmap.Config.ARGB_4444) };
		}
		if (type == 1){
			return new Image[] { new Image(R.drawable.flower1, .30f, .60f, Bitmap.Config.ARGB_4444), 
					new Image(R.drawable.flower2, .30f, .60f, Bitmap.Config.ARGB_4444), 
					new Image(R.drawable.flower3, .30f, .60f, Bitmap.Config.ARGB_4444)};
		}
		if (type == 2){
			return new Image[] { new Image(R.drawable.blowball1, .30f, .60f, Bitmap.Config.ARGB_4444)};
		}
		
		return new Image[] {  };
	}
	
	/**
	 * The type is ignored, so every choice gets the same background.
	 */
	public Image getBackgroundImage(int type){
		return new Image(0, 0, R.drawable.forest, 1f, .25f);
	}
	
	public Image[] getGrassImages(int type){
		return new Image[] { new Image(R.drawable.grass2, 1.1f, .65f, Bitmap.Config.ARGB_4444), 
				new Image(R.drawable.grass3, 1.1f, .65f, Bitmap.Config.ARGB_4444), 
				new Image(R.drawable.grass4, 1.1f, .65f, Bitmap.Config.ARGB_4444)};
	}

	public Image[] getParticleImages(int type){
		return new Image[] {new Image(R.drawable.seed, .15f, .15f, Bitmap.Config.ARGB_4444), new Image(R.drawable.seed2, .15f, .15f, Bitmap.Config.ARGB_4444)};
	}
}
