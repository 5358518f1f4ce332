/*
 * Watches focus changes across the whole view tree and hands a row its deferred event once focus
 * has left the row's container.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
  public final RowViewHolder host;

  public FocusChangeListener(RowViewHolder rowViewHolder) {
    this.host = rowViewHolder;
  }

  // Delivers the pending event once the container no longer holds focus.
  @Override
  public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
    RowViewHolder rowViewHolder = this.host;
    AppEvent appEvent = rowViewHolder.pendingEvent;
    if (appEvent != null && !rowViewHolder.container.hasFocus()) {
      // The field is cleared before dispatch, so the same event is not delivered again if dispatch
      // itself moves focus.
      rowViewHolder.pendingEvent = null;
      rowViewHolder.dispatch(appEvent);
    }
  }
}
