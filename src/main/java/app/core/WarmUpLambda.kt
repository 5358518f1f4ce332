/*
 * Wraps the controller's warmUp call as a no-argument function object.
 */
package app.core

private class WarmUpLambda(private val controller: AppScopes) : Function0<Unit> {
    override fun invoke() {
        controller.controller.warmUp()
    }
}
