package app.dorlaNo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dorlaNo.activitys.bible.SalmosActivity;
import app.dorlaNo.activitys.bible.SalmosListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalmosTest {

    @Test
    public void gridOpensTappedPsalm() {
        SalmosListActivity grid = Robolectric.setupActivity(SalmosListActivity.class);
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        TextView cell = (TextView) recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", cell.getText().toString());
        cell.performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(SalmosActivity.class.getName(), opened.getComponent().getClassName());
    }
}
