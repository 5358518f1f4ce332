package tss.t.youtube.tv.ui.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.AccountContextListener
import app.core.AccountCreationExtrasProvider
import app.core.AccountViewModel
import app.core.AccountViewModelFactoryProvider
import app.core.AccountViewModelStoreProvider
import app.core.ActionClickListener2
import app.core.ActivityCollector
import app.core.AnalyticsLogger
import app.core.AuthState
import app.core.DoneState2
import app.core.ErrorState
import app.core.LoadingCode
import app.core.SignedInState
import app.core.UiState
import app.core.WaitingForUserState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import tss.t.youtube.tv.R

/**
 * Sign in with a TV code: shows the code to enter on another device, waits for it to be confirmed,
 * then shows the signed-in account; back closes the screen. The Hilt pieces (component manager,
 * injection, view-model factory) are written in, as in the other activities.
 */
class AccountActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = ViewModelLazy(
        AccountViewModel::class,
        AccountViewModelStoreProvider(this) as () -> ViewModelStore,
        AccountViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory,
        AccountCreationExtrasProvider(this) as () -> CreationExtras,
    )
    val viewModel: AccountViewModel get() = viewModelLazy.value

    private lateinit var statusView: TextView
    private lateinit var codeView: TextView
    private lateinit var nameView: TextView
    private lateinit var emailView: TextView

    init {
        addOnContextAvailableListener(AccountContextListener(this))
    }

    private fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
        setContentView(R.layout.activity_account)
        statusView = requireViewById<TextView>(R.id.account_status)
        codeView = requireViewById<TextView>(R.id.account_code)
        nameView = requireViewById<TextView>(R.id.account_name)
        emailView = requireViewById<TextView>(R.id.account_email)
        val back = requireViewById<View>(R.id.account_back)
        back.setOnClickListener(ActionClickListener2(this, 0))

        viewModel.start()
        lifecycleScope.launch { ActivityCollector.Account(this@AccountActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("account", "account")
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /** One sign-in step: the code while waiting, the account once signed in. */
    fun render(state: UiState, auth: AuthState?) {
        val account = (auth as? SignedInState)?.account
        codeView.visibility = if (state is WaitingForUserState) View.VISIBLE else View.GONE
        nameView.visibility = if (account != null) View.VISIBLE else View.GONE
        emailView.visibility = if (account?.email != null) View.VISIBLE else View.GONE
        when (state) {
            is LoadingCode -> statusView.setText(R.string.account_loading)
            is WaitingForUserState -> {
                statusView.setText(R.string.account_waiting)
                codeView.text = state.code
            }
            is DoneState2 -> statusView.setText(R.string.account_done)
            is ErrorState -> statusView.setText(R.string.account_error)
        }
        nameView.text = account?.name
        emailView.text = account?.email
    }
}
