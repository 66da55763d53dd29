package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The index form of a per-item function of a lazy list, as `items(list, key, contentType)` builds
 * it: the key (kinds 5 and 13) and the content type (kinds 6 and 14) of the item at an index are
 * [fn] of that item. The result type is the one the parameter asks for.
 */
class ItemLambda<R>(private val kind: Int, private val fn: Function1<Any?, Any?>, private val items: List<*>) : (Int) -> R {
    /**
     * The cast to R is unchecked, so a wrong result type fails where the caller uses the value,
     * not here. An index outside items throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): R = fn(items[index]) as R
}

/** ResultHandler's item lists: [content] draws the item at each index. */
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposeItemListContent) =
    items(count, key, contentType) { content(this, it) }
