// Stand-in for org.schabi.newpipe.extractor.stream.DeliveryMethod (NewPipe Extractor, not served by Maven Central): how a stream is delivered;
// only the one the callers use.
package org.schabi.newpipe.extractor.stream;

public enum DeliveryMethod {
    HLS
}
