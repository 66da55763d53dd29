/*
 * Returns a new IntSize built from the two stored values on each call.
 */
package app.ui

class ItemFactory(val minSize: Int, val maxSize: Int) : Function0<IntSize> {
	override fun invoke(): IntSize {
		val value = IntSize(minSize, maxSize)
		return value
	}
}
