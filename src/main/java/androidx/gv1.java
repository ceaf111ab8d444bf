package androidx;

import android.content.Intent;
import android.view.View;

import app.dorlaNo.activitys.bible.SalmosActivity;
import app.dorlaNo.activitys.bible.SalmosListActivity;

/** Opens the tapped psalm in SalmosActivity, with the grid's count. */
public class gv1 implements View.OnClickListener {

    private final SalmosListActivity activity;
    private final o02 adapter;

    public gv1(SalmosListActivity activity, o02 adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View cell) {
        activity.startActivity(new Intent(activity, SalmosActivity.class)
                .putExtra(ld0.ID.a(), (int) cell.getTag())
                .putExtra(ld0.BODY.a(), adapter.getItemCount()));
    }
}
