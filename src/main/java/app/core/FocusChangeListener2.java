/*
 * Focus-change callback whose behaviour is picked by kind: kind 0 tells a SettingsActivity to show
 * a DeviceType's category when the view gains focus, and any other kind updates a card of an
 * ActionHolder row. The first and second fields hold the objects each kind casts to, so the
 * constructor arguments must match the kind or the casts throw.
 */
package app.core;

import android.view.View;

import com.dortevo.mediaserviceinterfaces.data.MediaItem;

import java.util.List;

import tss.t.youtube.tv.ui.settings.SettingsActivity;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order matters: obj becomes first (the activity or card holder) and obj2 becomes
     * second (the device type or action holder).
     */
    public FocusChangeListener2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                SettingsActivity activity = (SettingsActivity) obj2;
                DeviceType deviceType = (DeviceType) obj;
                List list = SettingsActivity.languages;
                // Losing focus leaves the settings screen as it is; only gaining focus switches
                // the shown category.
                if (z) {
                    activity.showCategory(deviceType);
                    return;
                }
                return;
            default:
                ActionHolder.CardHolder rowPresenter = (ActionHolder.CardHolder) obj2;
                ActionHolder actionHolder = (ActionHolder) obj;
                // The row's focus listener hears only about gained focus, and only when the card
                // has an item bound; a null item is skipped.
                if (z) {
                    MediaItem mediaItem = rowPresenter.item;
                    if (mediaItem != null) {
                        actionHolder.focusListener.invoke(mediaItem);
                    }
                }
                // Scale is set on both gain and loss, so the card's scale follows focus in both
                // directions whether or not it has an item.
                rowPresenter.setFocusScale(z);
                return;
        }
    }
}
