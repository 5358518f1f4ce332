/*
 * Plays one of two roles, depending on which constructor was used. It is either a Gson
 * ObjectConstructor that allocates a class without running its constructors, or a media3 listener
 * event delivered to AnalyticsListeners. kind records which constructor ran and decides what
 * invoke does, and value holds the Class, the PlaybackException or an arbitrary object to match.
 */
package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class ModeSwitchAdapter implements ObjectConstructor, ListenerSet.Event {
    // 0: unsafe instance constructor, 1: player error event, 2: no-op event
    public final int kind;
    public final Object value;
    /**
     * Set only by the player-error constructor; the other two leave it null.
     */
    private AnalyticsListener.EventTime eventTime;

    public ModeSwitchAdapter(AnalyticsListener.EventTime analyticsListener$EventTime, PlaybackException playbackException) {
        this.kind = 1;
        this.value = playbackException;
        this.eventTime = analyticsListener$EventTime;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        Class cls = (Class) this.value;
        try {
            // UnsafeAllocator creates the instance without running any constructor, so its fields
            // start at their default values.
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) obj).onPlayerError(this.eventTime, (PlaybackException) this.value);
                return;
            // Kinds 0 and 2 land here, and this only null-checks the listener through getClass.
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    public ModeSwitchAdapter(AnalyticsListener.EventTime analyticsListener$EventTime, Object obj, long j) {
        // Kind 2 keeps the object but not the event time or the long, so its invoke does nothing
        // beyond the null check.
        this.kind = 2;
        this.value = obj;
    }

    public ModeSwitchAdapter(Class cls) {
        this.kind = 0;
        this.value = cls;
    }
}
