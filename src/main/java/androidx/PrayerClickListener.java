/*
 * Opens a dialog with a tapped prayer's title and text, taken from the {title, text} array that
 * PrayersAdapter tags each row with.
 */
package androidx;

import android.app.AlertDialog;
import android.view.View;

import app.dorlaNo.activitys.bible.PrayersActivity;

public class PrayerClickListener implements View.OnClickListener {

    private final PrayersActivity activity;

    public PrayerClickListener(PrayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View row) {
        String[] prayer = (String[]) row.getTag();
        new AlertDialog.Builder(activity).setTitle(prayer[0]).setMessage(prayer[1]).show();
    }
}
