/*
 * Lists the member's ledger entries as one-line text rows, in the order the ledger reply's entries
 * array holds them. The ListView is returned empty and gets its adapter only when the reply
 * arrives.
 */
package com.belvedex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvedex.smartapps.services.BaseServices;
import com.belvedex.smartapps.util.UtilMethods;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's ledger, oldest entry first: date, description, amount and the balance after it.
 */
public class AccountLedger extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView ledger = new ListView(getActivity());
		new BaseServices(getActivity(), BaseServices.fromExtras(getArguments(), "mbrsep"), "ledger") {
			@Override
			protected void onResult(JSONObject reply) {
				JSONArray entries = reply.optJSONArray("entries");
				List<String> rows = new ArrayList<>();
				for (int i = 0; i < entries.length(); i++) {
					JSONObject entry = entries.optJSONObject(i);
					// Fields are joined by three spaces and both amounts go through
					// UtilMethods.money, so a payment of -120.4 that leaves 0 owing reads "Payment
					// $-120.40   $0.00" after its date.
					rows.add(entry.optString("date") + "   " + entry.optString("description")
							+ "   " + UtilMethods.money(context, entry.optDouble("amount"))
							+ "   " + UtilMethods.money(context, entry.optDouble("balance")));
				}
				// A new adapter per reply, so any earlier rows are replaced, not appended to.
				ledger.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
			}
		}.execute();
		return ledger;
	}
}
