/*
 * Writes the selected menu into the app's private preferences file.
 */
package com.belvedex.smartapps.pojo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored preferences.
 */
public class AppSharedPreferences {
	private final SharedPreferences preferences;

	private AppSharedPreferences(Context context) {
		preferences = context.getSharedPreferences("com.belvedex.smartapps", Context.MODE_PRIVATE);
	}

	public static AppSharedPreferences getSharedPreferences(Context context) {
		// A new wrapper on each call, but every wrapper opens the same preferences file.
		return new AppSharedPreferences(context);
	}

	public void setSelectMenu(String selectMenu) {
		// apply writes in the background.
		preferences.edit().putString("selectMenu", selectMenu).apply();
	}
}
