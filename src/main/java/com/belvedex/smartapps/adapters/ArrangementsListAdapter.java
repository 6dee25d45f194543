/*
 * Shows ArrangementsPojo's shared arrangement list, each row being the item's toString, and
 * reports a tapped row's position to a listener.
 */
package com.belvedex.smartapps.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvedex.smartapps.pojo.ArrangementItem;
import com.belvedex.smartapps.pojo.ArrangementsPojo;

/**
 * A row per payment arrangement of ArrangementsPojo's list; tapping row N calls
 * onArrangementsDtls(N).
 */
public class ArrangementsListAdapter extends ArrayAdapter<ArrangementItem> {
	private final ArrangementsDtlsListener listener;

	public ArrangementsListAdapter(Context context, ArrangementsDtlsListener listener) {
		// ArrayAdapter keeps the given list itself, so it shows the same list that later
		// arrangements are added to.
		super(context, android.R.layout.simple_list_item_1, ArrangementsPojo.getArrangementsPojo(context).getArrangementItems());
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		// Set on every getView, so a recycled row reports its current 0-based position.
		row.setOnClickListener(view -> listener.onArrangementsDtls(position));
		return row;
	}

	public interface ArrangementsDtlsListener {
		void onArrangementsDtls(int position);
	}
}
