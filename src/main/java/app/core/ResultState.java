package app.core;

/** A screen's load result: GridState, RowsState, EmptyState or ErrorResult. */
public interface ResultState {
}
