package com.belvedex.smartapps.pojo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one list of payment arrangements, in the order they were made.
 */
public class ArrangementsPojo {
	private static final ArrangementsPojo arrangementsPojo = new ArrangementsPojo();
	private final List<ArrangementItem> arrangementItems = new ArrayList<>();

	public static ArrangementsPojo getArrangementsPojo(Context context) {
		return arrangementsPojo;
	}

	public List<ArrangementItem> getArrangementItems() { return arrangementItems; }
}
