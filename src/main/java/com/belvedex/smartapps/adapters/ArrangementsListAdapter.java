package com.belvedex.smartapps.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ArrangementsListAdapter extends ArrayAdapter<String> {
	public ArrangementsListAdapter(Context context, ArrangementsDtlsListener listener) {
		super(context, 0);
	}

	public interface ArrangementsDtlsListener {
		void onArrangementsDtls(int position);
	}
}
