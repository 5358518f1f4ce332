/*
 * Wraps a single untyped delegate that different methods treat as different types: an
 * AtomicInteger for the counter methods, a HashMap for put and the static accessor, a LayoutInfo
 * for prefetch collection, and an analytics connector for event logging. The int constructor
 * builds a HashMap for argument 2 and otherwise an AtomicInteger starting at 0, while the Object
 * constructor accepts any delegate. Each method casts on use, so calling one that does not match
 * the delegate fails with a ClassCastException.
 */
package androidx.datastore.core;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.rubensousa.dpadrecyclerview.layoutmanager.layout.ItemDirection;
import com.rubensousa.dpadrecyclerview.layoutmanager.layout.LayoutDirection;
import com.rubensousa.dpadrecyclerview.layoutmanager.layout.LayoutInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class AtomicInt implements AnalyticsEventLogger {
    public final Object delegate;

    public AtomicInt(Object obj) {
        this.delegate = obj;
    }

    public static HashMap access$000(AtomicInt atomicInt) {
        return (HashMap) atomicInt.delegate;
    }

    /**
     * Queues up to spanCount adapter positions just beyond the edge child in the scroll direction,
     * each paired with that child's distance past the padded boundary, clamped at 0.
     */
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        Intrinsics.checkNotNullParameter(state, "state");
        LayoutInfo layoutInfo = (LayoutInfo) this.delegate;
        // Only the delta along the layout's axis matters; a vertical layout reads dy, a horizontal
        // one dx.
        if (layoutInfo.isVertical()) {
            dx = dy;
        }
        // An empty layout or zero movement adds no prefetch positions.
        if (layoutInfo.getChildCount() != 0 && dx != 0) {
            LayoutDirection layoutDirection = dx > 0 ? LayoutDirection.END : LayoutDirection.START;
            LayoutDirection layoutDirection2 = LayoutDirection.END;
            ItemDirection itemDirection = layoutDirection == layoutDirection2 ? ItemDirection.TAIL : ItemDirection.HEAD;
            if (layoutInfo.shouldReverseLayout()) {
                itemDirection = itemDirection.opposite();
            }
            View childClosestToEnd = layoutDirection == layoutDirection2 ? layoutInfo.getChildClosestToEnd() : layoutInfo.getChildClosestToStart();
            if (childClosestToEnd != null) {
                boolean towardsEnd = layoutDirection == layoutDirection2;
                // Starts one itemDirection step beyond the edge child's layout position.
                int viewLayoutPosition = LayoutInfo.getLayoutParams(childClosestToEnd).getViewLayoutPosition() + itemDirection.getValue();
                int spanCount = layoutInfo.getSpanCount();
                // How far the edge child sticks out past the padded boundary; negative when it
                // lies fully inside, which the clamp below turns into 0.
                int decoratedEnd = towardsEnd ? layoutInfo.getDecoratedEnd(childClosestToEnd) - layoutInfo.getEndAfterPadding() : (-layoutInfo.getDecoratedStart(childClosestToEnd)) + layoutInfo.getStartAfterPadding();
                int added = 0;
                int remaining = spanCount;
                // Stops after spanCount positions or on leaving 0 to itemCount − 1; with spanCount
                // 3, start position 10, 12 items and a step of +1, it adds 10 and 11 and stops at
                // 12.
                while (added < spanCount && viewLayoutPosition >= 0 && viewLayoutPosition < state.getItemCount() && remaining > 0) {
                    layoutPrefetchRegistry.addPosition(viewLayoutPosition, Math.max(0, decoratedEnd));
                    layoutInfo.getSpanSize();
                    remaining--;
                    viewLayoutPosition += itemDirection.getValue();
                    added++;
                }
            }
        }
    }

    public int decrementAndGet() {
        return ((AtomicInteger) this.delegate).decrementAndGet();
    }

    public int get() {
        return ((AtomicInteger) this.delegate).get();
    }

    public int getAndIncrement() {
        return ((AtomicInteger) this.delegate).getAndIncrement();
    }

    public int incrementAndGet() {
        return ((AtomicInteger) this.delegate).incrementAndGet();
    }

    /**
     * Forwards the bundle to the analytics connector under a fixed origin and event name.
     */
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Uses one fixed key, so each call replaces the previously stored value.
     */
    public void put(String str) {
        ((HashMap) this.delegate).put("k", str);
    }

    public AtomicInt(int i) {
        switch (i) {
            case 2:
                this.delegate = new HashMap();
                return;
            default:
                this.delegate = new AtomicInteger(0);
                return;
        }
    }
}
