/*
 * Logs an exception with its stack trace under the smartapps tag.
 */
package com.belvedex.smartapps.util;

import android.util.Log;

public class MyLog {
	public static void print(Exception e) {
		Log.e("smartapps", e.toString(), e);
	}
}
