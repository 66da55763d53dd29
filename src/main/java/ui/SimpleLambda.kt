package ui

import androidx.navigation.NavOptionsBuilder

/**
 * A lambda that captures nothing; kind picks the body. 14 is the subscription screen's
 * onPurchaseVerified: the destination has nothing to do once the server verified a purchase (the
 * screen shows the premium state). 15 is the navigation options of a route an intent asked for: no
 * second copy of it on the back stack.
 */
class SimpleLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> Unit
        15 -> (value as NavOptionsBuilder).launchSingleTop = true
        else -> throw IllegalArgumentException("SimpleLambda kind $kind")
    }
}
