/*
 * Adds a fixed gap after each RecyclerView item by setting only the right and bottom offsets. A
 * spacing of 8 gives offsets (0, 0, 8, 8), so neighbouring items end up exactly one spacing apart
 * and the first row and column get no leading gap.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration2 extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingDecoration2(int spacing) {
      super();
      this.spacing = spacing;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(state, "state");
      int spacing = this.spacing;
      outRect.set(0, 0, spacing, spacing);
   }
}
