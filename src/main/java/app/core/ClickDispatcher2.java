/*
 * Click listener whose action is picked by kind: 0 switches a ChannelActivity tab, and any other
 * value opens a card's media item through an ActionHolder. target and payload are cast according
 * to kind, so the objects passed in must match it or the click throws ClassCastException.
 */
package app.core;

import android.view.View;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import tss.t.youtube.tv.ui.channel.ChannelActivity;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ClickDispatcher2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0: {
            // Switch the channel tab, cancelling any pending load first.
            ChannelActivity activity = (ChannelActivity) this.target;
            TabKey tab = (TabKey) this.payload;
            Job job = activity.loadJob;
            // Cancelling the current load first means the earlier tab's job does not keep running
            // after the switch.
            if (job != null) {
                ((JobSupport) job).cancel(null);
            }
            activity.getViewModel().selectTab(tab.kind, false);
            activity.userSelectedTab = true;
            // The loading indicator is shown only when the view model's content is not already a
            // loaded tab.
            if (!(((ChannelUiState) activity.getViewModel().state.getValue()).content instanceof TabLoaded)) {
                activity.showLoading();
            }
            return;
        }
        default: {
            ActionHolder.CardHolder holder = (ActionHolder.CardHolder) this.target;
            ActionHolder actions = (ActionHolder) this.payload;
            MediaItem item = holder.item;
            // A card without a bound item ignores the click.
            if (item != null) {
                actions.onItemClick.invoke(item);
            }
            return;
        }
        }
    }
}
