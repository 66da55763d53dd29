// TEMPORARY stand-in for the first-commit app/onboarding/ResultHandler.kt, which cannot compile until
// MainActivity.contactsViewModel, LanguageViewModel, ItemLambda and ComposeItemListContent exist. Only
// kind 1 (microphone permission result), the one app.util.StringResources builds, copied from it.
// Delete this file when the first-commit file compiles (the build then fails on the duplicate).
package app.onboarding

import android.content.Context
import android.widget.Toast

class ResultHandler(private val type: Int, private val state: Any, private val owner: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        if (p1 as Boolean) {
            (state as VoiceRecorderViewModel).startRecording(owner as Context)
        } else {
            Toast.makeText(owner as Context, "Microphone permission required for voice input", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
