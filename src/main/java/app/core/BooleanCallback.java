package app.core;

/**
 * Receives a view's focus changes (FocusListener's default kind).
 */
public interface BooleanCallback {
    void onFocusChanged(boolean hasFocus);
}
