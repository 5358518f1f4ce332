/*
 * Runnable that runs one of two actions chosen by kind. Kind 0 reflectively calls
 * FirebaseMessaging's lambda$new$4 on the target. Any other kind hides the target View by setting
 * it to GONE. The target's type must match the kind, or the cast or the invocation fails.
 */
package app.core;

import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reflection failures are rethrown unchecked as IllegalStateException, so a
                // missing method shows up at run time.
                try { java.lang.reflect.Method m = FirebaseMessaging.class.getDeclaredMethod("lambda$new$4"); m.setAccessible(true); m.invoke(this.target); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            default:
                View view = (View) this.target;
                Object companion = ViewModelHolder.Companion;
                view.setVisibility(8);
                return;
        }
    }
}
