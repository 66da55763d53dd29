// Stand-in: `app.coroutines.CoroutineBuilders`, another made-up name of coroutines.CoroutineBuilders.
package app.coroutines

typealias CoroutineBuilders = coroutines.CoroutineBuilders
