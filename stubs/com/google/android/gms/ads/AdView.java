// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a blank banner view that
// keeps the request it is asked to load and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub's loadAd makes no network call and never notifies an AdListener, whereas the SDK's
     * does both. Also unlike the SDK's ViewGroup-based AdView, this class is a plain View.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
