package app.core;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A click on one row of a choice group: marks that row as the chosen one (●, activated), clears
 * the others, then hands the row's value to the group's callback.
 */
public final class ChoiceClickHandler implements Function1 {
    /** (value, NavigationEvent) of every row of the group. */
    public final List holders;
    public final Function1 callback;
    public final Object value;

    public ChoiceClickHandler(List holders, Function1 callback, Object value) {
        this.holders = holders;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        for (Object item : this.holders) {
            Pair pair = (Pair) item;
            NavigationEvent holder = (NavigationEvent) pair.getSecond();
            boolean chosen = Intrinsics.areEqual(pair.getFirst(), this.value);
            holder.value.setText(chosen ? "●" : "");
            holder.root.setActivated(chosen);
        }
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
