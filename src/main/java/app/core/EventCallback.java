package app.core;

/** A callback that takes one value (MultiCallback2 kind 0 forwards each accepted value to it). */
public interface EventCallback {
    void invoke(Object value);
}
