/*
 * Serves two unrelated four-argument callbacks chosen by value. Kind 0 renders one ListEntry row
 * from a list. The other kind resolves a Typeface from family, weight, style and synthesis
 * arguments, recording results that are not J0.r_2 on the paragraph.
 */
package app.onboarding

import android.graphics.Typeface
import app.components.ListEntryRow
import kotlin.jvm.internal.Lambda

/**
 * hash is the entry list for kind 0 and the paragraph object for every other kind.
 */
class TypefaceLookup(val value: Int, val hash: Any?) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(snapshot: Any?, generation: Any?, slotIndex: Any?, capacity: Any?): Any? {
        return when (value) {
            0 -> run {
                val itemScope = snapshot as z.b_2
                val index = (generation as Number).toInt()
                val composer = slotIndex as P.p_2
                val changed = (capacity as Number).toInt()
                // Example: changed 0 with f and d both false gives dirty 18, and 18 and 0x2db is
                // not 146, so the row renders. changed 128 gives 146, so the row is skipped if z()
                // returns true.
                var dirty = if ((changed and 0xe) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skip the item when its inputs are unchanged
                if ((dirty and 0x2db) == 146 && composer.z()) {
                    composer.M()
                } else {
                    // index must lie within the list and the element must be a ListEntry, or the
                    // access or cast throws.
                    val entry = (hash as List<*>)[index] as ListEntry
                    composer.R(614524814)
                    ListEntryRow.render(entry, composer, 0)
                    composer.r(false)
                }
                Unit }
            else -> run { val paragraph = hash as M0.d_2
                val fontFamily = snapshot as J0.p_2
                val fontWeight = generation as J0.k
                val fontStyle = (slotIndex as J0.i_2).a
                val fontSynthesis = (capacity as J0.j_2).a
                val result = (paragraph.l as J0.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                when {
                    result !is J0.r_2 -> {
                        // Track the pending result so a later change can be detected
                        val tracker = C4.e_2(result, paragraph.q)
                        paragraph.q = tracker
                        tracker.k_2 as Typeface
                    }

                    else -> result.c as Typeface
                }
            }
        }
    }
}
