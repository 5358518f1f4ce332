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
        PlayerView.b(this.view, method, objArr);
        return null;
    }
}
