package app.onboarding

import android.content.Context

/** MainViewModel under the name the toast effects use: it holds the error message state. */
typealias ScreenViewModel = MainViewModel

/** The application, the context the toast effects show their toasts in. */
val MainViewModel.context: Context get() = app
