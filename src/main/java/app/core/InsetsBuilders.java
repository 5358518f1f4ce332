/*
 * Returns a new WindowInsets.Builder seeded with every value of the given insets.
 */
package app.core;

import android.view.WindowInsets;

public abstract class InsetsBuilders {
    public static final WindowInsets.Builder toBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
