package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Typefaces of the default family by weight (400, 500, 600, 700), built once each. */
public final class FontCache {
    public static final HashMap<Integer, Typeface> cache = new HashMap<>();
    /** The same map as {@link #cache}. */
    public static final HashMap<Integer, Typeface> typefaces = cache;

    private FontCache() {
    }

    public static Typeface get(Context context, int weight) {
        synchronized (cache) {
            Typeface typeface = cache.get(weight);
            if (typeface == null) {
                typeface = Typeface.create(Typeface.DEFAULT, weight, false);
                cache.put(weight, typeface);
            }
            return typeface;
        }
    }

    public static Typeface getTypeface(Context context, int weight) {
        return get(context, weight);
    }

    public static Typeface typeface(Context context, int weight) {
        return get(context, weight);
    }

    public static Typeface typefaceFor(Context context, int weight) {
        return get(context, weight);
    }
}
