// Stand-ins for firebase-components' OptionalProvider and LazySet (made-up names; not served here):
// a provider set once later, and a set whose providers are resolved once its values exist
// (DispatchRunnable kinds 5 and 6).
package app.inject

import app.handler.ProviderHandler
import app.provider.Provider

class DeferredProvider
{
    @Volatile
    var value: Any? = UNINITIALIZED
    var provider: ProviderHandler? = null

    companion object
    {
        val UNINITIALIZED = Any()
    }
}

class ProviderCollector
{
    var values: MutableSet<Any?>? = null
    val pendingProviders: MutableSet<Provider> = HashSet()
}
