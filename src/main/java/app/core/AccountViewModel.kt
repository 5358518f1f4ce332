package app.core

import androidx.lifecycle.ViewModel
import com.dortevo.mediaserviceinterfaces.oauth.Account
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account screen's state. Signed in already: the account at once. Otherwise a TV code from the
 * sign-in service (LoadingCode, then WaitingForUserState(code)); once the code is confirmed on
 * another device, DoneState2 and the signed-in account; ErrorState when the service fails.
 */
class AccountViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow<UiState>(LoadingCode.INSTANCE)
    @JvmField val authState = MutableStateFlow<AuthState?>(null)
    private val signInService = YouTubeServiceManager.instance().signInService
    private var signIn: Disposable? = null

    fun start() {
        val account = signInService.selectedAccount
        if (account != null) {
            authState.value = SignedInState(info(account))
            uiState.value = DoneState2.INSTANCE
            return
        }
        // One sign-in per screen: a second start (e.g. after a configuration change) keeps it.
        if (signIn != null) return
        uiState.value = LoadingCode.INSTANCE
        AnalyticsLogger.logEvent(mapOf("from" to "account"), "sign_in_start")
        signIn = signInService.signInObserve()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { code -> uiState.value = WaitingForUserState(code) },
                { error ->
                    AnalyticsLogger.logEvent(mapOf("from" to "account"), "sign_in_fail")
                    AnalyticsLogger.logError("account/sign_in", error, emptyMap<String, Any>())
                    uiState.value = ErrorState.instance
                },
                {
                    authState.value = signInService.selectedAccount?.let { SignedInState(info(it)) }
                    AnalyticsLogger.logEvent(mapOf("from" to "account"), "sign_in_success")
                    uiState.value = DoneState2.INSTANCE
                },
            )
    }

    override fun onCleared() {
        signIn?.dispose()
    }

    private fun info(account: Account) = AccountInfo(account.name, account.email, account.avatarImageUrl)
}
