/*
 * The shared single instance of a BaseHandler subclass that adds no behaviour of its own.
 */
package app.core;

public final class EmptySingleton extends BaseHandler {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
