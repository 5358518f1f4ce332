package app.core;

/** A callback that takes one value (MultiCallback2 kind 6 forwards each accepted value to it). */
public interface ValueCallback {
    void invoke(Object value);
}
