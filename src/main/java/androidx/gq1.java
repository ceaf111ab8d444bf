package androidx;

import app.dorlaNo.activitys.bible.PrayersActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The prayers load. Made on the main thread, it sets dataSource and loader; run on the load thread,
 * it reads the list that hasExtra picks (2 with it, 1 without), then fills the adapter and stops
 * the swipe indicator on the main thread.
 */
public class gq1 implements Runnable {

    private final PrayersActivity activity;

    public gq1(PrayersActivity activity, int i) {
        this.activity = activity;
        try {
            activity.dataSource = new ly(activity);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        activity.loader = new ro1(activity.dataSource);
    }

    @Override
    public void run() {
        try {
            List<String[]> prayers = activity.loader.load(activity.hasExtra ? 2 : 1);
            activity.dataSource.close();
            activity.runOnUiThread(() -> {
                activity.adapter.setPrayers(prayers);
                activity.swipeRefresh.setRefreshing(false);
            });
        } catch (IOException e) {
            // onDestroy closed the data source while it was read
            e.printStackTrace();
        }
    }
}
