// Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("AdStub", "MobileAds initialized with " + appId);
    }
}
