/*
 * Stand-in for the video-service client library's WeakHashSet (com.dortevo.sharedutils): a set of
 * weakly held listeners.
 */
package com.dortevo.sharedutils.misc;

import com.dortevo.sharedutils.helpers.Helpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WeakHashSet<T> {
    public interface OnItem<T> {
        void onItem(T item);
    }

    private final List<WeakReference<T>> refs = new ArrayList<>();

    public synchronized void add(T item) {
        if (!contains(item)) {
            refs.add(new WeakReference<>(item));
        }
    }

    public synchronized void remove(T item) {
        Helpers.removeIf(refs, ref -> ref.get() == null || ref.get() == item);
    }

    public synchronized boolean contains(T item) {
        for (WeakReference<T> ref : refs) {
            if (ref.get() == item) {
                return true;
            }
        }
        return false;
    }

    /** Calls onItem for each live item; dead references are dropped first. */
    public void forEach(OnItem<T> onItem) {
        List<T> items = new ArrayList<>();
        synchronized (this) {
            Helpers.removeIf(refs, ref -> ref.get() == null);
            for (WeakReference<T> ref : refs) {
                items.add(ref.get());
            }
        }
        for (T item : items) {
            if (item != null) {
                onItem.onItem(item);
            }
        }
    }
}
