package app.core;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Một FilenameFilter chỉ nhận các file có tên bắt đầu bằng "event".
 */
public final class EventFileFilter2 implements FilenameFilter {
    public EventFileFilter2() {
    }

    /**
     * A case-sensitive prefix test on the name only, with the directory ignored. "events.log"
     * passes, "Event1" does not.
     */
    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith("event");
    }
}
