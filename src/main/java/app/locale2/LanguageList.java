/*
 * Holds the fixed list of languages offered by the app, each as a two-letter code paired with a
 * display label.
 */
package app.locale2;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class LanguageList {

    /**
     * There are 53 Pair entries, and order is kept as written: the first thirteen form a leading
     * group from Russian to Portuguese, and the rest, from Albanian on, run alphabetically by
     * English name. Each label is the English name, a dash, then the native name; English alone
     * has no native part. The codes are distinct, so a lookup by first component finds at most one
     * entry. Some labels are written with Unicode escapes, which compile to the same characters as
     * literal text.
     */
    public static final List languages = CollectionsKt.listOf(
        TuplesKt.to("ru", "Russian — Русский"),
        TuplesKt.to("en", "English"),
        TuplesKt.to("kk", "Kazakh — Қазақ"),
        TuplesKt.to("de", "German — Deutsch"),
        TuplesKt.to("fr", "French — Français"),
        TuplesKt.to("es", "Spanish — Español"),
        TuplesKt.to("ar", "Arabic — العربية"),
        TuplesKt.to("tr", "Turkish — Türkçe"),
        TuplesKt.to("zh", "Chinese — 中文"),
        TuplesKt.to("hi", "Hindi — हिन्दी"),
        TuplesKt.to("ja", "Japanese — 日本語"),
        TuplesKt.to("ko", "Korean — 한국어"),
        TuplesKt.to("pt", "Portuguese — Português"),
        TuplesKt.to("uz", "Uzbek \u2014 O\u02bbzbek"),
        TuplesKt.to("sq", "Albanian — Shqip"),
        TuplesKt.to("hy", "Armenian \u2014 \u0540\u0561\u0575\u0565\u0580\u0565\u0576"),
        TuplesKt.to("az", "Azerbaijani — Azərbaycan"),
        TuplesKt.to("eu", "Basque — Euskara"),
        TuplesKt.to("be", "Belarusian — Беларуская"),
        TuplesKt.to("bn", "Bengali — বাংলা"),
        TuplesKt.to("bs", "Bosnian — Bosanski"),
        TuplesKt.to("bg", "Bulgarian — Български"),
        TuplesKt.to("ca", "Catalan — Català"),
        TuplesKt.to("hr", "Croatian — Hrvatski"),
        TuplesKt.to("cs", "Czech — Čeština"),
        TuplesKt.to("da", "Danish \u2014 Dansk"),
        TuplesKt.to("nl", "Dutch — Nederlands"),
        TuplesKt.to("et", "Estonian — Eesti"),
        TuplesKt.to("fi", "Finnish — Suomi"),
        TuplesKt.to("ka", "Georgian — ქართული"),
        TuplesKt.to("el", "Greek — Ελληνικά"),
        TuplesKt.to("he", "Hebrew — עברית"),
        TuplesKt.to("hu", "Hungarian — Magyar"),
        TuplesKt.to("id", "Indonesian — Bahasa Indonesia"),
        TuplesKt.to("it", "Italian — Italiano"),
        TuplesKt.to("lv", "Latvian — Latviešu"),
        TuplesKt.to("lt", "Lithuanian — Lietuvių"),
        TuplesKt.to("mk", "Macedonian — Македонски"),
        TuplesKt.to("ms", "Malay — Bahasa Melayu"),
        TuplesKt.to("mn", "Mongolian — Монгол"),
        TuplesKt.to("no", "Norwegian — Norsk"),
        TuplesKt.to("fa", "Persian \u2014 \u0641\u0627\u0631\u0633\u06cc"),
        TuplesKt.to("pl", "Polish — Polski"),
        TuplesKt.to("ro", "Romanian — Română"),
        TuplesKt.to("sr", "Serbian — Српски"),
        TuplesKt.to("sk", "Slovak — Slovenčina"),
        TuplesKt.to("sl", "Slovenian — Slovenščina"),
        TuplesKt.to("sw", "Swahili — Kiswahili"),
        TuplesKt.to("sv", "Swedish — Svenska"),
        TuplesKt.to("tl", "Tagalog — Filipino"),
        TuplesKt.to("th", "Thai — ไทย"),
        TuplesKt.to("uk", "Ukrainian — Українська"),
        TuplesKt.to("vi", "Vietnamese — Tiếng Việt")
    );
}
