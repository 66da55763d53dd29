// Stand-in: `n.D0_2`, R8 outlines of the inline Layout's tail: j sets the composite key hash, k runs the
// modifier materializer and opens the content group, m closes four groups.
package n

object D0_2
{
    @Suppress("UNCHECKED_CAST")
    fun j(hash: Int, composer: P.p_2, value: Int, block: Any) {
        composer.real.updateRememberedValue(hash)
        composer.real.apply(value, block as Any.(Int) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun k(changed: Int, materializer: Any, updater: Any, composer: P.p_2, key: Int) {
        // A cast to a function type would check the arity by the first Function interface the lambda has.
        (materializer as androidx.compose.runtime.internal.ComposableLambda).invoke(updater, composer.real, changed)
        composer.real.startReplaceGroup(key)
    }

    fun m(composer: P.p_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.r(a); composer.r(b); composer.r(c); composer.r(d)
    }
}
