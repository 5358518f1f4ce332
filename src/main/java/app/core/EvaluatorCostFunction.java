package app.core;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

/**
 * Returns an Evaluator's cost as an int; any input that is not an Evaluator throws
 * ClassCastException.
 */
public final class EvaluatorCostFunction implements ToIntFunction {
   @Override
   public final int applyAsInt(Object value) {
      return ((Evaluator)value).cost();
   }
}
