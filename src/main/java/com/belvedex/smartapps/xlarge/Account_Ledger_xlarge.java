/*
 * Hosts the AccountLedger fragment in the shared container layout on a CountTimer screen,
 * recording activity code 15 and the title before adding the fragment. Resuming only re-registers
 * this instance. Orientation changes update Data.Account.potrait before switching layouts.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belvedex.smartapps.AccountLedger;
import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;

public class Account_Ledger_xlarge extends CountTimer {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_layout_xlarge);
		curentInstance = this;
		Data.Account.currentActivity = 15;

		init2("Account Ledger", intntValues);
		if (findViewById(R.id.fragmentContainer) != null) {
			// A recreated activity already has its fragment restored by the fragment manager, so
			// adding it again would duplicate it.
			if (savedInstanceState != null) {
				return;
			}
			AccountLedger firstFragment = new AccountLedger();
			firstFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragmentContainer, firstFragment).commit();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		this.curentInstance = this;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Orientations other than landscape or portrait change neither the flag nor the layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			Data.Account.potrait = true;
			changeOrientationLayoutPortrait2();
		}
	}
}
