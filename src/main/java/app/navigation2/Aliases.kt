package app.navigation2

/** The destinations' click actions under the names the destination bodies use. */
typealias NavControllerAction = NavigationAction
typealias ActivityAction = MainActivityAction
