package androidx;

import android.content.Context;

/** The homily presenter: its context gives the strings and the main thread. */
public class HomilyPresenter {

    public final Context context;

    public HomilyPresenter(Context context) {
        this.context = context;
    }
}
