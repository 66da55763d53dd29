// Stand-in: `composable.ComposableLambdaKt` (also `X.p_2.b`), rememberComposableLambda in the form the
// shrunk files call it: (composer, key, block), remembering one lambda and updating its block.
@file:JvmName("ComposableLambdaKt")
package composable

fun rememberComposableLambda(composer: runtime.Composer, key: Int, block: Any): ComposableLambdaImpl
{
    val remembered = composer.rememberedValue()
    if (remembered is ComposableLambdaImpl) {
        remembered.update(block)
        return remembered
    }
    // Tracking is always on here; Compose's rememberComposableLambda takes it as an argument.
    return ComposableLambdaImpl(key, block, true).also { composer.updateRememberedValue(it) }
}
