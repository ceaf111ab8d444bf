// Stand-in for the ads SDK, which no reachable registry serves: it keeps the ad unit of each
// interstitial request and fills no ad.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {

    public static final List<String> requests = new ArrayList<>();

    public static void load(Context context, String adUnitId) {
        requests.add(adUnitId);
    }
}
