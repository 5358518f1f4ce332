/*
 * Forwards ad list callbacks to a CategoryActivity. An added ad is shown through the activity's ad
 * manager, and a removed ad has its impression tracked, both keyed by the activity's spec key;
 * clearing does nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import tss.t.youtube.tv.ui.category.CategoryActivity;

public final class CategoryAdListener implements Callbacks {
    public final CategoryActivity activity;
    public CategoryAdListener(CategoryActivity activity) { this.activity = activity; }
    @Override
    public final void onItemAdded(AdInfo info) {
        Intrinsics.checkNotNullParameter(info, "ad");
        AdDialogManager adManager = this.activity.adManager;
        CategoryActivity categoryActivity = this.activity;
        ServiceRegistry serviceRegistry = categoryActivity.spec;
        // spec is a lateinit property, so reading it before the activity sets it throws here
        // instead of passing null on.
        if (serviceRegistry == null) Intrinsics.throwUninitializedPropertyAccessException("spec");
        adManager.showAd(categoryActivity, info, serviceRegistry.key);
    }
    @Override
    public final void onItemRemoved(AdInfo info) {
        Intrinsics.checkNotNullParameter(info, "ad");
        AdDialogManager adManager = this.activity.adManager;
        ServiceRegistry serviceRegistry = this.activity.spec;
        if (serviceRegistry == null) Intrinsics.throwUninitializedPropertyAccessException("spec");
        adManager.trackImpression(info, serviceRegistry.key);
    }
    @Override
    public final void clear() {}
}
