/*
 * Callable on a state holder; stores Unit under the clearState key.
 */
package app.callbacks

import app.state.StateHolder
import app.state.StateKeys

object ClearStateLambda : (StateHolder) -> Unit {
    override fun invoke(holder: StateHolder) {
        holder.set(StateKeys.clearState, Unit)
    }
}
