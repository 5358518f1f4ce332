/*
 * Immutable settings for comments, live chat and posting, with a built-in DEFAULT and the set of
 * known client names. Values are compared, hashed and printed over all fourteen fields, so two
 * configs with the same settings are interchangeable as map keys or in state comparisons. The
 * constructor null-checks only commentsSource and postClients; numbers and flags are stored
 * exactly as passed.
 */
package app.core;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SocialConfig {
    /**
     * Must stay above DEFAULT: static fields initialize in textual order, and if DEFAULT came
     * first it would read a null list here, so checkNotNullParameter would throw during class
     * initialization.
     */
    public static final List DEFAULT_POST_CLIENTS = ArraysKt.asList(new String[]{"TV", "WEB", "ANDROID"});
    /**
     * Defaults in order: all four comment and live-chat switches on, polling between 2000 ms and
     * 30000 ms, 100 messages or 50 in the lite variant, avatars off, 200 comments or 100 lite,
     * source "tv", posting on, and the three post clients above.
     */
    public static final SocialConfig DEFAULT = new SocialConfig(true, true, true, true, 2000L, 30000L, 100, 50, false, 200, 100, "tv", true,
            SocialConfig.DEFAULT_POST_CLIENTS);
    /**
     * Four recognised client names; each of the three default post clients is among them, and
     * "MWEB" is the only one not used by default.
     */
    public static final Set CLIENTS = ArraysKt.toSet(new String[]{"TV", "WEB", "MWEB", "ANDROID"});
    public final boolean commentsEnabled;
    public final boolean liveChatEnabled;
    public final boolean liveChatWeakDeviceEnabled;
    public final boolean liveChatDefaultOn;
    /**
     * minPollMs and maxPollMs are plain numbers with no ordering enforced here; DEFAULT keeps min
     * below max.
     */
    public final long minPollMs;
    public final long maxPollMs;
    public final int maxMessages;
    public final int maxMessagesLite;
    public final boolean avatars;
    public final int commentsMaxItems;
    public final int commentsMaxItemsLite;
    public final String commentsSource;
    public final boolean postEnabled;
    public final List postClients;

    public SocialConfig(boolean commentsEnabled, boolean liveChatEnabled, boolean liveChatWeakDeviceEnabled, boolean liveChatDefaultOn,
            long minPollMs, long maxPollMs, int maxMessages, int maxMessagesLite, boolean avatars, int commentsMaxItems,
            int commentsMaxItemsLite, String commentsSource, boolean postEnabled, List postClients) {
        Intrinsics.checkNotNullParameter(commentsSource, "commentsSource");
        Intrinsics.checkNotNullParameter(postClients, "postClients");
        this.commentsEnabled = commentsEnabled;
        this.liveChatEnabled = liveChatEnabled;
        this.liveChatWeakDeviceEnabled = liveChatWeakDeviceEnabled;
        this.liveChatDefaultOn = liveChatDefaultOn;
        this.minPollMs = minPollMs;
        this.maxPollMs = maxPollMs;
        this.maxMessages = maxMessages;
        this.maxMessagesLite = maxMessagesLite;
        this.avatars = avatars;
        this.commentsMaxItems = commentsMaxItems;
        this.commentsMaxItemsLite = commentsMaxItemsLite;
        this.commentsSource = commentsSource;
        this.postEnabled = postEnabled;
        this.postClients = postClients;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialConfig)) {
            return false;
        }
        SocialConfig config = (SocialConfig) other;
        if (this.commentsEnabled != config.commentsEnabled) {
            return false;
        }
        if (this.liveChatEnabled != config.liveChatEnabled) {
            return false;
        }
        if (this.liveChatWeakDeviceEnabled != config.liveChatWeakDeviceEnabled) {
            return false;
        }
        if (this.liveChatDefaultOn != config.liveChatDefaultOn) {
            return false;
        }
        if (this.minPollMs != config.minPollMs) {
            return false;
        }
        if (this.maxPollMs != config.maxPollMs) {
            return false;
        }
        if (this.maxMessages != config.maxMessages) {
            return false;
        }
        if (this.maxMessagesLite != config.maxMessagesLite) {
            return false;
        }
        if (this.avatars != config.avatars) {
            return false;
        }
        if (this.commentsMaxItems != config.commentsMaxItems) {
            return false;
        }
        if (this.commentsMaxItemsLite != config.commentsMaxItemsLite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentsSource, config.commentsSource)) {
            return false;
        }
        if (this.postEnabled != config.postEnabled) {
            return false;
        }
        // List equality is element by element and in order, so the same clients listed in a
        // different order make two configs unequal.
        if (!Intrinsics.areEqual(this.postClients, config.postClients)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 for true or 1237 for false and is multiplied through by 31 in
        // declaration order, so swapping two flags changes the hash.
        int flagsHash = ((((this.commentsEnabled ? 1231 : 1237) * 31 + (this.liveChatEnabled ? 1231 : 1237)) * 31
                + (this.liveChatWeakDeviceEnabled ? 1231 : 1237)) * 31 + (this.liveChatDefaultOn ? 1231 : 1237)) * 31;
        int hash = (HashCodes.combine((((((((flagsHash + Long.hashCode(this.minPollMs)) * 31 + Long.hashCode(this.maxPollMs)) * 31
                + this.maxMessages) * 31 + this.maxMessagesLite) * 31 + (this.avatars ? 1231 : 1237)) * 31
                + this.commentsMaxItems) * 31 + this.commentsMaxItemsLite) * 31, 31, this.commentsSource)
                + (this.postEnabled ? 1231 : 1237)) * 31;
        // postClients.hashCode is also order-sensitive, which keeps the hash consistent with
        // equals.
        return this.postClients.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SocialConfig(commentsEnabled=" + this.commentsEnabled + ", liveChatEnabled=" + this.liveChatEnabled
                + ", liveChatWeakDeviceEnabled=" + this.liveChatWeakDeviceEnabled + ", liveChatDefaultOn=" + this.liveChatDefaultOn
                + ", minPollMs=" + this.minPollMs + ", maxPollMs=" + this.maxPollMs + ", maxMessages=" + this.maxMessages
                + ", maxMessagesLite=" + this.maxMessagesLite + ", avatars=" + this.avatars + ", commentsMaxItems="
                + this.commentsMaxItems + ", commentsMaxItemsLite=" + this.commentsMaxItemsLite + ", commentsSource="
                + this.commentsSource + ", postEnabled=" + this.postEnabled + ", postClients=" + this.postClients + ")";
    }
}
