/*
 * Supplies the account activity's default ViewModel factory as a Kotlin no-argument function; each
 * invoke asks the activity again instead of keeping the factory.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.account.AccountActivity;

public final class AccountViewModelFactoryProvider implements Function0 {
    public final AccountActivity activity;

    public AccountViewModelFactoryProvider(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
