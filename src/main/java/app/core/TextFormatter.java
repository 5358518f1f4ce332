package app.core;

/** A screen's text under its numeric label, as "label. text". */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(int label, CharSequence text) {
        return label + ". " + text;
    }
}
