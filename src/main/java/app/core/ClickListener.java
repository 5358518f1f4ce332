package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * kind 0: a settings row click, which hands the row's holder to the row's callback. kind 1 is the
 * ad card's click (AdCardViewHolder, its host): the card's ad opens full screen (AdDialogManager).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(this.second);
                return;
            case 1: {
                AdCardViewHolder holder = (AdCardViewHolder) this.first;
                AdInfo ad = holder.currentItem;
                if (ad != null) {
                    new AdDialogManager(AnalyticsLogger.currentScreen)
                            .showAd((androidx.activity.ComponentActivity) view.getContext(), ad, AdPlacement.NATIVE_CARD.name);
                }
                return;
            }
            default:
                return;
        }
    }
}
