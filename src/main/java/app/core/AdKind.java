package app.core;

/** Layout of a player overlay ad: a quarter of the screen, or a small corner card. */
public enum AdKind {
    QUARTER,
    CORNER
}
