package app.chat

/** Always yields null; used as the default content type of lazy list items. */
internal class PlaceholderLambda(
    private val arity: Int,
    private val variant: Int
) : (Any?) -> Any? {
    /**
     * Ignores its argument and always yields null.
     */
    override fun invoke(p1: Any?): Any? = null

    companion object {
        /**
         * Both instances behave the same; only the variant field differs.
         */
        val DEFAULT = PlaceholderLambda(1, 0)
        val ALTERNATE = PlaceholderLambda(1, 1)
    }
}
