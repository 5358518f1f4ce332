// Stand-in for org.schabi.newpipe.extractor.exceptions.ParsingException (NewPipe Extractor, not served by Maven Central): the error for
// content that could not be parsed.
package org.schabi.newpipe.extractor.exceptions;

public class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }
}
