// Stand-in: `A.a_2`, an R8 outline; j is a string resource read inside its own replace group.
package A

object a_2
{
    fun j(group: P.p_2, key: Int, id: Int, composer: P.p_2, isNode: Boolean): String {
        group.R(key)
        val text = f3.a_2.E(id, composer)
        composer.r(isNode)
        return text
    }
}
