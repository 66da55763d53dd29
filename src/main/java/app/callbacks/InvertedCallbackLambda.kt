package app.callbacks

class InvertedCallbackLambda(
    private val callback: (Boolean) -> Unit,
    private val inverted: Boolean,
    private val variant: Int
) : () -> Unit {
    /**
     * The variant never changes the outcome: the callback always receives the negation of
     * inverted.
     */
    override fun invoke() {
        // Both variants pass the negated flag to the callback.
        when (variant) {
            0 -> callback(!inverted)
            else -> callback(!inverted)
        }
    }
}
