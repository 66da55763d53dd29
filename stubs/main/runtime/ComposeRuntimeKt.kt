// Stand-in: the made-up `runtime.*` holders through which the Java files call the Compose runtime
// (collectAsState, LaunchedEffect, the states they get back), in the form they call them. Each hands
// on to the real runtime.
package runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A state the Java files hold; it is the real one. */
interface State<T> : androidx.compose.runtime.State<T>

/** A writable state the Java files hold and hand to Kotlin code that takes the real type. */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>, State<T>

private class RealMutableState<T>(real: androidx.compose.runtime.MutableState<T>) : MutableState<T>, androidx.compose.runtime.MutableState<T> by real
private class RealState<T>(real: androidx.compose.runtime.State<T>) : State<T>, androidx.compose.runtime.State<T> by real

object ComposeRuntimeKt
{
    /** The flow's current value as a state that follows it. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> = composer.call {
        // Unlike the real collectAsState, this state is writable; a write holds until the flow
        // takes a new value.
        val state = remember(flow) { RealMutableState(mutableStateOf(flow.value)) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }

    /** updateChangedFlags, as the restart lambdas call it. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = P.v_2.J(flags)

    @JvmStatic
    fun <T> collectAsStateWithInitial(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        composer.call { RealState(flow.collectAsState(initial, context ?: EmptyCoroutineContext)) }
}

object EffectsKt
{
    @JvmStatic
    fun LaunchedEffect(composer: Composer, key: Any?, block: Any) = composer.call {
        LaunchedEffect(key, block = effect(block))
    }

    @JvmStatic
    fun LaunchedEffectKeyed(key1: Any?, key2: Any?, block: Any, composer: Composer) = composer.call {
        LaunchedEffect(key1, key2, block = effect(block))
    }

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
}

/** Composer.Empty, the remember sentinel, as the Java files reach it. */
object ComposerCompanion
{
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
