package app.core;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Every proxied call is forwarded to the view and returns null, so only void or object-returning
 * methods can be proxied without a NullPointerException.
 */
public final class PlayerViewHandler implements InvocationHandler {
    public final PlayerView view;

    public PlayerViewHandler(PlayerView playerView) {
        this.view = playerView;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        try { java.lang.reflect.Method m = PlayerView.class.getDeclaredMethod("lambda$new$0", Object.class, Method.class, Object[].class); m.setAccessible(true); m.invoke(this.view, obj, method, objArr); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
