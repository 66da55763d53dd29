package prefs

/** The app's settings and token store under the name this package's callers use. */
typealias AppPrefs = app.secure.AppPrefs
