/*
 * Requests one interstitial ad on construction, with the ad unit read from a string resource; c
 * passes URLs on unchanged.
 */
package androidx;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialLoader {

    public InterstitialLoader(Activity activity, int adUnitId) {
        InterstitialAd.load(activity, activity.getString(adUnitId));
    }

    /** Decodes nothing: hands its argument on. */
    public static String c(String value) {
        return value;
    }
}
