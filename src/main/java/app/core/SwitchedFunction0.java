/*
 * No-argument function whose behaviour is fixed by the constructor used. The descriptor
 * constructor gives kind 0, which returns a compacted empty array. The no-argument constructor
 * gives kind 1, which returns the result of WebPoTokenProvider.a().
 */
package app.core;

import com.dortevo.youtubeapi.app.potokennp2.WebPoTokenProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SwitchedFunction0 implements Function0 {
    public final int kind;

    public SwitchedFunction0(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor) {
        this.kind = 0;
    }

    public SwitchedFunction0() {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Platform_commonKt.compactArray(new ArrayList(0));
            default:
                return WebPoTokenProvider.a();
        }
    }
}
