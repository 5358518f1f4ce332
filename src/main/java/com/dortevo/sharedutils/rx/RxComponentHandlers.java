/*
 * Callback object that serves many library interfaces at once, with one integer tag chosen at
 * construction. Only create and invoke read the tag to pick a branch. The other callbacks behave
 * the same for every tag: collection copying, Rhino slot computing, Int16 typed-array building,
 * version extraction and LinkedHashSet construction. The constructors that take analytics event
 * data keep none of it and only fix the tag.
 */
package com.dortevo.sharedutils.rx;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.gson.internal.ObjectConstructor;

import java.util.stream.IntStream;

import java.util.Collection;
import java.util.LinkedHashSet;

import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Slot;
import org.mozilla.javascript.SlotMap;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeInt16Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class RxComponentHandlers implements ComponentFactory, ObjectConstructor, ListenerSet.Event,
        LibraryVersionComponent.VersionExtractor, Function, NativeTypedArrayView.TypedArrayConstructable,
        SlotMap.SlotComputer {
    /**
     * Set once per instance; create treats 1 and 7 specially, invoke treats 3 and 4 specially.
     */
    public final int classId;

    public  RxComponentHandlers(int i) {
        this.classId = i;
    }

    /**
     * Only the tag 3 is kept; the event time, both ints and the flag are not stored.
     */
    public RxComponentHandlers(AnalyticsListener.EventTime eventTime, int i, int i2, boolean flag) {
        this.classId = 3;
    }

    /**
     * Fixes the tag to 5; the event time and commands are discarded.
     */
    public RxComponentHandlers(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        this.classId = 5;
    }

    /**
     * Fixes the tag to 4; the event time, load info, media data and int are discarded.
     */
    public RxComponentHandlers(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.classId = 4;
    }

    /**
     * Yields Unicode code points rather than chars, so a surrogate pair counts once: a single
     * emoji of string length 2 gives one element.
     */
    public static IntStream codePointStream(String str) {
        return str.codePoints();
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Collection or the cast throws; duplicates become counts, so [a,
        // a, b] gives a multiset of a×2 and b×1.
        return ImmutableMultiset.copyOf((Collection) obj);
    }

    @Override
    public Slot compute(Object obj, int i, Slot slot) {
        return ScriptableObject.d(obj, i, slot);
    }

    @Override
    public NativeTypedArrayView construct(NativeArrayBuffer nativeArrayBuffer, int i, int i2) {
        // Builds an Int16 view for every tag, passing both ints straight through.
        return new NativeInt16Array(nativeArrayBuffer, i, i2);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Tag 1 goes to the Abt registrar and tag 7 to the performance registrar. Every other tag,
        // including 3, 4 and 5 from the event constructors, falls to the transport registrar.
        switch (this.classId) {
            case 1:
                return AbtRegistrar.a(componentContainer);
            case 7:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                return TransportRegistrar.b(componentContainer);
        }
    }

    @Override
    public String extract(Context context) {
        return FirebaseCommonRegistrar.b(context);
    }

    /**
     * The cast throws ClassCastException for a non-listener argument. Each branch only calls
     * getClass, so a null listener throws NullPointerException and otherwise nothing observable
     * happens.
     */
    @Override
    public void invoke(Object obj) {
        int i = this.classId;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 3:
                analyticsListener.getClass();
                return;
            case 4:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override
    public Object construct() {
        // Returns a new, empty, insertion-ordered set on every call.
        return new LinkedHashSet<>();
    }
}
