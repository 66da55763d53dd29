/*
 * Marker key type for coroutine context lookups; it declares no members.
 */
package app.invalidation;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {}
