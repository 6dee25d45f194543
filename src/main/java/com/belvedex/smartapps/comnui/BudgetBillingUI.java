package com.belvedex.smartapps.comnui;

import com.belvedex.smartapps.actvtmangngservs.CountTimer;

public class BudgetBillingUI extends CountTimer {
	@Override
	public void onResume() {
		super.onResume();
	}
}
