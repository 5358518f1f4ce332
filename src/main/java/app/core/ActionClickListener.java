package app.core;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;

import tss.t.youtube.tv.ui.player.PlayerActivity;
import tss.t.youtube.tv.ui.settings.SettingsActivity;
import tss.t.youtube.tv.update.UpdateActivity;

/**
 * kind fixes the target's expected type: 0 AdOverlayDialog, 1 PlayerActivity, 2 SettingsActivity,
 * and any other kind UpdateActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdOverlayDialog adOverlayDialog = (AdOverlayDialog) obj;
                // Clicks do nothing until closing is enabled; the reason is assigned before
                // dismiss() so it is in place when dismissal runs.
                if (adOverlayDialog.closeEnabled) {
                    adOverlayDialog.closeReason = "user";
                    adOverlayDialog.dismiss();
                    return;
                }
                return;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                List list = PlayerActivity.PLAYBACK_SPEEDS;
                playerActivity.getPlayerViewModel().onActionClick();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                DeviceType deviceType = settingsActivity.selectedCategory;
                // With no selected category, or no cached page for it, there is nothing to focus.
                if (deviceType != null) {
                    LinearLayout linearLayout = (LinearLayout) settingsActivity.pageCache.get(deviceType);
                    if (linearLayout == null) {
                        return;
                    }
                    // Focus the first focusable, visible child of the page
                    Iterator it = SettingsActivity.getChildViews(linearLayout).iterator();
                    Object candidate;
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        View child = (View) candidate;
                        // Visibility 0 is View.VISIBLE, so invisible and gone children are
                        // skipped.
                        if (child.isFocusable() && child.getVisibility() == 0) {
                            break;
                        }
                    }
                    View focusTarget = (View) candidate;
                    // If no child qualifies, focus stays where it is.
                    if (focusTarget != null) {
                        focusTarget.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            default:
                UpdateActivity updateActivity = (UpdateActivity) obj;
                int defaultFlag = UpdateActivity.defaultFlag;
                updateActivity.startUpdate();
                return;
        }
    }
}
