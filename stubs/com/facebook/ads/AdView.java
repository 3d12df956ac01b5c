// Stand-in for the Audience Network SDK, which no registry here serves. No network.
// A banner that shows nothing and logs each load.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdStub", "shown banner " + placementId);
    }
}
