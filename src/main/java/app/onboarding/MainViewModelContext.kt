package app.onboarding

import android.content.Context

/** The application, the context the toast effects show their toasts in. */
val MainViewModel.context: Context get() = app
