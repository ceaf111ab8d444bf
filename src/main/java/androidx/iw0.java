package androidx;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/** Requests a screen's interstitial ad. */
public class iw0 {

    public iw0(Activity activity, int adUnitId) {
        InterstitialAd.load(activity, activity.getString(adUnitId));
    }

    /** Decodes nothing: hands its argument on. */
    public static String c(String value) {
        return value;
    }
}
