/*
 * A Guava Supplier whose get always throws IllegalStateException and never returns.
 */
package app.core;

import com.google.common.base.Supplier;

public final class ThrowingSupplier implements Supplier {
   @Override
   public Object get() {
      throw new IllegalStateException();
   }
}
