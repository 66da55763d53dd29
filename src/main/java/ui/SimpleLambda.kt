package ui

import androidx.navigation.NavOptionsBuilder

/**
 * Small callbacks chosen by kind; 15 is the navigation options of a route an intent asked for: no
 * second copy of it on the back stack.
 */
class SimpleLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (value as NavOptionsBuilder).launchSingleTop = true
        return Unit
    }
}
