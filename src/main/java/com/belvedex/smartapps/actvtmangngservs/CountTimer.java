package com.belvedex.smartapps.actvtmangngservs;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;

/**
 * Base of the screens: keeps the screen's title and values and shows the title in the action bar.
 */
public class CountTimer extends FragmentActivity {
	public static Activity curentInstance;
	protected HashMap<String, Object> intntValues = new HashMap<>();
	protected String mbrsep;
	protected int pos;
	private String title;

	public void init2(String title, HashMap<String, Object> values) {
		this.title = title;
		intntValues = values;
		setTitle(title);
	}

	public void changeOrientationLayoutLandscape2() {
		init2(title, intntValues);
	}

	public void changeOrientationLayoutPortrait2() {
		init2(title, intntValues);
	}
}
