/*
 * Click listener that runs a menu option's own action and then a follow-up action, in that order.
 */
package app.core;

import android.view.View;

public final class DualActionClickListener implements View.OnClickListener {
    public final MenuOption option;
    public final PlayerActivityAction2 followUp;

    public DualActionClickListener(MenuOption option, PlayerActivityAction2 followUp) {
        this.option = option;
        this.followUp = followUp;
    }

    @Override
    public final void onClick(View view) {
        // If the option's action throws, the follow-up does not run.
        this.option.action.invoke();
        this.followUp.invoke();
    }
}
