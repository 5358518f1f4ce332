/*
 * Static helper that returns a new platform WindowInsets.Builder on each call.
 */
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory {
  public static WindowInsets.Builder newBuilder() {
    return new WindowInsets.Builder();
  }
}
