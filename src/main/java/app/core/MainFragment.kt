package app.core

/**
 * The Hilt base of the home fragment (ViewModelHolder): HiltFragment injects [updateChecker];
 * listeners reach the view binding and the view model through this type.
 */
abstract class MainFragment : HiltFragment() {
    @JvmField
    var updateChecker: UpdateChecker? = null

    @JvmField
    var binding: EmptyStateBinding? = null

    abstract fun viewModel(): BrowseViewModel

    /** A row title to focus (null: the first row) once a requested section has loaded. */
    abstract fun onNavigationEvent(event: String?)

    companion object {
        /** The companion under the names listeners read it by. */
        @JvmField
        val shared: Any = this

        @JvmField
        val companion: Any = this
    }
}
