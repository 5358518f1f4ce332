/*
 * Handler bound to a given Looper; the second constructor also passes each message to a
 * Handler.Callback first.
 */
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zau extends Handler {
    public zau(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }

    public zau(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
