/*
 * Accepts only names that start with the literal, case-sensitive prefix "aqs."; the directory
 * argument is ignored.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class TempFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        return name.startsWith("aqs.");
    }
}
