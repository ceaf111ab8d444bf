package androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Shows, scrolling, the text given to its constructor. */
public class ts1 extends Fragment {

    public ts1() {
        // for the fragment manager, which recreates it with its arguments
    }

    public ts1(String text) {
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setPadding(48, 48, 48, 48);
        textView.setText(requireArguments().getString("text"));
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
