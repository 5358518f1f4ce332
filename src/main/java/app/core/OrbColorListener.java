/*
 * Animator listener that pushes each animated colour value into a search orb view by calling its
 * setOrbViewColor method through reflection.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

public final class OrbColorListener implements ValueAnimator.AnimatorUpdateListener {
  public final SearchOrbView orbView;

  public OrbColorListener(SearchOrbView searchOrbView) {
    this.orbView = searchOrbView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Integer values. Lookup or call failures are rethrown as
    // IllegalStateException, and the method is looked up again on every frame.
    try { java.lang.reflect.Method m = SearchOrbView.class.getDeclaredMethod("setOrbViewColor", int.class); m.setAccessible(true); m.invoke(this.orbView, ((Integer) valueAnimator.getAnimatedValue()).intValue()); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
  }
}
