/*
 * Accepts only files whose name begins with "donate_". The check is case-sensitive, so a file
 * named "Donate_x" is rejected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class DonateFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringsKt.startsWith(name, "donate_", false);
    }
}
