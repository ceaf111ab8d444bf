package androidx;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The prayers that ship with the app, assets/prayers.txt: one a line, "list<TAB>title<TAB>text". */
public class ly extends BufferedReader {

    public ly(Context context) throws IOException {
        super(new InputStreamReader(context.getAssets().open("prayers.txt"), StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
