package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Triple;

/** The text of a settings language row: its own name, then its name in the app's language. */
public final class TextTransform implements Function1 {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple language = (Triple) obj;
        return language.getFirst() + " " + language.getSecond();
    }
}
