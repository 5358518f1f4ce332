/*
 * Item decoration that leaves a fixed gap to the right of and below every item.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class SpacingDecoration extends ItemDecoration {
  public final int spacing;

  public SpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
    Intrinsics.checkNotNullParameter(rect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(state, "state");
    // Left and top stay zero, so neighbouring items are separated by one spacing while the first
    // row and column sit flush with the list's edge.
    rect.set(0, 0, this.spacing, this.spacing);
  }
}
