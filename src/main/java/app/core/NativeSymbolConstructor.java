/*
 * Lets the JavaScript engine construct values through the Constructable interface by forwarding to
 * NativeSymbol's private static js_constructor, which is located by reflection on each call.
 */
package app.core;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;

public final class NativeSymbolConstructor implements Constructable {
    @Override // org.mozilla.javascript.Constructable
    public final Scriptable construct(Context cx, Scriptable scope, Object[] args) {
        // Exceptions thrown inside js_constructor arrive wrapped in InvocationTargetException.
        // RuntimeExceptions and Errors are rethrown unchanged so they keep their type, and checked
        // causes, lookup failures and access failures become IllegalStateException.
        try { java.lang.reflect.Method m = NativeSymbol.class.getDeclaredMethod("js_constructor", Context.class, Scriptable.class, Object[].class); m.setAccessible(true); return (Scriptable) m.invoke(null, cx, scope, args); } catch (java.lang.reflect.InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new IllegalStateException(c); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
