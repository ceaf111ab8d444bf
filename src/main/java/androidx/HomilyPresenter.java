/*
 * Carries the Context that homily code uses for string resources and the main looper.
 */
package androidx;

import android.content.Context;

public class HomilyPresenter {

    public final Context context;

    public HomilyPresenter(Context context) {
        this.context = context;
    }
}
