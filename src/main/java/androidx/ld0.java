package androidx;

/** The keys of the intent extras. */
public enum ld0 {
    ID, BODY;

    public String a() {
        return name();
    }
}
