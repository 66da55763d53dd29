// Stand-in: shrunk names of navigation's classes in the shrunk files: F_2 NavHostController (the
// app's, see navigation.NavHostController), s_2 NavController (the app's), and y_2.c = NavDestination.hierarchy.
package O1

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

typealias F_2 = navigation.NavHostController
typealias s_2 = navigation.NavHostController

object y_2
{
    fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** NavDestination.createRoute */
    fun a(route: String?): String = NavDestination.createRoute(route)
}
