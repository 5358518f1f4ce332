/*
 * Sorts Crashlytics custom attributes by key, in natural String order, for use wherever a raw
 * Comparator is accepted.
 */
package app.core;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Orders custom attributes by key.
 */
public final class CustomAttributeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be CustomAttribute objects, or the casts throw ClassCastException.
        return ((CrashlyticsReport.CustomAttribute) obj).getKey().
                compareTo(((CrashlyticsReport.CustomAttribute) obj2).getKey());
    }
}
