// Stand-in: `composable.ComposableLambdas`; remember is rememberComposableLambda (composer, key, block),
// see composable.ComposableLambdaKt.
package composable

object ComposableLambdas
{
    @JvmStatic
    fun remember(composer: runtime.Composer, key: Int, block: Any): ComposableLambdaImpl = rememberComposableLambda(composer, key, block)
}
