/*
 * Builds and drives a comments side panel. The constructor inflates the layout next to an anchor
 * view, styles it, and wires up the D-pad list, the status line and the compose button. bind
 * renders the top entry of a stack of comment pages: it sets the compose label, the title and the
 * subtitle. It then either shows a status message over a hidden list, or fills the adapter with
 * rows plus an optional footer line. State kept between binds (compose state, last page id,
 * pending deferred arguments) lets it skip label work, restore the saved scroll position when the
 * page or rows change, and keep focus inside the panel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rubensousa.dpadrecyclerview.ChildAlignment;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.ParentAlignment;
import com.rubensousa.dpadrecyclerview.ParentAlignment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import tss.t.youtube.tv.R;

public final class CommentsPanel {
    public final CommentsAdapter adapter;
    public final TextView composeButton;
    public final Context context;
    public boolean errorShown;
    public final CommentsHolder host;
    /**
     * Id of the page bound last time; bind compares against it to decide whether to restore a
     * saved scroll position.
     */
    public long lastStackId;
    public final DpadRecyclerView list;
    /**
     * Newest bind arguments held while the list is computing layout; non-null means a post to
     * replay them is already queued.
     */
    public DeferredCall pendingUpdate;
    public final View panel;
    public final TextView status;
    public final TextView subtitle;
    /**
     * Compose state applied by the last bind; it starts HIDDEN, the same as a panel with no
     * compose button shown.
     */
    public ComposeState state = ComposeState.HIDDEN;
    public final TextView title;

    public CommentsPanel(FrameLayout root, View anchor, boolean landscapeHero, CommentsHolder host) {
        Intrinsics.checkNotNullParameter((Object) root, "root");
        this.host = host;
        Context context2 = root.getContext();
        this.context = context2;
        View inflate = LayoutInflater.from(context2).inflate(R.layout.layout_comments_panel, root, false);
        Intrinsics.checkNotNullExpressionValue((Object) inflate, "inflate(...)");
        this.panel = inflate;
        View findViewById = inflate.findViewById(R.id.comments_title);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.comments_subtitle);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById2, "findViewById(...)");
        this.subtitle = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.comments_status);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById3, "findViewById(...)");
        this.status = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.comments_compose);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById4, "findViewById(...)");
        this.composeButton = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.comments_list);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById5, "findViewById(...)");
        DpadRecyclerView recycler = (DpadRecyclerView) findViewById5;
        this.list = recycler;
        this.adapter = new CommentsAdapter(landscapeHero, new ActionHandler(this, 0), new ThunkFunction02(this, 1));
        this.lastStackId = -1;
        // indexOfChild(anchor) + 1 puts the panel directly after the anchor among root's children,
        // so it draws above it; if anchor is not a child, -1 + 1 inserts it at index 0.
        root.addView(inflate, root.indexOfChild(anchor) + 1);
        HashMap hashMap = FontCache.cache;
        Context context3 = this.context;
        Intrinsics.checkNotNullExpressionValue((Object) context3, "context");
        TextView titleView = this.title;
        // The title uses weight 700 from FontCache, and the compose button below uses 500.
        titleView.setTypeface(FontCache.typeface(context3, 700));
        // Orientation 1 is vertical, and with no item animator, row updates from bind show at
        // once.
        recycler.setOrientation(1);
        recycler.setItemAnimator(null);
        recycler.setHasFixedSize(true);
        // The selected row is held at 0.3 of the list's height, with MIN_MAX edge handling so the
        // first and last rows can still reach the list edges.
        recycler.setAlignments(new ParentAlignment(ParentAlignment.Edge.MIN_MAX, 0, 0.3f, true, false), new ChildAlignment(0, 0.0f, false, 28));
        recycler.setAdapter(this.adapter);
        // Focus may leave the list, so D-pad moves can reach the status line and the compose
        // button.
        recycler.setFocusOutAllowed(true);
        recycler.addOnViewHolderSelectedListener(new CommentScrollListener(this));
        this.status.setOnClickListener(new ActionClickListener2(this, 2));
        TextView composeButtonView = this.composeButton;
        composeButtonView.setTypeface(FontCache.typeface(this.context, 500));
        this.composeButton.setOnClickListener(new ComposeClickListener(this, 2));
    }

    /**
     * The list gets focus only when it is VISIBLE (0) and the adapter has at least one row;
     * otherwise the status line takes focus.
     */
    public final void focusContent() {
        DpadRecyclerView list = this.list;
        if (list.getVisibility() == 0 && this.adapter.getItemCount() > 0) {
            list.requestFocus();
            return;
        }
        this.status.requestFocus();
    }

    /**
     * Returns true only for VISIBLE (0); INVISIBLE and GONE both count as not visible.
     */
    public final boolean isPanelVisible() {
        if (this.panel.getVisibility() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Renders the last page in stack. endReachedCount fills the end-cap footer, title becomes the
     * subtitle for top-level comments, and compose drives the compose button.
     */
    public final void bind(List list, int endReachedCount, CharSequence title, ComposeState compose) {
        Intrinsics.checkNotNullParameter(list, "stack");
        DpadRecyclerView listView = this.list;
        if (listView.isComputingLayout()) {
            // Defer the update until the current layout pass is over; only one post is queued.
            boolean firstLayoutPending = this.pendingUpdate == null;
            // Each deferred call overwrites the stored arguments, so the single queued post
            // applies only the newest ones.
            this.pendingUpdate = new DeferredCall(this, list, endReachedCount, title, compose);
            if (firstLayoutPending) {
                listView.post(new DeferredAction2(this, 0));
            }
            return;
        }
        // Clearing this means a later bind that lands during layout queues a new post instead of
        // assuming one is pending.
        this.pendingUpdate = null;
        // Only the top of the stack is drawn; an empty stack returns here and leaves every view
        // unchanged.
        ListItem2 hero = (ListItem2) CollectionsKt.lastOrNull(list);
        if (hero == null) {
            return;
        }
        List visible = hero.items;
        boolean failed = hero.failed;
        boolean loading = hero.loading;
        boolean disabled = hero.disabled;
        long stackId = hero.id;
        boolean replies = hero.replies;
        ComposeState previousCompose = this.state;
        TextView composeButton = this.composeButton;
        Context context = this.context;
        // REPLY is reapplied even when it is unchanged, because its label names the parent author
        // taken from the current rows.
        if (compose != previousCompose || compose == ComposeState.REPLY) {
            this.state = compose;
            if (compose == ComposeState.HIDDEN) {
                // Focus is read before hiding, since the button drops focus once GONE;
                // focusContent then moves focus to the list or the status line.
                boolean composeLostFocus = composeButton.hasFocus();
                composeButton.setVisibility(8);
                if (composeLostFocus) {
                    focusContent();
                }
            } else {
                // Ordinal 1 gets the sign-in label, and ordinal 3 gets the reply label naming the
                // first parent row's author. Every other visible state gets the plain write label.
                switch (compose.ordinal()) {
                    case 1:
                        composeButton.setText(context.getString(R.string.comments_write_sign_in));
                        break;
                    case 3:
                        CommentRow parent = null;
                        Iterator rowIterator = visible.iterator();
                        while (rowIterator.hasNext()) {
                            CommentRow row = (CommentRow) rowIterator.next();
                            if (row.isParent) {
                                parent = row;
                                break;
                            }
                        }
                        String author = parent != null ? parent.author : null;
                        // A missing parent or author becomes "", so the format string still
                        // receives its argument.
                        composeButton.setText(context.getString(R.string.comments_write_reply, author == null ? "" : author));
                        break;
                    default:
                        composeButton.setText(context.getString(R.string.comments_write));
                        break;
                }
                // SIGN_IN shows the account icon and every other visible state shows the comment
                // icon, placed at the start side.
                composeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(compose == ComposeState.SIGN_IN ? R.drawable.ic_account_circle : R.drawable.ic_comment, 0, 0, 0);
                composeButton.setVisibility(0);
            }
        }
        this.title.setText(replies ? R.string.comments_replies_title : R.string.comments_title);
        CharSequence subtitleText = title;
        // In a reply thread the subtitle shows the parent row's author instead of the passed
        // title, and it is null if no row is a parent.
        if (replies) {
            CommentRow parent2 = null;
            Iterator rowIterator2 = visible.iterator();
            while (rowIterator2.hasNext()) {
                CommentRow row = (CommentRow) rowIterator2.next();
                if (row.isParent) {
                    parent2 = row;
                    break;
                }
            }
            subtitleText = parent2 != null ? parent2.author : null;
        }
        TextView subtitle2 = this.subtitle;
        subtitle2.setText(subtitleText);
        // The subtitle is hidden (8, GONE) when the text is null or only whitespace, so a title of
        // "  " leaves no empty gap.
        subtitle2.setVisibility(subtitleText == null || StringsKt.isBlank(subtitleText) ? 8 : 0);
        // Read before any view is hidden or shown, so it records whether the panel held focus when
        // this bind started.
        boolean hadAnchor = this.panel.hasFocus();
        TextView statusView = this.status;
        if (visible.isEmpty()) {
            this.errorShown = failed;
            // Message priority is disabled, then loading, then failed, then empty; a page that is
            // both disabled and loading shows the disabled text.
            statusView.setText(disabled ? R.string.comments_disabled : loading ? R.string.comments_loading : failed ? R.string.comments_error : R.string.comments_empty);
            statusView.setVisibility(0);
            // The compose button is the preferred focus target only when the page is settled (not
            // loading, failed or disabled) and the button is shown.
            boolean composeReady = !loading && !failed && !disabled && composeButton.getVisibility() == 0;
            // Focus is moved only if the panel had it or is on screen, and never taken away from
            // the compose button.
            if ((hadAnchor || isPanelVisible()) && !composeButton.hasFocus()) {
                (composeReady ? composeButton : statusView).requestFocus();
            }
            listView.setVisibility(8);
            // The adapter is cleared but still told the page id, and lastStackId is updated, so a
            // later bind of the same page is not treated as a new page.
            this.adapter.updateRows(hero.id, EmptyList.INSTANCE, null, false);
            this.lastStackId = stackId;
            return;
        }
        // Footer priority is loading, then failed, then an end cap when the end is reached but a
        // next page exists, then an empty note for reply threads; otherwise the footer stays null.
        String footer = null;
        if (loading) {
            footer = context.getString(R.string.comments_loading_more);
        } else if (failed) {
            footer = context.getString(R.string.comments_error_more);
        } else if (hero.endReached && hero.nextPage != null) {
            // The end-cap text is formatted with endReachedCount, so a count of 200 appears in the
            // footer as 200.
            footer = context.getString(R.string.comments_end_cap, Integer.valueOf(endReachedCount));
        } else if (replies && !loading && !failed) {
            // Only the parent comment is shown: no replies yet.
            boolean onlyParents = true;
            Iterator rowIterator3 = visible.iterator();
            while (rowIterator3.hasNext()) {
                if (!((CommentRow) rowIterator3.next()).isParent) {
                    onlyParents = false;
                    break;
                }
            }
            if (onlyParents) {
                footer = context.getString(R.string.comments_empty);
            }
        }
        // Must be computed before lastStackId is overwritten on the next line.
        boolean stackChanged = stackId != this.lastStackId;
        this.lastStackId = stackId;
        listView.setVisibility(0);
        // The result, together with a page change, decides whether the saved scroll position is
        // restored.
        boolean changed = this.adapter.updateRows(hero.id, visible, footer, hero.failed);
        if (stackChanged || changed) {
            // Scroll positions are stored per page id in the host's comments store; a page with no
            // entry starts at row 0.
            Integer num = (Integer) ((ActivityBindings) this.host.bindings).commentsStore.scrollPositions.get(stackId);
            int position = num != null ? num.intValue() : 0;
            // The position is clamped to the adapter's range: a saved 12 with 5 items selects 4,
            // and an empty adapter gives last = -1, which is raised to 0.
            int last = this.adapter.getItemCount() - 1;
            if (last < 0) {
                last = 0;
            }
            listView.setSelectedPosition(kotlin.ranges.RangesKt.coerceIn(position, 0, last));
        }
        if (composeButton.hasFocus()) {
            statusView.setVisibility(8);
            return;
        }
        // The status line is hidden when the panel neither had focus nor is visible, when the list
        // already has focus, or when the list has children and takes focus; requestFocus runs only
        // if children exist.
        if (!hadAnchor && !isPanelVisible() || listView.hasFocus() || listView.getChildCount() > 0 && listView.requestFocus()) {
            statusView.setVisibility(8);
            return;
        }
        // Otherwise the status line stays visible, and a FocusRestoreLayoutListener is attached to
        // run on the list's next layout change.
        listView.addOnLayoutChangeListener(new FocusRestoreLayoutListener(this));
    }
}
