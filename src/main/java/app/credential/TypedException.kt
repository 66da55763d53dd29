package app.credential

/**
 * Exception that carries a type string in addition to its message.
 */
abstract class TypedException(message: CharSequence?, @JvmField val type: String) :
    Exception(message?.toString()) {
    /**
     * Subclasses may override this to report a different type.
     */
    open fun getType(): String {
        return type
    }
}
