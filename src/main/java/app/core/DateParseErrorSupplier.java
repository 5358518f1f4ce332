/*
 * Supplies, without throwing it, a ParsingException whose message is the fixed prefix plus the
 * stored text, e.g. "abc" gives "Unable to parse the date: abc"; a null text appears as "null".
 */
package app.core;

import java.util.function.Supplier;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public final class DateParseErrorSupplier implements Supplier {
    public final String dateText;

    public DateParseErrorSupplier(String dateText) {
        this.dateText = dateText;
    }

    @Override
    public final Object get() {
        StringBuilder parsedPrefix = new StringBuilder("Unable to parse the date: ");
        parsedPrefix.append(this.dateText);
        return new ParsingException(parsedPrefix.toString());
    }
}
