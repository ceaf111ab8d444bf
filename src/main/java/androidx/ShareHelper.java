/*
 * Shares text as text/plain through the system chooser, with title as the chooser's title.
 */
package androidx;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {

    public static void share(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, title));
    }
}
