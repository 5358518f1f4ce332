/*
 * When the AccountActivity's context becomes available, this marks the activity injected and
 * fetches its generated component.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.ui.account.AccountActivity;

public final class AccountContextListener implements OnContextAvailableListener {
    public final AccountActivity activity;

    public AccountContextListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        AccountActivity accountActivity = activity;
        // The flag is checked and set first, so later context callbacks skip the work. The
        // getClass call only forces the cast, which fails if the component is not an
        // ActivityComponent3.
        if (!accountActivity.injected) {
            accountActivity.injected = true;
            ((ActivityComponent3) accountActivity.generatedComponent()).getClass();
        }
    }
}
