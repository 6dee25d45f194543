package com.belvedex.smartapps.util;

import android.content.Context;

import com.belvedex.smartapps.R;

import java.text.DecimalFormat;

public class UtilMethods {
	public UtilMethods(Context context) {
	}

	/** Money with grouping and two decimals, such as 1,234.50. */
	public static DecimalFormat getFormatter() {
		return new DecimalFormat("#,##0.00");
	}

	/** An amount of money as the screens show it, such as $1,234.50. */
	public static String money(Context context, double amount) {
		return context.getString(R.string.dollar) + getFormatter().format(amount);
	}

	/** The number in a typed amount: "$1,234.5" gives "1234.5", and "0" where no digit is left. */
	public String getdecimal(String amount) {
		String number = amount.replaceAll("[^0-9.]", "");
		return number.matches(".*[0-9].*") ? number : "0";
	}
}
