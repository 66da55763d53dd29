// Stand-in: `n2.f_2`, an unidentified library object with a Boolean flag `r` (ActionDispatcher kind 6 sets it).
package n2

class f_2
{
    @JvmField
    var r: Boolean = false
}
