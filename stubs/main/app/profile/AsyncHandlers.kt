// Stand-ins for androidx.profileinstaller's delayed install (made-up names): an asynchronous main
// handler, and the task that writes the app's profile off the main thread (DispatchRunnable kind 3).
package app.profile

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstaller

object AsyncHandlers
{
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}

/** [kind] is the shrunk build's selector among merged runnables; 0 writes the profile. */
class ContextRunnable(private val context: Context, kind: Int) : Runnable
{
    // Ignores kind: every instance writes the profile on a new thread.
    override fun run()
    {
        Thread { ProfileInstaller.writeProfile(context) }.start()
    }
}
