// Stand-in for the Audience Network SDK, which no registry here serves. No network.
// A load completes on the main looper's next turn; show() logs what it showed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void show() {
        Log.i("AdStub", (loaded ? "shown interstitial " : "nothing shown, not loaded: ") + placementId);
        loaded = false;
    }
}
