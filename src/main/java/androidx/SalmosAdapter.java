/*
 * Shows count numbered cells, 1 to count, each tagged with its number and sharing one click
 * listener.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dorlaNo.R;

public class SalmosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public View.OnClickListener cellClickListener;
    /**
     * The number of cells; a count of zero shows none.
     */
    private final int count;

    public SalmosAdapter(int count) {
        this.count = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salmo, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        // Positions start at 0, so position 0 shows and carries 1. SalmoClickListener casts the
        // Integer tag back to an int.
        cell.setText(String.valueOf(position + 1));
        cell.setTag(position + 1);
        cell.setOnClickListener(cellClickListener);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
