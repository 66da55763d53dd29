// Stand-in: `f1.a_2`, androidx.core's PrecomputedTextCompat.Params, built from the platform params
// (API 28+) or from paint, direction, break strategy and hyphenation frequency.
package f1

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

class a_2(val params: PrecomputedTextCompat.Params)
{
    constructor(wrapped: PrecomputedText.Params) : this(PrecomputedTextCompat.Params(wrapped))

    constructor(paint: TextPaint, textDir: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int) : this(
        PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency).build()
    )
}
