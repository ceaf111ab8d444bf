/*
 * Fetches the homily text over HTTP with OkHttp and places it in a HomilyFragment inside
 * frameLayout. onCreate builds the request URL from string resources and enqueues it with a
 * HomilyCallback that holds the presenter and this activity. calendar keeps the time at which
 * onCreate ran and seeds the date picker opened from the action_date menu item. The date the user
 * picks is handed to a HomilyDateListener.
 */
package app.dorlaNo.activitys.homily;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import okhttp3.Call;
import androidx.HomilyDateListener;
import androidx.InterstitialLoader;
import androidx.HomilyCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.HomilyFragment;
import androidx.HomilyView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.HomilyPresenter;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.dorlaNo.R;
import app.dorlaNo.objects.LiturgyObject;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Locale;

/**
 * Fetches the homily over the network and shows its text in a fragment. showProgress and
 * showHomily are the HomilyView callbacks that report the progress and the result.
 */
public class HomilyActivity extends AppCompatActivity implements HomilyView {

    public ProgressBar progressBar;
    /**
     * Assigned at the end of onCreate; the options menu that reads it only becomes usable after
     * onCreate returns.
     */
    public Calendar calendar;
    public HomilyPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment2);
        // setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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

        // Created before the request, because its context supplies the string resources used to
        // build the URL.
        presenter = new HomilyPresenter(this);

        progressBar = findViewById(R.id.progress_bar);

        // Request the homily content; the callback reports back to this activity
        String urlFormat = InterstitialLoader.c(presenter.context.getString(R.string.liturgy));
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(String.format(urlFormat, presenter.context.getString(R.string.p_homilia)));
        Call call = client.newCall(requestBuilder.build());
        HomilyCallback callback = new HomilyCallback(presenter, this);
        // enqueue returns at once. OkHttp runs the callback later on its own worker thread, not on
        // the main thread.
        call.enqueue(callback);
        calendar = Calendar.getInstance();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_date, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_date:
                // Calendar.MONTH and DatePickerDialog both count months from 0, so the picker
                // opens on the day stored in calendar.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new HomilyDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final String formatTwoDigits(int value) {
        // Pads to at least two digits, so 7 gives "07", 12 gives "12" and 123 gives "123";
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showHomily(LiturgyObject.Result liturgy) {
        showProgress();
        // Only the texto field of the result reaches the fragment.
        HomilyFragment homilyFragment = new HomilyFragment(liturgy.texto);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, homilyFragment);
        // commit() schedules the replacement rather than running it immediately, so the progress
        // bar is hidden before the fragment is actually swapped in.
        fragmentTransaction.commit();
        progressBar.setVisibility(View.GONE);
    }
}
