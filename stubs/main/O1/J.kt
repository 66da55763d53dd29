// Stand-in: `O1.J`, navigation's NavOptionsBuilder with its fields: a the NavOptions.Builder (a popUpToId,
// b popUpToRoute, c popUpToInclusive, d popUpToSaveState, e enterAnim, f exitAnim), b launchSingleTop,
// c restoreState, d popUpToId, e popUpToRoute, f inclusive, g saveState.
package O1

class J
{
    class Builder
    {
        @JvmField var a: Int = -1
        @JvmField var b: String? = null
        @JvmField var c: Boolean = false
        @JvmField var d: Boolean = false
        @JvmField var e: Int = -1
        @JvmField var f: Int = -1
    }

    @JvmField val a = Builder()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: String? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
}
