package app.onboarding

import android.widget.Toast
import kotlin.jvm.internal.Ref

fun IntToastEffect(host: ScreenViewModel, counter: Ref.IntRef) {
    // Formats the counter's current element at call time, so later changes to the ref are not
    // shown.
    Toast.makeText(host.context, host.context.getString(2131821088, counter.element), Toast.LENGTH_LONG).show()
}
