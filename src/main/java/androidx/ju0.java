package androidx;

import androidx.appcompat.widget.SearchView;

import app.dorlaNo.activitys.bible.PrayersActivity;

/** Filters the prayer list by the text typed in the search. */
public class ju0 implements SearchView.OnQueryTextListener {

    private final PrayersActivity activity;

    public ju0(PrayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return true;
    }
}
