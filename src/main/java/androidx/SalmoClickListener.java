/*
 * Opens the psalm reader for a tapped grid cell, passing the cell's psalm number and the number of
 * psalms in the grid.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import app.dorlaNo.activitys.bible.SalmosActivity;
import app.dorlaNo.activitys.bible.SalmosListActivity;

public class SalmoClickListener implements View.OnClickListener {

    private final SalmosListActivity activity;
    private final SalmosAdapter adapter;

    public SalmoClickListener(SalmosListActivity activity, SalmosAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View cell) {
        // The tag is the 1-based number that SalmosAdapter stores as an Integer. Tapping the
        // second of 3 cells sends ID 2 and BODY 3.
        activity.startActivity(new Intent(activity, SalmosActivity.class)
                .putExtra(Extra.ID.key(), (int) cell.getTag())
                .putExtra(Extra.BODY.key(), adapter.getItemCount()));
    }
}
