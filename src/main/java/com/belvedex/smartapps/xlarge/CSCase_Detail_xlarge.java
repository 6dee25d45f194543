/*
 * Hosts the CSCase_Detail fragment for one member on a CountTimer screen. onCreate takes mbrsep
 * and position from the intent and falls back to Data.Account.membersep when no separator came in.
 * It puts both values into a new intntValues map and sets the title from the menu text for
 * UtilityCommunications. It then adds the fragment with the original extras as its arguments.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.belvedex.smartapps.CSCase_Detail;
import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;
import com.belvedex.smartapps.pojo.Menus;

import java.util.HashMap;

public class CSCase_Detail_xlarge extends CountTimer {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout_xlarge);
        curentInstance = this;
        Data.Account.currentActivity = 35;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mbrsep = extras.getString("mbrsep");
            // Position is read only as an int here; a missing position extra gives 0.
            pos = extras.getInt("position");
        }

        // This fallback covers both a missing extra and an empty string, as well as the case where
        // no extras came in at all.
        if (mbrsep == null || mbrsep.length() == 0) {
            mbrsep = Data.Account.membersep;
        }

        intntValues = new HashMap<>();
        intntValues.put("mbrsep", mbrsep);
        intntValues.put("position", pos);
        String title = Menus.getMenuString("UtilityCommunications");
        // When the menu has no text for this key, or only empty text, the fixed title is used
        // instead.
        if (title == null || title.length() <= 0)
            title = "Member Communications";

        init2(title, intntValues);

        if (findViewById(R.id.fragmentContainer) != null) {
            // On recreation the fragment manager already restores the fragment, so returning here
            // avoids adding a second one.
            if (savedInstanceState != null) {
                return;
            }

            CSCase_Detail details = new CSCase_Detail();
            details.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, details).commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        curentInstance = this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Data.Account.potrait = false;
            changeOrientationLayoutLandscape2();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Data.Account.potrait = true;
            changeOrientationLayoutPortrait2();
        }
    }
}
