/*
 * Shows a long toast of count_only formatted with the value in counter.element at call time.
 */
package app.onboarding

import com.drarevo.app.R
import android.widget.Toast
import kotlin.jvm.internal.Ref

fun IntToastEffect(host: MainViewModel, counter: Ref.IntRef) {
    Toast.makeText(host.context, host.context.getString(R.string.count_only, counter.element), Toast.LENGTH_LONG).show()
}
