package app.dorlaNo.objects;

/** The liturgy server's reply. */
public class LiturgyObject {

    /** The parsed homily. */
    public static class Result {
        public String texto;
    }
}
