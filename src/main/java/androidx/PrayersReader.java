/*
 * Opens the raw prayers resource as UTF-8 text for line reading, and closes without a checked
 * exception.
 */
package androidx;

import android.content.Context;

import app.dorlaNo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The prayers of res/raw/prayers.txt: one a line, "list<TAB>title<TAB>text". */
public class PrayersReader extends BufferedReader {

    public PrayersReader(Context context) {
        super(new InputStreamReader(context.getResources().openRawResource(R.raw.prayers), StandardCharsets.UTF_8));
    }

    /**
     * A failing close is printed and swallowed; reading after close still throws IOException, as
     * BufferedReader does.
     */
    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
