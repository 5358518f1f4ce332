/*
 * Stand-in for the video-service client library's TextItem (com.dortevo.youtubeapi): a text made
 * of runs.
 */
package com.dortevo.youtubeapi.common.models.gen;

import java.util.ArrayList;
import java.util.List;

public final class TextItem {
    public static final class Run {
        private final String text;

        public Run(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private final List<Run> runs = new ArrayList<>();

    public static TextItem of(String text) {
        TextItem item = new TextItem();
        if (text != null) {
            item.runs.add(new Run(text));
        }
        return item;
    }

    public List<Run> getRuns() {
        return runs;
    }

    /** The runs' texts joined. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Run run : runs) {
            text.append(CommonHelperKt.a(run));
        }
        return text.toString();
    }
}
