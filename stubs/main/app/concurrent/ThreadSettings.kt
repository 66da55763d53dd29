// Stand-in for the settings of Firebase's concurrent CustomThreadFactory (shrunk name; not served
// here): the priority and StrictMode policy a pooled thread runs under (DispatchRunnable kind 7).
package app.concurrent

import android.os.StrictMode

class ThreadSettings(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
