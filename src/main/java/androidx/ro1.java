package androidx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the prayers of a list, {title, text}, from ly until its end or until b, the stop flag. */
public class ro1 {

    public volatile boolean b;
    private final ly dataSource;

    public ro1(ly dataSource) {
        this.dataSource = dataSource;
    }

    public List<String[]> load(int list) throws IOException {
        List<String[]> prayers = new ArrayList<>();
        String prefix = list + "\t";
        for (String line; !b && (line = dataSource.readLine()) != null; ) {
            if (line.startsWith(prefix)) {
                prayers.add(line.substring(prefix.length()).split("\t", 2));
            }
        }
        return prayers;
    }
}
