/*
 * Fetches the homily of a date picked in HomilyActivity's date dialog. It stores the date in the
 * activity's calendar, builds the liturgy URL with a date query and enqueues the request, and
 * HomilyCallback shows the reply.
 */
package androidx;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.dorlaNo.R;
import app.dorlaNo.activitys.homily.HomilyActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HomilyDateListener implements DatePickerDialog.OnDateSetListener {

    private final HomilyActivity activity;

    public HomilyDateListener(HomilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Keeping the date makes the next dialog open on it, as ScreensTest checks.
        activity.calendar.set(year, month, dayOfMonth);
        String urlFormat = InterstitialLoader.c(activity.presenter.context.getString(R.string.liturgy));
        // The liturgy string is a format whose %s takes the p_homilia path. Month is zero-based,
        // so picking 2025, month 2, day 6 gives ?date=2025-03-06.
        String url = String.format(urlFormat, activity.presenter.context.getString(R.string.p_homilia)) + "?date=" + year
                + "-" + activity.formatTwoDigits(month + 1) + "-" + activity.formatTwoDigits(dayOfMonth);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new HomilyCallback(activity.presenter, activity));
    }
}
