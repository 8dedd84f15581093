// Stand-in for the Google Mobile Ads SDK's full-screen ad, which no registry here serves: an ad service
// is not rebuilt, so a requested ad never finishes loading and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * isLoaded is always false because loadAd fetches nothing; the real ad reports true once
     * loaded, and show here never opens a full-screen ad.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
