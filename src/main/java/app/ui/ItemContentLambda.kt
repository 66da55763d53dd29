/*
 * Adapts a four-argument item-content call to the shared label lambda and skips the body when the
 * composer allows it.
 */
package app.ui

import app.onboarding.ComposeLambdaHolder
import app.runtime.Composer
import kotlin.jvm.internal.Lambda

class ItemContentLambda(arity: Int) : Lambda<Unit>(arity), Function4<ItemScope, Int, Composer, Int, Unit> {
	override fun invoke(item: ItemScope, index: Int, composer: Composer, changed: Int) {
		var flags = changed
		// When the caller left these bits unset, the composer's own changed check on item fills
		// them in.
		if ((flags and 0xe) == 0) {
			flags = flags or (if (composer.changed(item)) 4 else 2)
		}
		if ((flags and 0x28b) == 130 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			// Only the item bits of the flags are passed on.
			ComposeLambdaHolder.labelLambda.invoke(item, composer, flags and 0xe)
		}
	}
}
