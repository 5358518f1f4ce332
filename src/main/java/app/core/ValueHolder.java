package app.core;

/** A map value with its sort position (EntryComparator orders entries by order). */
public final class ValueHolder {
    public final int order;

    public ValueHolder(int order) {
        this.order = order;
    }
}
