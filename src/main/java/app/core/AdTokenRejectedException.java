/*
 * Defines the IOException thrown when an ads token is rejected, with a fixed message.
 */
package app.core;

import java.io.IOException;

public final class AdTokenRejectedException extends java.io.IOException {
    public AdTokenRejectedException() {
        super("ads token rejected");
    }
}
