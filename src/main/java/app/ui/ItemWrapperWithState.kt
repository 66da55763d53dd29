/*
 * Captures every argument of an ItemRow call, including a second word of change flags, so the row
 * can be re-run with the same values when its scope recomposes. The constructor only copies its
 * sixteen parameters into read-only fields, and invoke replays them together with the composer it
 * is handed.
 */
package app.ui

import app.controls.ButtonColors
import app.controls.ButtonStyle
import app.controls.InteractionSource
import app.layout.Horizontal
import app.layout.Modifier
import app.layout.VerticalAlignment
import app.rows.ItemRows
import app.runtime.Composer
import app.runtime.RuntimeHelpers
import app.shapes.Shape

class ItemWrapperWithState : Function2<Composer, Int, Unit> {
	val modifier: Modifier?
	val size: IntSize?
	val style: ButtonStyle?
	val enabled: Boolean
	val focusable: Boolean
	val shape: Shape?
	val selected: Boolean
	val maxLines: Int
	val alignment: Horizontal?
	val interactionSource: InteractionSource?
	val verticalAlignment: VerticalAlignment?
	val colors: ButtonColors?
	val onValueChange: Function1<Any?, Unit>?
	val changedFlags: Int
	/**
	 * This second flag word is refreshed separately in invoke and does not get the lowest bit set.
	 */
	val changedFlags1: Int
	val defaultFlags: Int

	constructor(modifier: Modifier?, size: IntSize?, style: ButtonStyle?, enabled: Boolean, focusable: Boolean, shape: Shape?, selected: Boolean, maxLines: Int,
			alignment: Horizontal?,
			interactionSource: InteractionSource?,
			verticalAlignment: VerticalAlignment?,
			colors: ButtonColors?,
			onValueChange: Function1<Any?, Unit>?,
			changedFlags: Int,
			changedFlags1: Int,
			defaultFlags: Int) {
		// Each parameter is stored in the field of the same name, with no checks or defaults.
		this.modifier = modifier;
		this.size = size;
		this.style = style;
		this.enabled = enabled;
		this.focusable = focusable;
		this.shape = shape;
		this.selected = selected;
		this.maxLines = maxLines;
		this.alignment = alignment;
		this.interactionSource = interactionSource;
		this.verticalAlignment = verticalAlignment;
		this.colors = colors;
		this.onValueChange = onValueChange;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		this.defaultFlags = defaultFlags;
	}

	/** Re-runs the row with refreshed change flags when its scope recomposes. */
	override fun invoke(composer: Composer, changed: Int) {
		val flags = RuntimeHelpers.updateChangedFlags(changedFlags or 1)
		// Only the first flag word gets the lowest bit set before it is refreshed; this one is
		// refreshed as stored.
		val flags1 = RuntimeHelpers.updateChangedFlags(changedFlags1)
		// Arguments follow the field order exactly. enabled, focusable and selected are all
		// Booleans, so swapping positions would compile but hand values to the wrong parameters.
		ItemRows.ItemRow(this.modifier, this.size, style, enabled, focusable, shape, selected, maxLines, alignment, interactionSource, verticalAlignment, colors,
			onValueChange, composer, flags, flags1, defaultFlags)
	}

}
