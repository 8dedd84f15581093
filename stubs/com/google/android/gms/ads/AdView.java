// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: an ad service is
// not rebuilt, so the banner is an empty view that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * loadAd requests nothing and the size and unit setters store nothing, so unlike the real
     * banner this view never fetches or shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
