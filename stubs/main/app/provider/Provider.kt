// Stand-in for firebase-components' inject.Provider (made-up name; not served here): supplies a value.
package app.provider

fun interface Provider
{
    fun get(): Any?
}
