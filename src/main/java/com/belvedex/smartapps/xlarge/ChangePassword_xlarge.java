/*
 * Shows the ChangePasswordDialog fragment inside the shared container layout as a full screen on a
 * CountTimer base, recording activity code 32 and the title "Change Password". intntValues is
 * passed to init2 as inherited, with nothing read from the intent here, while the intent extras go
 * to the fragment as its arguments.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;
import com.belvedex.smartapps.dialog.ChangePasswordDialog;

public class ChangePassword_xlarge extends CountTimer {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_layout_xlarge);
		curentInstance = this;
		Data.Account.currentActivity = 32;
		init2("Change Password", intntValues);

		if (findViewById(R.id.fragmentContainer) != null) {

			// A recreated activity keeps its restored fragment, so no second dialog fragment is
			// added.
			if (savedInstanceState != null) {
				return;
			}
			ChangePasswordDialog firstFragment = new ChangePasswordDialog();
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

		// Orientations other than landscape or portrait leave the flag and the layout as they
		// were.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Data.Account.potrait = true;
			changeOrientationLayoutPortrait2();
		}
	}

}
