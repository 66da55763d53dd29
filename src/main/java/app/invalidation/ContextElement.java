/*
 * Abstract base for coroutine context elements, all sharing one static ContextKey instance.
 */
package app.invalidation;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element {
    public static final ContextKey key = new ContextKey();
}
