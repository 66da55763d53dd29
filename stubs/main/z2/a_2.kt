// Stand-in: `z2.a_2`, an R8-merged holder; c is the cached AutoMirrored.Filled.Send icon that
// app.onboarding.ComposeSlotLambda builds.
package z2

object a_2
{
    @JvmField
    var c: l0.f_2? = null
}
