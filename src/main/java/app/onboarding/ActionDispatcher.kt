/*
 * Packs several unrelated callbacks into one function object. The integer kind chosen at
 * construction picks a branch, and that branch casts both the stored target and the call argument
 * to the types it needs. A kind paired with the wrong target or argument type fails with a
 * ClassCastException when the function is called, not when it is constructed. Most branches return
 * Unit, and kinds 5 and 7 return a computed value.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.launch
import androidx.sqlite.db.SupportSQLiteDatabase

class ActionDispatcher(private val kind: Int, private val target: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val target = target
        when (kind) {
            0 -> {
                val owner = target as MainViewModel
                // launch returns at once and SettingToggleJob runs later in viewModelScope, so the
                // job is cancelled if the view model is cleared first.
                owner.viewModelScope.launch(block = SettingToggleJob(owner))
                return Unit
            }
            1 -> {
                val text = arg as String
                (target as MutableState<String>).value = text
                return Unit
            }
            2 -> {
                val text = arg as String
                (target as (String) -> Unit).invoke(text)
                return Unit
            }
            3 -> {
                val db = arg as SupportSQLiteDatabase
                (target as T1.z_2).g = db
                return Unit
            }
            4 -> throw NotImplementedError()
            5 -> return typeReferenceText(target as TypeReference, arg as KTypeProjection)
            6 -> {
                (target as n2.f_2).r = true
                return Unit
            }
            7 -> return B.t_2(11, target as z4.c_2)
            else -> {
                // These options pop back to the graph's start destination and save the popped back
                // stack. They reuse a copy already on top instead of adding a duplicate, and they
                // restore any state saved for the destination being opened.
                val builder = arg as NavOptionsBuilder
                builder.popUpTo((target as NavController).graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
        }
    }
}
