/*
 * Click listener that ignores the clicked view and acts on one captured target, with kind choosing
 * both the target's type and the action: home navigation, a player click, a rail callback, or
 * leaving an update screen.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.home.TSNavigationRailTV;
import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.update.UpdateActivity;

/**
 * Click listener whose action on the captured target is picked by kind.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ViewModelHolder vm = (ViewModelHolder) target;
                vm.navigate(NavigationSource.HOME_BUTTON);
                break;
            }
            case 1: {
                PlayerActivity activity = (PlayerActivity) target;
                activity.getPlayerViewModel().handleClick();
                break;
            }
            case 2: {
                TSNavigationRailTV rail = (TSNavigationRailTV) target;
                Function0 callback = rail.clickCallback;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                UpdateActivity activity = (UpdateActivity) target;
                // The choice "later" is reported before the activity finishes; any kind other than
                // 0, 1 or 2 lands here, so target must then be an UpdateActivity.
                activity.reportChoice("later");
                activity.finish();
                break;
            }
        }
    }
}
