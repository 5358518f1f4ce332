package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tss.t.youtube.tv.R;

/**
 * The cards of one row: a VideoItem per media item, entries inserted before given positions, and a
 * trailing LoadingState slot while the row has more to load.
 */
public final class ActionHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_LOADING = 1;
    private static final int TYPE_AD = 2;

    public final RequestManager requestManager;
    public final ContentListener rowListener;
    /** (MediaItem) */
    public final Function1 onItemClick;
    /** (MediaItem); may be null. */
    public final Function1 onItemLongClick;
    /** (MediaItem): a card gained focus. */
    public Function1 focusListener = item -> Unit.INSTANCE;
    /** Run once, then cleared, by ActionRunnable3 (default kind); may be null. */
    public kotlin.jvm.functions.Function0 pendingAction;
    public List<ListItem> items = new ArrayList<>();

    public ActionHolder(RequestManager requestManager, ContentListener rowListener, Function1 onItemClick, Function1 onItemLongClick) {
        this.requestManager = requestManager;
        this.rowListener = rowListener;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Replaces the cards. Grouped rows take no inserts; an insert keyed at or below the item count
     * goes before that position.
     */
    public void submitItems(List<? extends MediaItem> media, boolean grouped, Map<Integer, ? extends ListItem> inserts, boolean hasMore) {
        List<ListItem> entries = new ArrayList<>(media.size() + 1);
        for (int i = 0; i <= media.size(); i++) {
            if (!grouped && inserts != null) {
                ListItem insert = inserts.get(i);
                if (insert instanceof VideoItem || insert instanceof AdEntry) {
                    entries.add(insert);
                }
            }
            if (i < media.size()) {
                entries.add(new VideoItem(media.get(i)));
            }
        }
        if (!media.isEmpty() && hasMore) {
            entries.add(LoadingState.INSTANCE);
        }
        items = entries;
        notifyDataSetChanged();
    }

    /** Kotlin's default-argument form: the int slot and mask stand for the defaulted last argument. */
    public static void submitItems(ActionHolder adapter, List media, boolean grouped, Map inserts, boolean hasMore, int unused, int mask) {
        adapter.submitItems(media, grouped, inserts, hasMore);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        return item instanceof LoadingState ? TYPE_LOADING : item instanceof AdEntry ? TYPE_AD : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading_card, parent, false));
        }
        if (viewType == TYPE_AD) {
            return new AdCardViewHolder(this, inflater.inflate(R.layout.item_ad_card, parent, false));
        }
        return new CardHolder(this, inflater.inflate(R.layout.item_video_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ThumbnailViewHolder) holder).bind(items.get(position));
    }

    /** A recycled card lets go of its image and pending work, and its scale is reset. */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ThumbnailViewHolder) holder).refreshFocus();
    }

    /** A video card: thumbnail, duration, shorts badge, title and meta line. */
    static final class CardHolder extends ThumbnailViewHolder {
        final ActionHolder adapter;
        final ImageView thumbnail;
        final TextView duration;
        final TextView shortsBadge;
        final TextView title;
        final TextView meta;
        MediaItem item;

        CardHolder(ActionHolder adapter, View view) {
            super(view);
            this.adapter = adapter;
            thumbnail = view.findViewById(R.id.video_thumbnail);
            duration = view.findViewById(R.id.video_duration);
            shortsBadge = view.findViewById(R.id.shorts_badge);
            title = view.findViewById(R.id.video_title);
            meta = view.findViewById(R.id.video_meta);
            Context context = view.getContext();
            title.setTypeface(FontCache.typeface(context, 600));
            meta.setTypeface(FontCache.typeface(context, 500));
            view.setOnClickListener(v -> {
                if (item != null) {
                    adapter.onItemClick.invoke(item);
                }
            });
            view.setOnLongClickListener(v -> {
                if (item == null || adapter.onItemLongClick == null) {
                    return false;
                }
                adapter.onItemLongClick.invoke(item);
                return true;
            });
            view.setOnFocusChangeListener((v, hasFocus) -> {
                setFocusScale(hasFocus);
                if (hasFocus && item != null) {
                    adapter.focusListener.invoke(item);
                }
            });
        }

        @Override
        public void bind(ListItem entry) {
            item = ((VideoItem) entry).item;
            title.setText(item.getTitle());
            meta.setText(metaLine(item));
            String badge = item.getBadgeText();
            duration.setText(badge);
            duration.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
            shortsBadge.setVisibility(item.isShorts() ? View.VISIBLE : View.GONE);
            String image = item.getCardImageUrl();
            if (TextUtils.isEmpty(image)) {
                adapter.requestManager.clear(thumbnail);
                thumbnail.setImageDrawable(null);
            } else {
                adapter.requestManager.load(image).centerCrop().into(thumbnail);
            }
        }

        /** The second line: the item's "channel · views · age" text, or its author alone. */
        static String metaLine(MediaItem item) {
            CharSequence second = item.getSecondTitle();
            if (!TextUtils.isEmpty(second)) {
                return second.toString();
            }
            String author = item.getAuthor();
            return author == null ? "" : author;
        }
    }

    /** The trailing slot shown while more cards load. */
    static final class LoadingHolder extends ThumbnailViewHolder {
        LoadingHolder(View view) {
            super(view);
            view.setOnFocusChangeListener((v, hasFocus) -> setFocusScale(hasFocus));
        }

        @Override
        public void bind(ListItem entry) {
        }
    }
}
