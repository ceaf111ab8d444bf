/*
 * Filters the prayer list through the adapter's filter on every change of the search text and on
 * submit.
 */
package androidx;

import androidx.appcompat.widget.SearchView;

import app.dorlaNo.activitys.bible.PrayersActivity;

public class PrayersSearchListener implements SearchView.OnQueryTextListener {

    private final PrayersActivity activity;

    public PrayersSearchListener(PrayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        // Returning true marks the query as handled, so the SearchView takes no default action.
        return true;
    }
}
