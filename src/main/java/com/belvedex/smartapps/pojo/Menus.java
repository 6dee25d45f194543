package com.belvedex.smartapps.pojo;

import java.util.HashMap;

/**
 * The menu labels the utility configures, by menu key.
 */
public class Menus {
	public static final HashMap<String, String> menuStrings = new HashMap<>();

	public static String getMenuString(String key) {
		return menuStrings.get(key);
	}
}
