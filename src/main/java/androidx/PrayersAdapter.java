/*
 * Keeps the full prayer list and a filtered copy of it. setPrayers replaces the list and shows all
 * of it, filter rebuilds the shown list and redraws, and rows bind from the shown list only.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The prayer list: a row a prayer, {title, text}, tagged with it. */
public class PrayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Given to every bound row; when it is null, rows are left without a click listener.
     */
    public View.OnClickListener rowClickListener;
    private List<String[]> prayers = new ArrayList<>();
    /**
     * Holds the prayers matching the last filter, in list order; positions and the item count come
     * from here.
     */
    private final List<String[]> shown = new ArrayList<>();

    public void setPrayers(List<String[]> prayers) {
        this.prayers = prayers;
        // Every string contains the empty query, so this shows all prayers.
        filter("");
    }

    public void filter(String text) {
        String query = text.toLowerCase();
        shown.clear();
        for (String[] prayer : prayers) {
            // Title and text are searched together, ignoring case. "GLORIA al" becomes "gloria al"
            // and matches the prayer whose text starts "Gloria al Padre".
            if ((prayer[0] + "\n" + prayer[1]).toLowerCase().contains(query)) {
                shown.add(prayer);
            }
        }
        // The whole list is redrawn, since rows may both leave and come back.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(shown.get(position)[0]);
        // The row's tag carries its {title, text} array for PrayerClickListener.
        row.setTag(shown.get(position));
        row.setOnClickListener(rowClickListener);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
