// Stand-in: `intl.LocaleListHolder`, ui-text's LocaleList as app.locale.LocaleSpanFactory reads it: each
// locale's platform locale, over the real LocaleList.
package intl

import androidx.compose.ui.text.intl.LocaleList
import platformlocale.AndroidLocaleWrapper

class LocaleListHolder(val localeList: LocaleList)
{
    class Entry(val platformLocale: AndroidLocaleWrapper)

    val locales: List<Entry>
        get() = localeList.localeList.map { Entry(AndroidLocaleWrapper(java.util.Locale.forLanguageTag(it.toLanguageTag()))) }
}
