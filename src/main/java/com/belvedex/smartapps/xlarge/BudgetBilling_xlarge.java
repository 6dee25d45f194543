/*
 * Budget billing screen that reuses BudgetBillingUI. It adds only a soft keyboard kept hidden on
 * entry, activity code 21 in Data.Account.currentActivity, and re-registering this instance on
 * resume.
 */
package com.belvedex.smartapps.xlarge;

import android.os.Bundle;
import android.view.WindowManager;

import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.comnui.BudgetBillingUI;

public class BudgetBilling_xlarge extends BudgetBillingUI {
	boolean errHandling = false;
	String errMessage = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		curentInstance = this;

		try {
			this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			Data.Account.currentActivity = 21;
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		this.curentInstance = this;

	}
}
