/*
 * Implemented by HomilyActivity; HomilyCallback calls showHomily on the main thread with the
 * parsed text.
 */
package androidx;

import app.dorlaNo.objects.LiturgyObject;

public interface HomilyView {

    void showProgress();

    void showHomily(LiturgyObject.Result liturgy);
}
