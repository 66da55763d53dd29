package app.settings

/** The languages the app offers, as (code, label) pairs: app.locale2.LanguageList under the name its callers use. */
@Suppress("UNCHECKED_CAST")
val supportedLanguages: List<Pair<String, String>> get() = app.locale2.LanguageList.languages as List<Pair<String, String>>
