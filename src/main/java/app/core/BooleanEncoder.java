/*
 * Encodes a Boolean by unboxing it and adding the primitive value to the Firebase encoder context
 * passed as the second argument; a null value fails at the unboxing.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
    }
}
