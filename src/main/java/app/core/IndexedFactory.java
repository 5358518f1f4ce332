package app.core;

import com.garvolor.player.CobaltCore;

import kotlin.jvm.functions.Function0;

/**
 * Lazy factory chosen by index. Index 2 (CobaltExtractor's core) makes the Cobalt native core;
 * when its native library can't be loaded the result is null, which CobaltExtractor reports as
 * "Cobalt native core unavailable".
 */
public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            return new CobaltCore();
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }
}
