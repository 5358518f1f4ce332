package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tss.t.youtube.tv.R;

/**
 * The home grid: one titled card row (RowViewHolder) per DataRow. The rows share one view pool and
 * send their card clicks, long clicks, paging requests and left-edge presses here.
 */
public final class GridAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final RequestManager host;
    public final ContentListener options;
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /** When set, rows keep focus from leaving them on their own. */
    public final Function0 focusOutHandler;
    /** (MediaItem, DataRow) */
    public final Function2 onItemClick;
    /** (MediaItem, DataRow); may be null. */
    public final Function2 onItemLongClick;
    /** (DataRow): the selection is near the end of the row. */
    public final Function1 onLoadMore;
    /** Left pressed on the first card of a row. */
    public final Function0 onLeftEdge;

    private List<DataRow> rows = new ArrayList<>();

    public GridAdapter(RequestManager host, ContentListener options, Function2 onItemClick, Function2 onItemLongClick,
            Function1 onLoadMore, Function0 onLeftEdge) {
        this.host = host;
        this.options = options;
        this.focusOutHandler = null;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onLoadMore = onLoadMore;
        this.onLeftEdge = onLeftEdge;
    }

    /** Shows [list] (DataRows); rows with the same id are rebound in place. */
    public void submitItems(List list) {
        final List<DataRow> old = rows;
        final List<DataRow> updated = new ArrayList<DataRow>(list);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).id.equals(updated.get(newPosition).id);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition) == updated.get(newPosition);
            }
        });
        rows = updated;
        diff.dispatchUpdatesTo(this);
    }

    public List<DataRow> getRows() {
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new RowViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }
}
