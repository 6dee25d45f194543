package com.belvedex.smartapps.services;

import android.content.Context;

import com.belvedex.smartapps.pojo.ArrangementItem;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Fetches the arrangement that the map's arrangeNbr names and shows its details.
 */
public class ArrangementsDetailsServices extends BaseServices {
	public ArrangementsDetailsServices(Context context, HashMap<String, Object> values) {
		super(context, values, "arrangementDetails");
	}

	@Override
	protected void onResult(JSONObject reply) {
		showMessage(context, new ArrangementItem(context, reply).toString());
	}
}
