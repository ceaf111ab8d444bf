/*
 * Shows a homily text as a scrolling page: the text given to the constructor goes into a TextView,
 * the sole child of a ScrollView that becomes the fragment's view.
 */
package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class HomilyFragment extends Fragment {

    private final String text;

    public HomilyFragment(String text) {
        this.text = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are built in code, not inflated; the tests read the text as child 0 of the
        // returned ScrollView.
        TextView textView = new TextView(inflater.getContext());
        textView.setText(text);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
