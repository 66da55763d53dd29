// Stand-in: `X0.j_2`, androidx.core's TextViewCompat.Api28Impl: m = setFirstBaselineToTopHeight,
// j = getTextMetricsParams, c = DecimalFormatSymbols.getDigitStrings (platform calls, API 28+).
package X0

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView

object j_2
{
    fun m(view: TextView, height: Int) { view.firstBaselineToTopHeight = height }
    fun j(view: TextView): PrecomputedText.Params = view.textMetricsParams
    fun c(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
}
