/*
 * Shows a five-column grid of psalm cells, sized from the number of entries in the salmos asset
 * folder, with swipe-to-refresh turned off. onCreate logs an app_open analytics event and requests
 * an interstitial ad. It then lays out the grid and hands the adapter to a SalmoClickListener that
 * receives both this activity and the adapter.
 */
package app.dorlaNo.activitys.bible;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.SalmoClickListener;
import androidx.InterstitialLoader;
import androidx.SalmosAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.appcompat.app.AppCompatActivity;
import androidx.GridSpacingItemDecoration;

import app.dorlaNo.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SalmosListActivity extends AppCompatActivity{

    public static final int startIndex = 0;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // show backButton
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        String keyIndex = getPackageName() + "." + getClass().getName();
        String keyContent = getClass().getName();
        bundle.putString("index", keyIndex);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, keyContent);
        bundle.putString(FirebaseAnalytics.Param.ORIGIN, getPackageName());
        mFirebaseAnalytics.logEvent("app_open", bundle);

        // Load an interstitial ad
        new InterstitialLoader(this, R.string.ads_admob_interstitial1);

        //disabled swipeToRefresh
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe);
        // The shared activity_list layout includes a SwipeRefreshLayout; disabling it stops the
        // pull gesture on this static grid.
        swipeRefresh.setEnabled(false);

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        // The padding is 20dp on the sides and 15dp on top and bottom, converted with dpToPx so it
        // looks the same at any screen density.
        mRecyclerView.setPadding(dpToPx(20), dpToPx(15), dpToPx(20), dpToPx(15));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setNestedScrollingEnabled(true);
        // The first argument, 5, matches the GridLayoutManager span count, so spacing lines up
        // with the columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 5, true));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Stays 0 if listing the folder throws, which leaves the grid empty.
        int salmosSize = 0;
        try {
            // Every entry in the folder counts, so the number of cells equals the number of files
            // SalmosActivity can open as salmos/<n>.txt.
            salmosSize = getResources().getAssets().list("salmos").length;

        } catch (Exception e) {
            e.printStackTrace();
        }
        SalmosAdapter adapter = new SalmosAdapter(salmosSize);
        mRecyclerView.setAdapter(adapter);
        // The click listener is attached after setAdapter and receives the adapter itself.
        adapter.cellClickListener = new SalmoClickListener(this, adapter);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public final int dpToPx(int dp){
        // At density 2.0, dpToPx(15) gives 30. At 1.5, it gives 22.5, which Math.round turns into
        // 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
