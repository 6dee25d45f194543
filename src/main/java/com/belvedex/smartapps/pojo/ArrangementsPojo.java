package com.belvedex.smartapps.pojo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArrangementsPojo {
	public static ArrangementsPojo getArrangementsPojo(Context context) { return new ArrangementsPojo(); }
	public List<ArrangementItem> getArrangementItems() { return new ArrayList<>(); }
}
