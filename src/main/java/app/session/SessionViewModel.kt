package app.session

import androidx.lifecycle.ViewModel

/** Scoped to the navigation host; the graph builder is rebuilt when it changes. */
class SessionViewModel : ViewModel()
