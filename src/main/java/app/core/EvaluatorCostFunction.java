/*
 * Returns a jsoup Evaluator's cost by calling its declared cost method through reflection; any
 * reflection failure is rethrown as IllegalStateException.
 */
package app.core;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorCostFunction implements ToIntFunction {
   @Override
   public final int applyAsInt(Object value) {
      try { java.lang.reflect.Method m = Evaluator.class.getDeclaredMethod("cost"); m.setAccessible(true); return (Integer) m.invoke((Evaluator)value); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
   }
}
