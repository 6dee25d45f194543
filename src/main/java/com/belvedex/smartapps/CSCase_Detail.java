/*
 * Shows one case of the member (its number, subject, status and description), filled into a
 * TextView when the caseDetail reply arrives.
 */
package com.belvedex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvedex.smartapps.services.BaseServices;

import org.json.JSONObject;

/**
 * One customer service case of the member: the case that the "caseNbr" argument names.
 */
public class CSCase_Detail extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView detail = new TextView(getActivity());
		// Both mbrsep and caseNbr are sent. A caseNbr missing from the arguments maps to null and
		// is dropped from the form, while a missing mbrsep falls back to Data.Account.membersep.
		new BaseServices(getActivity(), BaseServices.fromExtras(getArguments(), "mbrsep", "caseNbr"), "caseDetail") {
			@Override
			protected void onResult(JSONObject reply) {
				detail.setText("Case " + reply.optString("caseNbr") + ": " + reply.optString("subject")
						+ "\nStatus: " + reply.optString("status") + "\n" + reply.optString("description"));
			}
		}.execute();
		return detail;
	}
}
