/*
 * kotlinx.serialization serializer for an ad asset with three elements: a required url string, an
 * optional sha256 string and an optional bytes long. One shared INSTANCE owns a descriptor built
 * once in the static initializer. deserialize reads elements in whatever order the decoder reports
 * them and records which ones arrived in a bitmask that it passes to the AdAsset constructor.
 * serialize always writes url and writes the optional elements only when they are non-default or
 * the format asks for defaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdAssetSerializer implements GeneratedSerializer {

    /**
     * Singleton; the descriptor built below refers back to this instance.
     */
    public static final AdAssetSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AdAssetSerializer adAssetSerializer = new AdAssetSerializer();
        INSTANCE = adAssetSerializer;
        // The order of the addElement calls fixes the element indices used in deserialize and
        // serialize; the boolean marks an element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.AdAsset", adAssetSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", true);
        pluginGeneratedSerialDescriptor.addElement("bytes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: url and sha256 use the string serializer, bytes
        // uses the long serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String url = null;
        boolean reading = true;
        // Bit 0 marks url, bit 1 sha256 and bit 2 bytes; for example, input with only url and
        // bytes gives seen=5, so AdAsset can tell an absent sha256 from one that was read.
        int seen = 0;
        String sha256 = null;
        long bytes = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                sha256 = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2 means the input does not match this three-element
                    // descriptor.
                    throw new UnknownFieldException(index);
                }
                bytes = composite.decodeLongElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        // endStructure runs only after the loop ends, so the decoder can finish the structure.
        composite.endStructure(serialDescriptor);
        // The constructor takes its arguments in a different order from the elements: bytes, url,
        // sha256, then the mask.
        return new AdAsset(bytes, url, sha256, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdAsset value = (AdAsset) obj;
        // Rejects a null value before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        String url = value.url;
        long bytes = value.bytes;
        String sha256 = value.sha256;
        // url is required, so it is always written, even when empty.
        structure.encodeStringElement(serialDescriptor, 0, url);
        // Optional elements are written only when they differ from their defaults
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(sha256, "")) {
            structure.encodeStringElement(serialDescriptor, 1, sha256);
        }
        // A bytes value of 0 counts as the default and is left out unless the format asks for
        // defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || bytes != 0) {
            structure.encodeLongElement(serialDescriptor, 2, bytes);
        }
        structure.endStructure(serialDescriptor);
    }
}
