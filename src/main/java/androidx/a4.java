package androidx;

import android.app.AlertDialog;
import android.view.View;

import app.dorlaNo.activitys.bible.PrayersActivity;

/** Shows the tapped prayer, title and text. */
public class a4 implements View.OnClickListener {

    private final PrayersActivity activity;

    public a4(PrayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View row) {
        String[] prayer = (String[]) row.getTag();
        new AlertDialog.Builder(activity).setTitle(prayer[0]).setMessage(prayer[1]).show();
    }
}
