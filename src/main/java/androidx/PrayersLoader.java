/*
 * Reads the prayers of one list from a PrayersReader, line by line, into {title, text} arrays in
 * file order.
 */
package androidx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrayersLoader {

    /**
     * Set from another thread to end a load. It is checked before each readLine, so once it is set
     * the loop stops without touching the reader, even a closed one.
     */
    public volatile boolean stopped;
    private final PrayersReader dataSource;

    public PrayersLoader(PrayersReader dataSource) {
        this.dataSource = dataSource;
    }

    public List<String[]> load(int list) throws IOException {
        List<String[]> prayers = new ArrayList<>();
        // The tab in the prefix keeps list 1 from matching the lines of list 12.
        String prefix = list + "\t";
        for (String line; !stopped && (line = dataSource.readLine()) != null; ) {
            if (line.startsWith(prefix)) {
                // A limit of 2 keeps any further tabs inside the text: "1\tGloria\tGloria al
                // Padre..." gives {"Gloria", "Gloria al Padre..."}.
                prayers.add(line.substring(prefix.length()).split("\t", 2));
            }
        }
        return prayers;
    }
}
