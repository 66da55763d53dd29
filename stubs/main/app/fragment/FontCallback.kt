// Stand-in for androidx.core's ResourcesCompat.FontCallback under its shrunk member name
// (DispatchRunnable kind 9): hands on to the real callback.
package app.fragment

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

abstract class FontCallback : ResourcesCompat.FontCallback()
{
    fun onFontLoaded(typeface: Typeface) = onFontRetrieved(typeface)
}
