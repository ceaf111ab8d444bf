/*
 * Insets each cell of a RecyclerView grid by its column, so that the gaps of neighbouring cells
 * add up to one spacing, and adds row gaps by the includeEdge rule.
 */
package androidx;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the cells of a grid, and around it with includeEdge. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Integer division spreads the spacing over the columns. With spanCount 3 and spacing 30,
        // column 1 gets before 10 and after 20, so without edges it has 10 left and 10 right.
        // Column 0 has 0 and 20, and column 2 has 20 and 0.
        int before = column * spacing / spanCount;
        int after = (column + 1) * spacing / spanCount;
        outRect.left = includeEdge ? spacing - before : before;
        outRect.right = includeEdge ? after : spacing - after;
        // With edges the first row gets spacing on top and every row gets it below; without edges
        // each row after the first gets it on top only.
        outRect.top = (includeEdge ? position < spanCount : position >= spanCount) ? spacing : 0;
        outRect.bottom = includeEdge ? spacing : 0;
    }
}
