// Stand-in: `X.p_2`, the shrunk holder of rememberComposableLambda; `b` is it.
package X

import runtime.Composer

object p_2
{
    fun b(composer: Composer, key: Int, block: Any): k = composable.rememberComposableLambda(composer, key, block)
}
