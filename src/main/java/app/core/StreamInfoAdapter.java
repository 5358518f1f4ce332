/*
 * Click delegate that passes item selection to ViewModelHolder.navigate; it never reports itself
 * enabled and never handles actions. A static helper builds ChatInfo from media metadata. onSelect
 * casts the stored object to ViewModelHolder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.mediaserviceinterfaces.data.MediaItemMetadata;

import kotlin.text.StringsKt;

public final class StreamInfoAdapter implements ClickDelegate {
    public final Object streams;

    public StreamInfoAdapter(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "streams");
        this.streams = contextHolder;
    }

    public StreamInfoAdapter(ViewModelHolder viewModelHolder) {
        this.streams = viewModelHolder;
    }

    @Override
    public boolean isEnabled() {
        // Always false, whichever constructor built the adapter.
        return false;
    }

    @Override
    public boolean onAction(ActionType actionType, int i) {
        Intrinsics.checkNotNullParameter(actionType, "action");
        // action must not be null; a non-null action still returns false.
        return false;
    }

    @Override
    public boolean onSelect(ActionInfo actionInfo, ActionContext actionContext) {
        String str = actionInfo.id;
        // An item without an id is not handled, so false is returned without navigating.
        if (str == null) {
            return false;
        }
        // The context's tag is passed when a context is given, and null otherwise; the last
        // argument is always true.
        return ((ViewModelHolder) this.streams).navigate(str, actionContext != null ? actionContext.getTag() : null, true);
    }

    /**
     * Null and blank keys both become null, so a comments key of "  " gives no comments key; str
     * goes unchanged into the first ChatInfo field.
     */
    public static ChatInfo fromMetadata(MediaItemMetadata mediaItemMetadata, String str) {
        String commentsKey = mediaItemMetadata.getCommentsKey();
        String str2 = null;
        if (commentsKey == null || StringsKt.isBlank(commentsKey)) {
            commentsKey = null;
        }
        String liveChatKey = mediaItemMetadata.getLiveChatKey();
        String str3 = (liveChatKey == null || StringsKt.isBlank(liveChatKey)) ? null : liveChatKey;
        boolean isLiveChatReplay = mediaItemMetadata.isLiveChatReplay();
        boolean isLive = mediaItemMetadata.isLive();
        String channelId = mediaItemMetadata.getChannelId();
        if (channelId != null && !StringsKt.isBlank(channelId)) {
            str2 = channelId;
        }
        return new ChatInfo(str, commentsKey, str3, isLiveChatReplay, isLive, str2);
    }
}
