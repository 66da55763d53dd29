/*
 * Provides a shared zero-argument function object whose every call returns null, typed as Unit?.
 */
package app.functions

internal object NullResultLambda : Function0<Unit?> {
    override fun invoke(): Unit? = null
}
