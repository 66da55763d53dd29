/*
 * Holds every argument of an ItemButton call so that the same call can be replayed when its
 * restart scope recomposes.
 */
package app.ui

import app.buttons.ItemButtons
import app.controls.ButtonStyle
import app.controls.InteractionSource
import app.layout.Horizontal
import app.layout.Modifier
import app.runtime.Composer
import app.runtime.RuntimeHelpers
import app.shapes.Shape

class ItemWrapper(
	val modifier: Modifier?,
	val size: IntSize?,
	val style: ButtonStyle?,
	val enabled: Boolean,
	val interactionSource: InteractionSource?,
	val alignment: Horizontal?,
	val shape: Shape?,
	val selected: Boolean,
	val onValueChange: Function1<Any?, Unit>?,
	val changedFlags: Int,
	val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	/** Re-runs the button with refreshed change flags when its scope recomposes. */
	override fun invoke(composer: Composer, changed: Int) {
		// The stored changedFlags, with the lowest bit set, are refreshed through
		// updateChangedFlags. The incoming changed argument is ignored.
		val flags = RuntimeHelpers.updateChangedFlags(changedFlags or 1)
		// defaultFlags is passed on unchanged.
		ItemButtons.ItemButton(modifier, size, style, enabled, interactionSource, alignment, shape, selected, onValueChange, composer, flags, defaultFlags)
	}
}
