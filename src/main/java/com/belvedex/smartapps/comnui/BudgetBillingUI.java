/*
 * Shows the member's budget billing amount and enrollment, and enrolls on request. The first load
 * and the Enroll button make the same budgetBilling call and differ only in the enroll flag. Each
 * reply redraws the amount and status and hides Enroll once the member is enrolled.
 */
package com.belvedex.smartapps.comnui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;
import com.belvedex.smartapps.services.BaseServices;
import com.belvedex.smartapps.util.UtilMethods;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The member's budget billing amount and whether the member is enrolled, with Enroll while not.
 */
public class BudgetBillingUI extends CountTimer {
	private TextView budgetAmount;
	private View enroll;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.budget_billing);
		// The member and position extras become the base values that every call copies.
		init2("Budget Billing", BaseServices.fromExtras(getIntent().getExtras(), "mbrsep", "position"));
		budgetAmount = findViewById(R.id.budgetAmount);
		enroll = findViewById(R.id.enroll);
		enroll.setOnClickListener(button -> budgetBilling(true));
		budgetBilling(false);
	}

	private void budgetBilling(boolean enrollNow) {
		// Copied so the enroll flag never lands in intntValues.
		HashMap<String, Object> values = new HashMap<>(intntValues);
		values.put("enroll", enrollNow);
		new BaseServices(this, values, "budgetBilling") {
			@Override
			protected void onResult(JSONObject reply) {
				boolean enrolled = reply.optBoolean("enrolled");
				budgetAmount.setText("Budget amount: " + UtilMethods.money(context, reply.optDouble("budgetAmount"))
						+ (enrolled ? "\nEnrolled" : "\nNot enrolled"));
				// GONE, so once the member is enrolled the button neither shows nor takes space.
				enroll.setVisibility(enrolled ? View.GONE : View.VISIBLE);
			}
		}.execute();
	}
}
