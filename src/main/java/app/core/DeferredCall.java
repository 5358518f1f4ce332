/*
 * Defers a bind call until later: the constructor captures a panel, a list, an offset, a title and
 * a ComposeState, and invoke passes all four values to source.bind and returns Unit.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance binds exactly one captured set of arguments, so the same object can be invoked
 * repeatedly with identical results.
 */
public final class DeferredCall implements Function0 {

    public final ComposeState listener;
    public final int offset;
    public final CommentsPanel source;
    public final CharSequence title;
    public final List workers;

    public DeferredCall(CommentsPanel commentsPanel, List list, int i, CharSequence charSequence, ComposeState panelListener) {
        this.source = commentsPanel;
        this.workers = list;
        this.offset = i;
        this.title = charSequence;
        this.listener = panelListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.source.bind(this.workers, this.offset, this.title, this.listener);
        return Unit.INSTANCE;
    }
}
