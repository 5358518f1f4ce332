/*
 * Defers reading an AccountActivity's default view-model creation extras until invoke runs, and
 * asks the activity again on each call instead of caching a result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.ui.account.AccountActivity;

public final class AccountCreationExtrasProvider implements Function0 {
    public final AccountActivity activity;

    public AccountCreationExtrasProvider(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
