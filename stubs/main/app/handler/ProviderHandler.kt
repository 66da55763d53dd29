// Stand-in for firebase-components' Deferred.DeferredHandler (made-up name; not served here): waits for
// a provider to be set (DispatchRunnable kind 5).
package app.handler

import app.provider.Provider

interface ProviderHandler
{
    fun handle(provider: Provider)
}
