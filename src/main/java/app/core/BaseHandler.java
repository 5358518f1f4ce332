package app.core;

/** Base of stateless handlers (EmptySingleton). */
public abstract class BaseHandler {
}
