/*
 * Shows one psalm at a time as text assembled from a JSON asset, with buttons to step between
 * psalms, resize the text, switch between two color schemes and share. onCreate reads psalmNumber
 * and psalmCount from the intent and records originalTextSize before any zooming. Each step in
 * onClick changes psalmNumber and rebuilds the text through buildPsalmText, which parses what
 * readPsalmFile returns. Either method returns null when its read or parse fails.
 */
package app.dorlaNo.activitys.bible;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.ShareHelper;
import androidx.InterstitialLoader;
import androidx.Extra;
import androidx.appcompat.app.AppCompatActivity;

import app.dorlaNo.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalmosActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * psalmNumber is 1-based, and next/previous wrap it within 1..psalmCount.
     */
    public int psalmNumber, psalmCount;
    public TextView textView;
    public RelativeLayout backgroundLayout;
    /**
     * The brightness case treats true as the black-on-white state it switches away from, and flips
     * the flag after each change.
     */
    public boolean nightMode = true;
    public ImageView brightnessButton;

    /**
     * Measured in pixels, as getTextSize returns; zoom limits are set relative to it.
     */
    public float originalTextSize;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zoomIn:
                // Grows by 1px while below originalTextSize + 10. With an original of 40, sizes go
                // 41 up to 50, then 50 > 50 fails and the size stays at 50.
                if (originalTextSize + 10 > textView.getTextSize()) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textView.getTextSize() + 1));
                }
                break;
            case R.id.zoomOut:
                // Mirrors zoom in: with an original of 40 the size stops at 30.
                if (originalTextSize - 10 < textView.getTextSize()) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textView.getTextSize() - 1));
                }
                break;
            case R.id.zoomReset:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
                break;
            case R.id.next:
                // Wraps forward. With psalmCount 150, next from 150 goes to 1.
                if (psalmNumber < psalmCount) {
                    psalmNumber++;
                } else {
                    psalmNumber = 1;
                }
                // Text and title are refreshed together so the title number always matches the
                // shown psalm.
                textView.setText(buildPsalmText());
                setTitle(getString(R.string.nav_salmo) + " " + psalmNumber);
                break;
            case R.id.previus:
                // Wraps backward. Previous from 1 goes to psalmCount.
                if (psalmNumber > 1) {
                    psalmNumber--;
                } else {
                    psalmNumber = psalmCount;
                }
                textView.setText(buildPsalmText());
                setTitle(getString(R.string.nav_salmo) + " " + psalmNumber);
                break;
            case R.id.brightness:
                if (nightMode) {
                    textView.setTextColor(getResources().getColor(android.R.color.white));
                    backgroundLayout.setBackgroundColor(getResources().getColor(android.R.color.black));
                    brightnessButton.setImageResource(R.drawable.ic_brightness_dark);
                    nightMode = false;
                } else {
                    textView.setTextColor(getResources().getColor(android.R.color.black));
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    brightnessButton.setImageResource(R.drawable.ic_brightness_light);
                    nightMode = true;
                }
                break;
            case R.id.share:
                // The shared text is the visible psalm, a blank line, then the playstore string
                // followed directly by the package name.
                ShareHelper.share(view.getContext(), getString(R.string.nav_share), textView.getText() + "\n\nGoogle Play: " + getString(R.string.playstore) + getPackageName());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salmos);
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
        new InterstitialLoader(this, R.string.ads_admob_interstitial4);

        // Both values default to 1 when the extras are missing; with psalmCount 1, next and
        // previous always stay on psalm 1.
        psalmNumber = getIntent().getIntExtra(Extra.ID.key(), 1);
        psalmCount = getIntent().getIntExtra(Extra.BODY.key(), 1);
        setTitle(getString(R.string.nav_salmo) + " " + psalmNumber);

        // Ui component initialization
        textView = findViewById(R.id.textView);
        backgroundLayout = findViewById(R.id.background);
        brightnessButton = findViewById(R.id.brightness);

        // Captured before any zoom click can change the size, so zoom reset and both zoom limits
        // refer to the layout's own size.
        originalTextSize = textView.getTextSize();

        textView.setText(buildPsalmText());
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

    public String readPsalmFile() {
        try {
            // The asset path is built from the current number, so psalm 23 reads "salmos/23.txt".
            InputStream is = getAssets().open("salmos/" + psalmNumber + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            // Reads available() bytes in one call and decodes them with the platform default
            // charset.
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String buildPsalmText() {
        try {
            StringBuilder sb = new StringBuilder();
            // Expects an object whose "paragraphCollection" array holds objects with a "paragraph"
            // array of objects carrying "text".
            JSONObject obj = new JSONObject(readPsalmFile());
            JSONArray paragrafosArray = obj.getJSONArray("paragraphCollection");
            for (int i = 0; i < paragrafosArray.length(); i++) {
                //PARAGRAPH
                JSONArray versiclesArray = paragrafosArray.getJSONObject(i).getJSONArray("paragraph");

                for (int j = 0; j < versiclesArray.length(); j++) {
                    JSONObject versoObject = versiclesArray.getJSONObject(j);
                    String versiculo = versoObject.getString("text");
                    // Every verse is followed by a blank line, so verses "A" and "B" give
                    // "A\n\nB\n\n".
                    sb.append(versiculo).append("\n\n");
                }
            }

            return sb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
