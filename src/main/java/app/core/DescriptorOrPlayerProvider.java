/*
 * Supplies one of two values as a no-arg function, chosen by a fixed index. Index 0 returns the
 * kotlinx JSON object serializer's descriptor, and every other index returns the result of
 * Player.c().
 */
package app.core;

import com.dortevo.youtubeapi.innertube.core.Player;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class DescriptorOrPlayerProvider implements Function0 {
    public final int index;

    public DescriptorOrPlayerProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return Player.c();
        }
    }
}
