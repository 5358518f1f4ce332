// Stand-in for org.schabi.newpipe.extractor.localization.DateWrapper (NewPipe Extractor, not served by Maven Central): a parsed date (taken as
// UTC) and whether it is only an approximation.
package org.schabi.newpipe.extractor.localization;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class DateWrapper {
    private final OffsetDateTime offsetDateTime;
    private final boolean isApproximation;

    public DateWrapper(LocalDateTime dateTime, boolean isApproximation) {
        this.offsetDateTime = dateTime.atOffset(ZoneOffset.UTC);
        this.isApproximation = isApproximation;
    }

    public OffsetDateTime offsetDateTime() {
        return offsetDateTime;
    }

    public boolean isApproximation() {
        return isApproximation;
    }
}
