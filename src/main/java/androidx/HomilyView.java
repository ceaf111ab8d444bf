package androidx;

import app.dorlaNo.objects.LiturgyObject;

/** The homily view: shows the progress, then the homily received. */
public interface HomilyView {

    void showProgress();

    void showHomily(LiturgyObject.Result liturgy);
}
