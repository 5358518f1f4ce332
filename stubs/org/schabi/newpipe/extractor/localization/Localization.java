// Stand-in for org.schabi.newpipe.extractor.localization.Localization (NewPipe Extractor, not served by Maven Central): a language code with
// an optional country code.
package org.schabi.newpipe.extractor.localization;

public class Localization {
    public static final Localization DEFAULT = new Localization("en", "GB");

    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode == null ? "" : countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + languageCode + (getCountryCode().isEmpty() ? "" : "-" + countryCode) + "]";
    }
}
