// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network.
// A banner that shows nothing and logs each load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdStub", "shown banner " + getResources().getResourceEntryName(getId()));
    }
}
