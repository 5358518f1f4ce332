/*
 * Supplies an AccountActivity's ViewModelStore through Kotlin's Function0, so the store is fetched
 * each time invoke runs rather than when this object is built.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.account.AccountActivity;

public final class AccountViewModelStoreProvider implements Function0 {

    public final AccountActivity activity;

    public AccountViewModelStoreProvider(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
