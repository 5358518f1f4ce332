/*
 * Encoder that accepts no type: every encode call throws EncodingException naming the value's
 * class.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException here instead.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
