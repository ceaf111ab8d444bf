package androidx;

import android.content.Context;

/** The homily presenter: a_2 is the context its strings and main thread come from. */
public class ww {

    public final Context a_2;

    public ww(Context context) {
        a_2 = context;
    }
}
