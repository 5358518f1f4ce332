package app.core;

/** Lite mode as stored in "ui_prefs" lite_mode (by name). */
public enum LiteMode {
    AUTO,
    ON,
    OFF
}
