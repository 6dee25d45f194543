package com.belvedex.smartapps;

/**
 * Holds the position of the selected member in AccountDtls' member list.
 */
public class MainActivity {
	public static int pos = 0;
}
