/*
 * Names the intent extras the screens pass; key() gives each constant's own name, such as "ID".
 */
package androidx;

public enum Extra {
    ID, BODY;

    public String key() {
        return name();
    }
}
