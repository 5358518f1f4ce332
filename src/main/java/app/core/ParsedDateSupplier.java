/*
 * Lazily parses an English date of the form day, short month name, year into an Optional
 * LocalDate. It returns empty instead of throwing when the text does not match.
 */
package app.core;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Optional;

import java.util.Locale;
import java.util.function.Supplier;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class ParsedDateSupplier implements Supplier {
    public final String dateText;

    public ParsedDateSupplier(YoutubeStreamExtractor host, String str) {
        this.dateText = str;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        String dateText = this.dateText;
        try {
            // "05 Mar 2021" parses to 2021-03-05, but the day needs two digits, so "5 Mar 2021"
            // yields empty.
            return Optional.of(LocalDate.parse(dateText, DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        } catch (DateTimeParseException e) {
            return Optional.empty();
        }
    }
}
