/*
 * Lists payment arrangements and opens the details of one when it is tapped. onCreate reads the
 * member separator and position from the intent extras and stores them in a fresh intntValues map.
 * It then sets the title and attaches an adapter that reports taps to arrangementsDtlsListener.
 * The listener looks up the tapped item in the ArrangementsPojo list, adds its arrangement number
 * to that same map and runs ArrangementsDetailsServices with it.
 */
package com.belvedex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import com.belvedex.smartapps.Data;
import com.belvedex.smartapps.R;
import com.belvedex.smartapps.actvtmangngservs.CountTimer;
import com.belvedex.smartapps.adapters.ArrangementsListAdapter;
import com.belvedex.smartapps.pojo.ArrangementItem;
import com.belvedex.smartapps.pojo.ArrangementsPojo;
import com.belvedex.smartapps.services.ArrangementsDetailsServices;

import java.util.HashMap;
import java.util.List;

public class Arrangements_xlarge extends CountTimer {

    private ListView arrangementsListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_arrangement);
        curentInstance = this;
        Data.Account.currentActivity = 25;

        // If there are no extras, mbrsep and pos keep the values they already had when the map
        // below is built.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mbrsep = extras.getString("mbrsep");
            try {
                // Position may arrive as a String or an int. For an int extra, getString returns
                // null, parseInt throws NumberFormatException, and the catch reads the value with
                // getInt instead; a String "3" parses directly to 3.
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

        String screenTitle = this.getString(R.string.arrangements_screen_title);
        this.init2(screenTitle, intntValues);

        arrangementsListView = findViewById(R.id.arrangementsList);
        // The listener field is assigned by its initializer when the object is constructed, so it
        // is already non-null here.
        arrangementsListView.setAdapter(new ArrangementsListAdapter(this, arrangementsDtlsListener));
    }

    private ArrangementsListAdapter.ArrangementsDtlsListener arrangementsDtlsListener = new ArrangementsListAdapter.ArrangementsDtlsListener() {
        @Override
        public void onArrangementsDtls(int position) {

            List<ArrangementItem> arrangementItems = ArrangementsPojo.getArrangementsPojo(Arrangements_xlarge.this).getArrangementItems();
            ArrangementItem arrangementItem = arrangementItems.get(position);

            // Each tap overwrites "arrangeNbr" in the shared map, so the service always gets the
            // last tapped arrangement together with mbrsep and position.
            intntValues.put("arrangeNbr", arrangementItem.getArrangeNbr());
            ArrangementsDetailsServices arrngmentsDetailsService = new ArrangementsDetailsServices(Arrangements_xlarge.this, intntValues);
            arrngmentsDetailsService.execute();
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The list gets a new adapter with the same listener on every configuration change, not
        // only on orientation changes.
        arrangementsListView.setAdapter(new ArrangementsListAdapter(this, arrangementsDtlsListener));

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Data.Account.potrait = false;
            changeOrientationLayoutLandscape2();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            Data.Account.potrait = true;
            changeOrientationLayoutPortrait2();
        }
    }
}
