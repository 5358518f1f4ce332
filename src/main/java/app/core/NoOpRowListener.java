/*
 * Listener that ignores setup, bind and unbind events; each method only checks that its row, and
 * its ad where given, are not null, throwing when one is.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpRowListener implements ContentListener {
    @Override
    public void onSetup(AppEvent row) {
        Intrinsics.checkNotNullParameter(row, "row");
    }

    @Override
    public void onBind(AppEvent row, AdInfo ad) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onUnbind(AppEvent row, AdInfo ad) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
