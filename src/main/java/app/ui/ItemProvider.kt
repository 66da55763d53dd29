/*
 * Supplies a lazy list with item keys, indexes, a count and content types, and composes each item
 * inside a pinnable wrapper. Keys and the count come from the key field's intervals, while index
 * lookups and cached types come from itemCount. Equality and hashing depend only on key.
 */
package app.ui

import app.lambdas.ComposableLambdas
import app.recompose.ItemRestarter
import app.runtime.Composer
import app.toolbar.Toolbar
import app.ui.compose.ComposableItem
import app.ui.compose.ItemIndexer
import app.ui.compose.Placeholder

class ItemProvider(
	val item: IntSize,
	val key: ItemKeys,
	val index: ItemScope,
	val itemCount: ItemIndexer
) {
	fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
		composer.startRestartGroup(-462424778)
		// The incoming changed flags are shifted left by three before being combined with the
		// fixed bits.
		Toolbar.pinnableItem(key, index, item.pinnedItems, ComposableLambdas.composableLambda(composer, -824725566, ComposableItem(index, 9, this)), composer, (changed shl 3 and 0x70) or 0xe08)
		val scope = composer.endRestartGroup()
		// A null scope means there is nothing to restart, so no update block is set.
		if (scope != null) {
			// Lets the item be recomposed on its own
			scope.updateBlock = ItemRestarter(this, index, key, changed)
		}
	}

	fun getKey(index: Int): Any? {
		val key = this.key.valueAt(index)
		return key
	}

	fun getIndex(key: Any?): Int {
		return itemCount.indexOf(key)
	}

	fun getItemCount(): Int {
		// The count is the size of intervals().
		return key.intervals().size
	}

	fun getType(index: Int): Any {
		val indexer = this.itemCount
		// Cached keys are checked first, relative to firstIndex. For example, with firstIndex 10
		// and five keys, index 12 reads keys[2], while index 16 or index 9 falls through to the
		// interval lookup.
		val offset = index - indexer.firstIndex
		var type: Any?
		if (offset >= 0) {
			val keys = indexer.keys as Array<Any?>
			if (offset <= keys.lastIndex) {
				type = keys[offset]
			} else {
				type = null
			}
		} else {
			type = null
		}
		if (type == null) {
			// Not cached: ask the interval, falling back to a placeholder
			val interval = key.intervals().get(index)
			val localIndex = index - interval.startIndex
			val keyFactory = interval.content.keyFactory()
			if (keyFactory != null) {
				type = keyFactory.invoke(localIndex)
				if (type != null) {
					return type
				}
			}
			// Used when the interval has no key factory or its factory returns null.
			type = Placeholder(index)
		}
		return type
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ItemProvider) {
			return false
		}
		return key == other.key
	}

	override fun hashCode(): Int {
		return key.hashCode()
	}
}
