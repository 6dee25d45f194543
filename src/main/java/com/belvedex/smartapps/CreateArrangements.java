/*
 * Posts a new payment arrangement for the member from the amount and installments fields. Each
 * submit checks both fields, sends them trimmed with the member to createArrangement, and on
 * success adds the reply's arrangement to ArrangementsPojo's shared list and confirms its number.
 * A refused request shows the reply's error and adds nothing.
 */
package com.belvedex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvedex.smartapps.pojo.ArrangementItem;
import com.belvedex.smartapps.pojo.ArrangementsPojo;
import com.belvedex.smartapps.services.BaseServices;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The form that creates a payment arrangement for the member of its arguments.
 */
public class CreateArrangements extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.create_arrangement_form, container, false);
		EditText amount = view.findViewById(R.id.amount);
		EditText installments = view.findViewById(R.id.installments);
		view.findViewById(R.id.submit).setOnClickListener(button -> {
			if (BaseServices.filled(getActivity(), amount, installments)) {
				// A fresh map each click, so nothing from an earlier submit is sent again.
				HashMap<String, Object> values = BaseServices.fromExtras(getArguments(), "mbrsep");
				values.put("amount", amount.getText().toString().trim());
				values.put("installments", installments.getText().toString().trim());
				new BaseServices(getActivity(), values, "createArrangement") {
					@Override
					protected void onResult(JSONObject reply) {
						// This is the list ArrangementsListAdapter shows, so rows follow creation
						// order.
						ArrangementsPojo.getArrangementsPojo(context).getArrangementItems().add(new ArrangementItem(context, reply));
						showMessage(context, "Payment arrangement " + reply.optString("arrangeNbr") + " was created.");
					}
				}.execute();
			}
		});
		return view;
	}
}
