// Stand-in: `platformlocale.AndroidLocaleWrapper`, ui-text's platform locale on Android: a java.util.Locale.
package platformlocale

class AndroidLocaleWrapper(val locale: java.util.Locale)
