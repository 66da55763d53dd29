/*
 * Measures through the layout scope's measurer after adding the stored offsets to the requested
 * width and height and constraining each to the packed constraints.
 */
package app.ui

import app.icons.PublicIcons
import app.ui.compose.LayoutScope

class MeasureLambda(
	val layoutScope: LayoutScope?,
	val constraints: Long,
	val widthOffset: Int,
	val heightOffset: Int
) : Function3<Int, Int, Function1<Any?, Unit>, Any?> {
	override fun invoke(width: Int, height: Int, function: Function1<Any?, Unit>): Any? {
		val i = width + widthOffset
		// layoutScope must be non-null here or the !! throws. An empty map is passed for the extra
		// measure data.
		return layoutScope!!.measurer.measure(PublicIcons.constrainWidth(i, constraints), PublicIcons.constrainHeight(height + heightOffset, constraints),
				emptyMap(),
				function)
	}
}
