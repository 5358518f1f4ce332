/*
 * Supplies the view model store of the holder's activity, looked up anew on each call.
 */
package app.core

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val holder: ViewModelHolder
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = holder.requireActivity().viewModelStore
}
