package com.belvedex.smartapps.services;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.util.MyLog;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One call to the utility's web service: posts the map's entries as form fields to service_url +
 * operation and hands the JSON reply to onResult. A reply holding "error", or no connection, is
 * shown in an AlertDialog instead. The member is the map's "mbrsep", else Data.Account.membersep.
 */
public abstract class BaseServices extends AsyncTask<Void, Void, JSONObject> {
	protected final Context context;
	private final HashMap<String, Object> values;
	private final String url;

	public BaseServices(Context context, HashMap<String, Object> values, String operation) {
		this.context = context;
		this.values = new HashMap<>(values);
		if (values.get("mbrsep") == null || values.get("mbrsep").toString().length() == 0) {
			this.values.put("mbrsep", Data.Account.membersep);
		}
		url = context.getString(R.string.service_url) + operation;
	}

	/** A call's values taken from a screen's extras, such as its "mbrsep". */
	public static HashMap<String, Object> fromExtras(Bundle extras, String... keys) {
		HashMap<String, Object> values = new HashMap<>();
		for (String key : keys) {
			values.put(key, extras == null ? null : extras.get(key));
		}
		return values;
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, Object> value : values.entrySet()) {
				if (value.getValue() != null) {
					form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(value.getKey(), "UTF-8"))
							.append('=').append(URLEncoder.encode(value.getValue().toString(), "UTF-8"));
				}
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			return new JSONObject(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			MyLog.print(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject reply) {
		if (reply == null) {
			showMessage(context, "The service could not be reached.");
		} else if (reply.has("error")) {
			showMessage(context, reply.optString("error"));
		} else {
			onResult(reply);
		}
	}

	protected abstract void onResult(JSONObject reply);

	/** Shows "<Field>: The required field is empty." for the first empty field, named by its hint. */
	public static boolean filled(Context context, EditText... fields) {
		for (EditText field : fields) {
			if (field.getText().toString().trim().isEmpty()) {
				showMessage(context, field.getHint() + ": The required field is empty.");
				return false;
			}
		}
		return true;
	}

	public static void showMessage(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
