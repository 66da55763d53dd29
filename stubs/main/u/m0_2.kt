// Stand-in: `u.m0_2`, animation-core's TweenSpec(durationMillis, delay, easing).
package u

typealias m0_2 = androidx.compose.animation.core.TweenSpec<Float>
