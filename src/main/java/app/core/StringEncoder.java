/*
 * Firebase value encoder that adds a String value unchanged to the encoder context; the first
 * argument must be a String.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        String str = (String) obj;
        ((ValueEncoderContext) obj2).add(str);
    }
}
