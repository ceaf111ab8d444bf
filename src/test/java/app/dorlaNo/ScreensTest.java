/*
 * Drives the app's screens under Robolectric: each test builds an activity, acts through its
 * views, menus and dialogs, and checks titles, texts, extras and requests. The analytics and ad
 * classes record calls into static lists. The prayer tests wait for the load thread and idle the
 * main looper so that posted updates run. The homily test gets its answers from a MockWebServer on
 * the liturgy URL's port.
 */
package app.dorlaNo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.LoadPrayers;
import androidx.Extra;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorlaNo.activitys.bible.PrayersActivity;
import app.dorlaNo.activitys.bible.SalmosActivity;
import app.dorlaNo.activitys.bible.SalmosListActivity;
import app.dorlaNo.activitys.homily.HomilyActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenLogsItsOpeningAsksForItsAdAndLeavesByUp() {
        // The ad requests list is static and persists across screens, so it is cleared before each
        // one.
        for (Class<? extends Activity> screen : List.of(HomilyActivity.class, PrayersActivity.class, SalmosListActivity.class, SalmosActivity.class)) {
            InterstitialAd.requests.clear();
            Activity activity = Robolectric.setupActivity(screen);
            // Logged events are kept as "name item_name", so each screen must log app_open with
            // its class name.
            assertTrue(FirebaseAnalytics.logged.contains("app_open " + screen.getName()));
            assertEquals(1, InterstitialAd.requests.size());
            // Clicking the home item must finish the screen.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Laying the list out at 1000 by 2000 makes it bind view holders; before layout it has no
     * children to find or tap.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void gridShowsAPsalmACellAndOpensTheTappedOne() {
        SalmosListActivity grid = Robolectric.setupActivity(SalmosListActivity.class);
        RecyclerView cells = list(grid);
        // The grid holds one cell per psalm in the data, 3 here, in 5 columns.
        assertEquals(3, cells.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
        TextView cell = (TextView) cells.findViewHolderForAdapterPosition(1).itemView;
        // Position 1 shows the second psalm's number.
        assertEquals("2", cell.getText().toString());
        cell.performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(SalmosActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(Extra.ID.key(), 0));
        // BODY carries the grid's count, 3, not the tapped number.
        assertEquals(3, opened.getIntExtra(Extra.BODY.key(), 0));
    }

    private static SalmosActivity reader(int psalm) {
        // BODY is 3, matching the grid's count of psalms.
        Intent intent = new Intent().putExtra(Extra.ID.key(), psalm).putExtra(Extra.BODY.key(), 3);
        return Robolectric.buildActivity(SalmosActivity.class, intent).setup().get();
    }

    private static String tap(SalmosActivity reader, int id, int times) {
        for (int i = 0; i < times; i++) {
            reader.findViewById(id).performClick();
        }
        // Gives the title, ": " and the first two characters of the text. With times 0 no view is
        // looked up, so id 0 only reads the current state.
        return reader.getTitle() + ": " + reader.textView.getText().toString().substring(0, 2);
    }

    @Test
    public void readerStepsThroughThePsalmsAndWrapsAtBothEnds() {
        // The reader starts on the last of the 3 psalms. Next wraps to 1, previous from 1 wraps
        // back to 3, and one more previous lands on 2.
        SalmosActivity reader = reader(3);
        assertEquals("Salmo 3: 3 ", tap(reader, 0, 0));
        assertEquals("Salmo 1: 1 ", tap(reader, R.id.next, 1));
        assertEquals("Salmo 3: 3 ", tap(reader, R.id.previus, 1));
        assertEquals("Salmo 2: 11", tap(reader, R.id.previus, 1));
    }

    @Test
    public void zoomStaysWithinTenPixelsOfTheOriginalSize() {
        SalmosActivity reader = reader(1);
        float original = reader.textView.getTextSize();
        // Twelve zoom-ins must leave the size exactly 10 pixels up, so growth stops there.
        // Twenty-five zoom-outs must stop 10 below, and reset restores the start size.
        tap(reader, R.id.zoomIn, 12);
        assertEquals(original + 10, reader.textView.getTextSize(), 0);
        tap(reader, R.id.zoomOut, 25);
        assertEquals(original - 10, reader.textView.getTextSize(), 0);
        tap(reader, R.id.zoomReset, 1);
        assertEquals(original, reader.textView.getTextSize(), 0);
    }

    @Test
    public void brightnessSwapsTheColoursAndBack() {
        SalmosActivity reader = reader(1);
        for (int background : new int[] {Color.BLACK, Color.WHITE}) {
            tap(reader, R.id.brightness, 1);
            // ~background | BLACK is the opposite opaque colour. For BLACK, 0xFF000000, it is
            // 0xFFFFFFFF, which is white; for WHITE it is black. So the first tap gives a black
            // background with white text, and the second swaps them back.
            assertEquals(~background | Color.BLACK, reader.textView.getCurrentTextColor());
            assertEquals(background, ((ColorDrawable) reader.backgroundLayout.getBackground()).getColor());
            // The dark icon goes with the black background and the light one with white.
            assertEquals(background == Color.BLACK ? R.drawable.ic_brightness_dark : R.drawable.ic_brightness_light,
                    shadowOf(reader.brightnessButton.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void shareSendsThePsalmAndTheStoreLinkThroughAChooser() {
        SalmosActivity reader = reader(2);
        tap(reader, R.id.share, 1);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals("Compartir", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser's inner intent carries the psalm text, a blank line and the store link.
        assertEquals(reader.textView.getText() + "\n\nGoogle Play: https://play.google.com/store/apps/details?id=app.dorlaNo",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    private static PrayersActivity prayers(Intent intent) throws InterruptedException {
        // Setup starts the load thread. Joining it and then idling the main looper runs the posted
        // adapter update before the checks.
        PrayersActivity activity = Robolectric.buildActivity(PrayersActivity.class, intent).setup().get();
        activity.loadThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.swipeRefresh.isRefreshing());
        return activity;
    }

    @Test
    public void loadsTheListThatTheExtraPicks() throws InterruptedException {
        // No extra and a false extra both load list 1, with 3 prayers, titled "Oraciones". Only
        // true loads list 2, with 2 prayers, titled "Oraciones a María".
        for (Intent intent : List.of(new Intent(), new Intent().putExtra(Extra.ID.key(), false), new Intent().putExtra(Extra.ID.key(), true))) {
            PrayersActivity activity = prayers(intent);
            boolean second = intent.getBooleanExtra(Extra.ID.key(), false);
            assertEquals(second ? "Oraciones a María" : "Oraciones", activity.getTitle().toString());
            assertEquals(second ? 2 : 3, activity.adapter.getItemCount());
        }
    }

    @Test
    public void searchNarrowsTheListAndTapShowsThePrayer() throws InterruptedException {
        PrayersActivity activity = prayers(new Intent());
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Matching ignores case, so "GLORIA al" keeps only the Gloria prayer; an empty query
        // brings all 3 back.
        search.setQuery("GLORIA al", false);
        assertEquals(1, activity.adapter.getItemCount());
        search.setQuery("", false);
        assertEquals(3, activity.adapter.getItemCount());
        // Row 1 of the restored list is Gloria; tapping it shows the dialog built from the row's
        // tag.
        list(activity).getChildAt(1).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Gloria", dialog.getTitle().toString());
        assertEquals("Gloria al Padre, y al Hijo, y al Espíritu Santo. Amén.", dialog.getMessage().toString());
    }

    @Test
    public void leavingDuringTheLoadStopsIt() throws Exception {
        ActivityController<PrayersActivity> controller = Robolectric.buildActivity(PrayersActivity.class).setup();
        PrayersActivity activity = controller.get();
        activity.loadThread.join();
        // The constructor gives the activity a new reader and loader without running them, so
        // destroy has an open reader and a live loader to stop.
        new LoadPrayers(activity); // a new load, still busy when the screen is left
        // A thread parked for 60 s keeps the load busy. The 5 s join below expects destroy to end
        // it long before then.
        activity.loadThread = new Thread(() -> LockSupport.parkNanos(60_000_000_000L));
        activity.loadThread.start();
        controller.destroy();
        activity.loadThread.join(5_000);
        assertFalse(activity.loadThread.isAlive());
        assertFalse(activity.swipeRefresh.isRefreshing());
        // After destroy the reader is closed, so readLine throws. load still returns empty,
        // because stopped is checked before any read.
        assertThrows(IOException.class, activity.dataSource::readLine);
        assertTrue(activity.loader.load(1).isEmpty());
    }

    /** The homily shown once it differs from the one before, or after 3 s. */
    private static String homily(HomilyActivity activity, String before) throws InterruptedException {
        String shown = before;
        // Polls up to 30 times, 100 ms apart, idling the main looper so that a posted showHomily
        // runs; it stops as soon as the shown text changes.
        for (int i = 0; i < 30 && Objects.equals(shown, before); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            // The fragment's view is a ScrollView whose child 0 holds the text; when there is no
            // fragment the result is null.
            shown = fragment == null ? null : ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText().toString();
        }
        // However the wait ends, the progress bar must be hidden.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        return shown;
    }

    /** Picks a date; gives the year the picker opened on. */
    private static int pick(HomilyActivity activity, int year, int month, int day) {
        shadowOf(activity).clickMenuItem(R.id.action_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The year is read before updateDate, so it is the year the dialog opened on.
        int opened = picker.getDatePicker().getYear();
        picker.updateDate(year, month, day);
        // The positive button hands the date to the listener, which starts the request.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        return opened;
    }

    @Test
    public void homilyShowsTodaysThenThePickedDatesAndStaysOnAnError() throws Exception {
        // The server answers in queue order: today's homily, then the picked date's, then a 404.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"texto\":\"Hoy\"}"));
            server.enqueue(new MockResponse().setBody("{\"texto\":\"Aquel día\"}"));
            server.enqueue(new MockResponse().setResponseCode(404));
            // Listening on the port of the liturgy URL sends the app's requests here.
            server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.liturgy)).getPort());
            HomilyActivity activity = Robolectric.setupActivity(HomilyActivity.class);
            assertEquals("Hoy", homily(activity, null));
            // The first load sends no date.
            assertEquals("/homilia", server.takeRequest().getPath());
            // The first dialog opens on the calendar's current year. Month 2 is March, so the
            // query has 03.
            assertEquals(activity.calendar.get(Calendar.YEAR), pick(activity, 2025, 2, 6));
            assertEquals("Aquel día", homily(activity, "Hoy"));
            assertEquals("/homilia?date=2025-03-06", server.takeRequest().getPath());
            // The next dialog opens on 2025, the year picked before.
            assertEquals(2025, pick(activity, 2020, 0, 1));
            // The 404 leaves the previous homily in place, so the wait runs out after 3 s with the
            // same text.
            assertEquals("Aquel día", homily(activity, "Aquel día"));
            assertEquals("/homilia?date=2020-01-01", server.takeRequest().getPath());
        }
    }
}
