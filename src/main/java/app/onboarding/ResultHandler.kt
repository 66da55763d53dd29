/*
 * Acts as a one-argument callback whose behaviour is chosen by the type code. Cases 0 and 2 fill a
 * lazy list from a state-held list, 1 and the fallback handle permission results, 3 copies a
 * boolean into state, and 4 is a one-shot matcher.
 */
package app.onboarding

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.drarevo.app.MainActivity
import kotlin.jvm.internal.Ref
import app.chat.LanguageViewModel
import app.chat.PlaceholderLambda

class ResultHandler(
    private val type: Int,
    private val state: Any,
    private val owner: Any
) : Function1<Any?, Any> {
    /**
     * Builds case 3, with the callback stored as owner.
     */
    constructor(callback: () -> Unit, state: MutableState<Boolean>) : this(3, state, callback)

    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val items = (state as MutableState<*>).value as List<*>
                (p1 as LazyListScope).items(items.size, ItemLambda(5, MultiCaseFunction1(0), items), ItemLambda(6, NullLambda.FIRST, items), ComposeItemListContent(0, items, owner as MainViewModel))
            }
            1 -> {
                // Recording starts only when the permission was granted; otherwise a toast is
                // shown.
                if (p1 as Boolean) {
                    (state as VoiceViewModel).startRecording(owner as Context)
                } else {
                    Toast.makeText(owner as Context, "Microphone permission required for voice input", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val items = (state as MutableState<*>).value as List<*>
                (p1 as LazyListScope).items(items.size, ItemLambda(13, MultiCaseFunction1(2), items), ItemLambda(14, PlaceholderLambda.DEFAULT, items), ComposeItemListContent(1, items, owner as LanguageViewModel))
            }
            3 -> {
                (state as MutableState<Boolean>).value = p1 as Boolean
                // False stores the value and then runs the callback, while true only stores it.
                if (!(p1 as Boolean)) {
                    (owner as Function0<Unit>).invoke()
                }
            }
            4 -> {
                // Returns false only for the first argument equal to owner and flips the flag, so
                // every later call returns true.
                return if (!(state as Ref.BooleanRef).element && p1 == owner) { state.element = true; false } else true
            }
            else -> {
                // Any type code other than 0 to 4 loads contacts on a grant and shows a toast on a
                // denial.
                if (p1 as Boolean) { (state as MainActivity).contactsViewModel().loadContacts() } else { Toast.makeText(owner as Context, "Необходим доступ к контактам", Toast.LENGTH_SHORT).show() }
                Unit
            }
        }
        return Unit
    }
}
