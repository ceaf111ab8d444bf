/*
 * Loads one prayer list off the main thread. The constructor gives the activity a fresh
 * PrayersReader and PrayersLoader. run reads the list, closes the reader and posts the result to
 * the adapter on the UI thread, which ends the refresh spinner.
 */
package androidx;

import app.dorlaNo.activitys.bible.PrayersActivity;

import java.io.IOException;
import java.util.List;

public class LoadPrayers implements Runnable {

    private final PrayersActivity activity;

    public LoadPrayers(PrayersActivity activity) {
        this.activity = activity;
        activity.dataSource = new PrayersReader(activity);
        activity.loader = new PrayersLoader(activity.dataSource);
    }

    @Override
    public void run() {
        try {
            // Reads list 2 when the activity's hasExtra is set, else list 1.
            List<String[]> prayers = activity.loader.load(activity.hasExtra ? 2 : 1);
            // Closing before the UI post frees the raw resource once the list is in memory.
            activity.dataSource.close();
            activity.runOnUiThread(() -> {
                activity.adapter.setPrayers(prayers);
                activity.swipeRefresh.setRefreshing(false);
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
