package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.dortevo.youtubeapi.app.potokennp2.generators.PoTokenV8;

import tss.t.youtube.tv.ui.player.PlayerActivity;

/**
 * Kind 0 expects a PlayerActivity as target; any other kind expects a PoTokenV8 and passes offset
 * to it.
 */
public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final int offset;
    public final Object target;

    public PlayerRunnable(Object target, int offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // centers the preview view over the given offset, kept inside the container
                final PlayerActivity playerActivity = (PlayerActivity) this.target;
                final int offset = this.offset;
                PlayerLayoutHolder playerLayoutHolder = playerActivity.binding;
                // binding is read again before each use. An uninitialized binding throws instead
                // of returning.
                if (playerLayoutHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = playerLayoutHolder.timeCurrent.getWidth();
                PlayerLayoutHolder playerLayoutHolder2 = playerActivity.binding;
                if (playerLayoutHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: anchor at x 100, offset 300, preview 200 wide gives 100 + 300 - 100 =
                // 300. width / 2 is integer division.
                float x = (playerLayoutHolder2.seekBar.getX() + offset) - (width / 2);
                PlayerLayoutHolder playerLayoutHolder3 = playerActivity.binding;
                if (playerLayoutHolder3 != null) {
                    // The bound is the container width minus the preview width, which is the
                    // largest x that keeps the preview's right edge inside the container.
                    playerLayoutHolder3.timeCurrent.setX(kotlin.ranges.RangesKt.coerceAtMost(x, playerLayoutHolder3.seekRow.getWidth() - width));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                PoTokenV8.f((PoTokenV8) this.target, this.offset);
                return;
        }
    }
}
