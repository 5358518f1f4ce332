/*
 * Converts a ManifestRequest to and from any kotlinx.serialization format through a seven-element
 * descriptor. Elements are addressed by index: 0 appVersion (long), 1 locale and 3 ageGroup
 * (strings), 2 signedIn and 4 personalizedAds (booleans), and 5 placements and 6 capsSeen. The
 * serializers for elements 5 and 6 come lazily from ManifestRequest.serializerLazies. The
 * descriptor, childSerializers, deserialize and serialize refer to elements by number only, so
 * their index order must stay identical.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ManifestRequestSerializer implements GeneratedSerializer {
    public static final ManifestRequestSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        ManifestRequestSerializer manifestRequestSerializer = new ManifestRequestSerializer();
        instance = manifestRequestSerializer;
        // 7 is the element count, and it must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tss.t.youtube.tv.ads.ManifestRequest", manifestRequestSerializer, 7);
        // Each element is added with false, which marks it required in the descriptor. The call
        // order fixes indices 0 to 6.
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        pluginGeneratedSerialDescriptor.addElement("locale", false);
        pluginGeneratedSerialDescriptor.addElement("signedIn", false);
        pluginGeneratedSerialDescriptor.addElement("ageGroup", false);
        pluginGeneratedSerialDescriptor.addElement("personalizedAds", false);
        pluginGeneratedSerialDescriptor.addElement("placements", false);
        pluginGeneratedSerialDescriptor.addElement("capsSeen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only entries 5 and 6 of the lazy array are read here; elements 0 to 4 use the built-in
        // primitive serializers.
        Lazy[] lazyArr = ManifestRequest.serializerLazies;
        KSerializer kSerializer = LongSerializer.INSTANCE;
        KSerializer kSerializer2 = StringSerializer.INSTANCE;
        // The array order mirrors the element indices: long, string, boolean, string, boolean,
        // then the two lazily resolved serializers.
        return new KSerializer[]{kSerializer, kSerializer2, BooleanSerializer.INSTANCE, kSerializer2, BooleanSerializer.INSTANCE, (KSerializer) lazyArr[5].getValue(), (KSerializer) lazyArr[6].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ManifestRequest.serializerLazies;
        // Bit n is set when element n is read. For example, reading only appVersion and locale
        // gives 1 | 2 = 3, and reading all seven gives 127.
        int seenMask = 0;
        boolean signedIn = false;
        boolean personalizedAds = false;
        List list = null;
        Map map = null;
        String locale = null;
        String ageGroup = null;
        // Locals start at 0, false or null and keep that value for any element the input lacks;
        // seenMask records which ones were actually read.
        long appVersion = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // DECODE_DONE: the decoder has no more elements for this structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    appVersion = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    locale = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    signedIn = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    ageGroup = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    personalizedAds = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The previous list is passed in so the decoder can merge or replace when the
                    // key repeats; the map at index 6 works the same way.
                    list = beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list);
                    seenMask |= 32;
                    break;
                case 6:
                    map = beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyArr[6].getValue(), map);
                    seenMask |= 64;
                    break;
                // Any index outside 0 to 6 is an undeclared field and stops decoding.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs after the loop so the decoder consumes the end of the structure before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // The constructor's argument order differs from element order: the mask comes first.
        return new ManifestRequest(seenMask, appVersion, locale, signedIn, ageGroup, personalizedAds, list, map);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ManifestRequest value = (ManifestRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ManifestRequest.serializerLazies;
        // All seven elements are written in index order, with no check for defaults, so every one
        // appears in the output.
        beginStructure.encodeLongElement(serialDescriptor, 0, value.appVersion);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.locale);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, value.signedIn);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.ageGroup);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, value.personalizedAds);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), value.placements);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyArr[6].getValue(), value.capsSeen);
        beginStructure.endStructure(serialDescriptor);
    }
}
