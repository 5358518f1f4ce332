/*
 * Orders File objects by handing each comparison to CrashlyticsReportPersistence.a; both arguments
 * must be Files.
 */
package app.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
    }
}
