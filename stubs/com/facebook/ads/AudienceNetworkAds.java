// Stand-in for the Audience Network SDK, which no registry here serves. No network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AdStub", "AudienceNetworkAds initialized for " + context.getPackageName());
    }
}
