// Stand-in: `runtime.MutableValueState`, Compose's MutableState as the lite-reply Kotlin files name it.
// It is runtime.MutableState, the type the Java files of the same screen take; MutableValueState(value)
// is mutableStateOf(value) in that type.
package runtime

import androidx.compose.runtime.mutableStateOf

typealias MutableValueState<T> = MutableState<T>

fun <T> MutableValueState(value: T): MutableValueState<T> =
    object : MutableState<T>, androidx.compose.runtime.MutableState<T> by mutableStateOf(value) {}
