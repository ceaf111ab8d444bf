/*
 * Launches one screen under Robolectric with native graphics, then idles the main looper for about
 * 3 s so that posted work settles. It prints every non-empty TextView of the window, depth first,
 * and draws the window into a PNG under target.
 */
package app.dorlaNo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (README): launches a screen as the launcher would, prints its texts, saves its picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // For example, -Dscreen=homily.HomilyActivity picks
        // app.dorlaNo.activitys.homily.HomilyActivity; an unknown name fails at Class.forName.
        String screen = "app.dorlaNo.activitys." + System.getProperty("screen");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("app.dorlaNo", screen);
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), launch).setup().get();
        // Thirty rounds of a 100 ms sleep and an idle let background loads post their results
        // before the window is read.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the decor view's laid-out size. ARGB_8888 keeps transparency, and PNG,
        // being lossless, ignores the quality of 100.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + screen + ".png"));
    }

    private static void print(View view) {
        // A TextView is printed only when it holds text; a ViewGroup's children follow in child
        // order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
