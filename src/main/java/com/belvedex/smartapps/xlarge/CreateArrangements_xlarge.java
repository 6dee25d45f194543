/*
 * Screen for creating a payment arrangement, using the create_arrangements layout and activity
 * code 11. It reads mbrsep and position from the intent, rebuilds intntValues from them and sets
 * the title. When the layout has a fragment container and this is not a recreation, it adds a
 * CreateArrangements fragment carrying the original extras.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belvedex.smartapps.CreateArrangements;
import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;

import java.util.HashMap;

public class CreateArrangements_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_arrangements);
		curentInstance = this;
		Data.Account.currentActivity = 11;


		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			mbrsep = extras.getString("mbrsep");
			try {
				// Accepts the position as either a String or an int extra. For example, an int
				// extra 2 makes getString return null, parseInt throws, and the catch reads 2 with
				// getInt.
				pos = Integer.parseInt(extras.getString("position"));
			} catch (Exception ex) {
				pos = extras.getInt("position");
			}
		}

		intntValues = new HashMap<>();

		try {
			intntValues.put("mbrsep", mbrsep);
			intntValues.put("position", pos);
		} catch (SecurityException ex) {
			ex.printStackTrace();
		}

		this.init2("Payment Arrangement", intntValues);
		// If the layout has no fragmentContainer view, no fragment is added at all.
		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				return;
			}
			CreateArrangements firstFragment = new CreateArrangements();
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


		// Orientations other than landscape or portrait change neither Data.Account.potrait nor
		// the layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();


		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			Data.Account.potrait = true;

			changeOrientationLayoutPortrait2();


		}
	}

}
