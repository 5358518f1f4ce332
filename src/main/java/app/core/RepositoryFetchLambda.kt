/*
 * Suspending call that returns the view model's repository fetch result unchanged.
 */
package app.core

class RepositoryFetchLambda(
    private val viewModel: BrowseViewModel
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        return viewModel.repository.fetch()
    }
}
