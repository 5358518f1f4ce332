/*
 * Second multi-interface callback object, with a final integer tag set by its constructors. Only
 * invoke reads the tag; every other callback ignores it. Those callbacks log Rx errors, parse
 * media types, build Uint8 typed arrays, compute Rhino slots, report the target SDK version,
 * notify profile listeners and create ArrayLists. The lookup method wraps the system DNS and
 * filters its result down to IPv4 addresses when any exist.
 */
package com.dortevo.sharedutils.rx;

import android.util.Log;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.common.base.Function;
import com.google.common.net.MediaType;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.gson.internal.ObjectConstructor;
import com.dortevo.sharedutils.helpers.Helpers;
import com.dortevo.sharedutils.misc.WeakHashSet;
import com.dortevo.youtubeapi.service.internal.MediaServicePrefs;

import io.reactivex.functions.Consumer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;


import okhttp3.Dns;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Slot;
import org.mozilla.javascript.SlotMap;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeFloat64Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;
import org.mozilla.javascript.typedarrays.NativeUint8Array;

public final class RxMultiFunctions implements ObjectConstructor, ListenerSet.Event, LibraryVersionComponent.VersionExtractor,
        WeakHashSet.OnItem, Function, NativeTypedArrayView.RealThis, NativeTypedArrayView.TypedArrayConstructable, Dns,
        Consumer, SlotMap.SlotComputer, ComponentFactory {
    public final int classId;

    public  RxMultiFunctions(int i) {
        this.classId = i;
    }

    /**
     * Copies the tag from i; the event time and value are not stored.
     */
    public RxMultiFunctions(AnalyticsListener.EventTime eventTime, Object value, int i) {
        this.classId = i;
    }

    /**
     * Fixes the tag to 2 whatever the flag.
     */
    public RxMultiFunctions(AnalyticsListener.EventTime eventTime, boolean flag, int i) {
        this.classId = 2;
    }

    /**
     * Fixes the tag to 14; the handlers argument is not stored.
     */
    public RxMultiFunctions(RxComponentHandlers handlers) {
        this.classId = 14;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a Throwable; a throwable with no message is logged as "Execute
        // error: null".
        Log.e("RxHelper", String.format("Execute error: %s", ((Throwable) obj).getMessage()));
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a String or the cast throws.
        return MediaType.a((String) obj);
    }

    @Override
    public Slot compute(Object obj, int i, Slot slot) {
        return ScriptableObject.e(obj, i, slot);
    }

    @Override
    public NativeTypedArrayView construct(NativeArrayBuffer nativeArrayBuffer, int i, int i2) {
        // Builds an Uint8 view for every tag.
        return new NativeUint8Array(nativeArrayBuffer, i, i2);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Ignores the tag and always delegates to the transport registrar.
        return TransportRegistrar.c(componentContainer);
    }

    @Override
    public String extract(Context context) {
        String str;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            // Gives the target SDK level as decimal text, for example 33 becomes "33".
            str = String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            // An empty string marks missing application info, so callers never get null.
            str = "";
        }
        return str;
    }

    @Override
    public void invoke(Object obj) {
        int id = this.classId;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only tags 2 and 3 have their own branches. Each branch merely calls getClass, which
        // throws NullPointerException for a null listener.
        switch (id) {
            case 2:
                analyticsListener.getClass();
                return;
            case 3:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override
    public List lookup(String str) throws UnknownHostException {
        // Resolution failures from the system resolver propagate as UnknownHostException.
        List<InetAddress> lookup = Dns.SYSTEM.lookup(str);
        int flag = Helpers.stateFlag;
        // Created lazily, so it stays null exactly when no IPv4 address is found.
        List<InetAddress> ipv4Addresses = null;
        if (lookup != null) {
            for (InetAddress inetAddress : lookup) {
                if (inetAddress instanceof Inet4Address) {
                    if (ipv4Addresses == null) {
                        ipv4Addresses = new ArrayList<>();
                    }
                    ipv4Addresses.add(inetAddress);
                }
            }
        }
        // Prefer IPv4 addresses, fall back to the full result when there are none
        if (ipv4Addresses != null) {
            return ipv4Addresses;
        }
        // Reached when there were no IPv4 results, e.g. [::1] is returned unchanged.
        return lookup;
    }

    @Override
    public void onItem(Object obj) {
        // Each item must be a ProfileChangeListener or the cast throws.
        MediaServicePrefs.notifyProfileChanged((MediaServicePrefs.ProfileChangeListener) obj);
    }

    @Override
    public NativeTypedArrayView realThis(Scriptable scriptable) {
        return NativeFloat64Array.R(scriptable);
    }

    @Override
    public Object construct() {
        // Returns a new, empty, mutable list on every call.
        return new ArrayList<>();
    }
}
