package androidx;

import android.content.Context;
import android.content.Intent;

/** Shares text through a chooser with the given title. */
public class is1 {

    public static void G(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, title));
    }
}
