// Stand-in: `P.l_2`, the shrunk Composer.Companion; `a` is Composer.Empty, the remember sentinel.
package P

object l_2
{
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
