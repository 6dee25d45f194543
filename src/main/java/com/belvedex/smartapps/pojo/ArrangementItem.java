/*
 * Builds one arrangement's number and display text from a service reply, once, at construction.
 */
package com.belvedex.smartapps.pojo;

import android.content.Context;

import com.belvedex.smartapps.util.UtilMethods;

import org.json.JSONObject;

/**
 * One payment arrangement, as the service describes it.
 */
public class ArrangementItem {
	private final String arrangeNbr;
	private final String description;

	public ArrangementItem(Context context, JSONObject arrangement) {
		arrangeNbr = arrangement.optString("arrangeNbr");
		// For an amount of 50, 3 installments and an installmentAmount of 16.666…, this gives
		// "Arrangement 2: $50.00 in 3 installments of $16.67" when arrangeNbr is 2.
		description = "Arrangement " + arrangeNbr + ": " + UtilMethods.money(context, arrangement.optDouble("amount"))
				+ " in " + arrangement.optInt("installments") + " installments of "
				+ UtilMethods.money(context, arrangement.optDouble("installmentAmount"));
	}

	public String getArrangeNbr() { return arrangeNbr; }

	/** What the arrangement's row shows. */
	@Override
	public String toString() {
		return description;
	}
}
