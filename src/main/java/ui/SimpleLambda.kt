package ui

/**
 * A lambda that captures nothing; kind picks the body.
 * Kind 14 is the subscription screen's onPurchaseVerified: the destination has nothing to do once
 * the server verified a purchase (the screen itself shows the premium state).
 */
class SimpleLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> Unit
        else -> throw IllegalArgumentException("SimpleLambda kind $kind")
    }
}
