/*
 * Hosts the AccountInfo fragment in a single container on a CountTimer-based screen. onCreate
 * records activity code 2 and marks the account list as not shown, both in shared static state. It
 * then saves AccountInfo as the selected menu, sets the title through init2 and adds the fragment.
 * onResume repeats the title setup, and onConfigurationChanged switches the layout to match
 * orientation.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belvedex.smartapps.AccountInfo;
import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;
import com.belvedex.smartapps.pojo.AppSharedPreferences;
import com.belvedex.smartapps.util.MenuActionType;

public class AccountInfo_xlarge extends CountTimer {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Data.Account.inAccList = false;
		setContentView(R.layout.fragment_layout_xlarge);
		AppSharedPreferences.getSharedPreferences(getApplicationContext()).setSelectMenu(MenuActionType.AccountInfo.name());

		curentInstance = this;
		Data.Account.currentActivity = 2;

		init2("Account Info", intntValues);

		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				// On recreation the fragment manager restores the fragment it already holds, so
				// adding another here would stack a duplicate.
				return;
			}
			AccountInfo firstFragment = new AccountInfo();
			firstFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragmentContainer, firstFragment).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.curentInstance = this;
		try {
			// A failure while re-initialising on resume is printed and ignored, so the screen
			// still resumes.
			init2("Account Info", intntValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientations other than landscape or portrait leave both the flag and the layout
		// unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Data.Account.potrait = true;
			changeOrientationLayoutPortrait2();
		}
	}
}
