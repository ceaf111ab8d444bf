package androidx;

import app.dorlaNo.objects.LiturgyObject;

/** The homily view: q() shows the progress, r() the homily received. */
public interface ue0 {

    void q();

    void r(LiturgyObject.Result liturgy);
}
