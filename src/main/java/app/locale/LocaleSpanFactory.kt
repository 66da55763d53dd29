package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.LocaleListHolder
import platformlocale.AndroidLocaleWrapper
import android.text.TextPaint
import java.util.Locale

/**
 * Converts locale lists to Android's LocaleSpan and text-locale formats.
 */
object LocaleSpanFactory {

    /**
     * Creates a LocaleSpan from a LocaleListHolder.
     */
    fun toLocaleSpan(holder: LocaleListHolder): Any {
        // Each platform locale must wrap a java.util.Locale; any other wrapper type fails the cast
        // with ClassCastException rather than being skipped. Order is kept, so the first entry
        // stays the preferred locale.
        val localeArray = holder.locales
            .map { (it.platformLocale as AndroidLocaleWrapper).locale as Locale }
            .toTypedArray()

        // An empty holder gives an empty LocaleList.
        return LocaleSpan(LocaleList(*localeArray))
    }

    /**
     * Applies the locales of [localeList] as the text locales of [tv].
     */
    fun applyTextLocales(
        tv: TextPaint,
        localeList: LocaleListHolder
    ) {
        val localeArray = localeList.locales
            .map { (it.platformLocale as AndroidLocaleWrapper).locale as Locale }
            .toTypedArray()

        // Same conversion as toLocaleSpan, so a span and a text view built from one holder get
        // identical locale order.
        tv.setTextLocales(LocaleList(*localeArray))
    }
}
