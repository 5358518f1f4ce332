package app.core;

import java.util.function.Supplier;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/**
 * Builds a ParsingException on demand, so none is created unless the supplier is called. Kind 0
 * gives the locale message; any other kind gives the upload date message. Both include text.
 */
public final class ParseErrorSupplier implements Supplier {
    public final int kind;
    public final String text;

    public ParseErrorSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ParsingException(StringConcat.concat("Cannot convert this language to a locale: ", this.text));
            default:
                return new ParsingException(Strings.concat("Could not parse upload date \"", this.text, "\""));
        }
    }
}
