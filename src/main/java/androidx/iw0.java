package androidx;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/** Requests the interstitial ad of a screen, by the string id of its ad unit. */
public class iw0 {

    public iw0(Activity activity, int adUnitId, int i) {
        InterstitialAd.load(activity, activity.getString(adUnitId));
    }

    /** Where the published app decoded a hidden string: here it decodes nothing and hands it on. */
    public static String c(String value) {
        return value;
    }
}
