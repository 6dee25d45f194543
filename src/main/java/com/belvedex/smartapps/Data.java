package com.belvedex.smartapps;

/**
 * State the screens share while the app runs.
 */
public class Data {
	public static class Account {
		public static boolean inAccList;
		public static int currentActivity;
		public static boolean potrait = true;
		// The member the screens serve when an intent names none.
		public static String membersep;
	}
}
