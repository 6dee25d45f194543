package com.belvedex.smartapps;

import android.support.v4.app.Fragment;

public class AccountInfo extends Fragment {
}
