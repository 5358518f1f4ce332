/*
 * Stateless Rhino Callable that forwards each call's context, scope, this object and arguments
 * unchanged to a static NativeDataView method.
 */
package app.core;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeDataViewCallable2 implements Callable {

  @Override
  public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    return NativeDataView.q(cx, scope, thisObj, args);
  }
}
