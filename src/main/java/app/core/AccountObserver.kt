package app.core

import kotlinx.coroutines.flow.combine
import tss.t.youtube.tv.ui.account.AccountActivity

/** Shows the account view model's sign-in step and account on the account screen. */
class AccountObserver(private val activity: AccountActivity) {
    suspend fun run() {
        val viewModel = activity.viewModel
        combine(viewModel.uiState, viewModel.authState) { state, auth -> state to auth }
            .collect { (state, auth) -> activity.render(state, auth) }
    }
}
