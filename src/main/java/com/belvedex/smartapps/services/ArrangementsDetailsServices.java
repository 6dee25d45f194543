package com.belvedex.smartapps.services;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;

public class ArrangementsDetailsServices extends AsyncTask<Void, Void, Void> {
	public ArrangementsDetailsServices(Context context, HashMap<String, Object> values) {
	}

	@Override
	protected Void doInBackground(Void... params) { return null; }
}
