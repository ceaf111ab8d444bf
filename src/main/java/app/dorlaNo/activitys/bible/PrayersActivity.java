/*
 * Shows a vertical, searchable list of prayers that a background thread fills in while the
 * swipe-refresh spinner runs. onCreate logs an app_open analytics event, attaches the adapter with
 * its row click listener, turns the spinner on and then starts a LoadPrayers runnable, built with
 * this activity, on loadThread. onDestroy checks loadThread without a null check, so it relies on
 * onCreate having run. It also expects dataSource and loader to be set whenever that thread is
 * still alive.
 */
package app.dorlaNo.activitys.bible;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.PrayerClickListener;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.LoadPrayers;
import androidx.InterstitialLoader;
import androidx.PrayersSearchListener;
import androidx.Extra;
import androidx.PrayersReader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.PrayersLoader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.PrayersAdapter;

import app.dorlaNo.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class PrayersActivity extends AppCompatActivity {

    public static final int startIndex = 0;

    public PrayersAdapter adapter = new PrayersAdapter();
    public PrayersReader dataSource;
    /**
     * Holds the boolean Extra.ID value from the launching intent, or false when the extra is
     * absent; when true the title becomes nav_prayers2.
     */
    public boolean hasExtra = false;
    public Thread loadThread;
    public SwipeRefreshLayout swipeRefresh;
    public PrayersLoader loader;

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
        // getClass().getName() is already fully qualified, so for an application id "a.b" the key
        // becomes "a.b.app.dorlaNo.activitys.bible.PrayersActivity".
        String keyIndex = getPackageName() + "." + getClass().getName();
        String keyContent = getClass().getName();
        bundle.putString("index", keyIndex);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, keyContent);
        bundle.putString(FirebaseAnalytics.Param.ORIGIN, getPackageName());
        mFirebaseAnalytics.logEvent("app_open", bundle);

        // The assignment and the test share one expression, so hasExtra is recorded even when the
        // title stays unchanged.
        if ((hasExtra = getIntent().getBooleanExtra(Extra.ID.key(), false))) {
            this.setTitle(R.string.nav_prayers2);
        }

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        swipeRefresh = findViewById(R.id.swipe);
        adapter.rowClickListener = new PrayerClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The spinner is turned on before the loader thread starts, so loading is shown from the
        // first frame; onDestroy turns it off only if the thread outlives the activity.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setEnabled(true);

        // The thread is started last, after the adapter, listener and swipeRefresh are in place.
        loadThread = new Thread(new LoadPrayers(this));
        loadThread.start();

        // Load an interstitial ad
        new InterstitialLoader(this, R.string.ads_admob_interstitial1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        // Query text events from the action bar search box go to a PrayersSearchListener built
        // with this activity.
        searchView.setOnQueryTextListener(new PrayersSearchListener(this));
        return true;
    }

    @Override
    public void onDestroy() {
        // Cleanup runs only while the load thread is still alive. interrupt() by itself only sets
        // the thread's flag, so the data source is also closed and loader.stopped is set.
        if (loadThread.isAlive()) {
            loadThread.interrupt();
            dataSource.close();
            loader.stopped = true;
            swipeRefresh.setRefreshing(false);
            swipeRefresh.setEnabled(false);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow is handled like the system back key, which is forwarded to the
                // back-pressed dispatcher.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
