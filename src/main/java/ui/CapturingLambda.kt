package ui

import androidx.compose.runtime.DisposableEffectScope
import app.billing2.BillingManager

/**
 * A lambda that captures one value; kind picks the body.
 * Kind 7 is the subscription destination's DisposableEffect: connect billing on enter, end the
 * connection when the destination leaves.
 */
class CapturingLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        7 -> {
            val billingManager = captured as BillingManager
            billingManager.connect()
            (scope as DisposableEffectScope).onDispose { billingManager.billingClient?.b() }
        }
        else -> throw IllegalArgumentException("CapturingLambda kind $kind")
    }
}
