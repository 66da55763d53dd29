/*
 * Captures one enabled flag and applies it to any given state holder through setEnabled.
 */
package app.callbacks

import app.state.StateHolder
import app.state.setEnabled

class SetEnabledLambda(private val enabled: Boolean) : (StateHolder) -> Unit {
    override fun invoke(holder: StateHolder) = setEnabled(holder, enabled)
}
