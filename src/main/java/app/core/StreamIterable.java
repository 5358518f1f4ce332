/*
 * Lets a Stream be used in for-each loops by handing out the stream's own iterator.
 */
package app.core;

import java.util.stream.Stream;

import java.util.Iterator;

public final class StreamIterable implements Iterable {
    public final Stream stream;

    public StreamIterable(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final Iterator iterator() {
        return this.stream.iterator();
    }
}
