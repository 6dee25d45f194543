/*
 * Shows a member's name, address and balance in one TextView. The view is returned empty at once
 * and filled when the accountInfo reply reaches onResult; an error reply or a failed call leaves
 * it empty and opens a dialog instead.
 */
package com.belvedex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvedex.smartapps.services.BaseServices;
import com.belvedex.smartapps.util.UtilMethods;

import org.json.JSONObject;

/**
 * The member's name, address and balance.
 */
public class AccountInfo extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView info = new TextView(getActivity());
		new BaseServices(getActivity(), BaseServices.fromExtras(getArguments(), "mbrsep"), "accountInfo") {
			@Override
			protected void onResult(JSONObject reply) {
				info.setText(reply.optString("name") + "\n" + reply.optString("address")
						+ "\nBalance: " + UtilMethods.money(context, reply.optDouble("balance")));
			}
		}.execute();
		return info;
	}
}
