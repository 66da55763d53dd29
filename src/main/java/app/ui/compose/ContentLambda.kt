/*
 * Dispatches each invoke on kind and casts first, second, p1 and p2 to whatever that branch
 * expects, so a mismatched kind and capture fails with ClassCastException only when invoked. Kind
 * 0 and the fallback take a measure scope and constraints, kind 15 takes two numbers and returns
 * true, and the rest take a composer and a changed-flags number and return Unit. The fallback
 * builds a kind 16 instance to hand its content a box scope, so those two kinds work as a pair.
 * Several composer kinds repeat one node-emitting call sequence, differing in modifier, measure
 * policy and content call.
 */
package app.ui.compose

import B.F_2
import B.Y_2
import B.u_2
import B.x_2
import L.H0_2
import L.P0_2
import L.X2_2
import L.Y3_2
import L.a4_2
import L.g2_2
import L.j3_2
import L.o2_2
import P.I0_2
import P.c0_2
import P.d1_2
import android.os.Build
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import n.D0_2
import v.u0_2
import v.x0_2
import x0.r0_2
import y.f0_2
import y.i0_2

/**
 * Two-argument lambda whose body is selected by [kind]; [first] and [second] are the captured values.
 */
class ContentLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Creates kind 2 with the arguments swapped: function1 becomes first, the content that is
     * invoked, and function becomes second, which kind 2 only tests for null to choose the
     * alignment.
     */
    constructor(function: Function2<*, *, *>, function1: Function2<*, *, *>) : this(2, function1, function)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These five values are read on every invoke whatever the kind, although each branch uses
        // only some of them.
        val rowScope = y.a0_2.a
        val rowAlignment = b0.b_2.g
        val boxAlignment = b0.b_2.a
        val emptyValue = P.l_2.a
        val modifier = b0.l_2.c
        when (this.kind) {
            0 -> {
                // Rewraps the raw constraints in a fresh Q0.a_2 and passes it, with an F_2 scope
                // built from first, to the content in second; that content must return a u0.J or
                // the cast throws.
                val measureScope = p1 as u0.b0_2
                val constraints = (p2 as Q0.a_2).a
                val itemScope = F_2(first as x_2, measureScope)
                val boxedConstraints = Q0.a_2(constraints)
                return (second as Function2<Any?, Any?, Any?>).invoke(itemScope, boxedConstraints) as u0.J
            }
            1 -> {
                val composer = p1 as P.p_2

                // Masks p2 with 0xb (binary 1011): p2 of 2 or 6 gives 2, so only composer.M() runs
                // when composer.z() is also true; p2 of 3 gives 3 and the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {
                    // holder.b is set from a.a_2.M before content runs, so content receives holder
                    // only after that assignment.
                    val restored = a.a_2.M(composer)

                    val holder = first as Y_2

                    holder.b.value = restored
                    val content = second as X.k
                    content.invoke(holder, composer, 8)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as P.p_2
                // Kinds 2 to 10 mask p2 with 3 instead: p2 of 6 gives 2 and may skip the body,
                // while p2 of 7 gives 3 and always runs it.
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    val sized = androidx.compose.foundation.layout.a_2.f(modifier, L.h.e)

                    // A null second picks b0.b_2.i and any non-null value picks b0.b_2.j; second
                    // is never invoked in this kind.
                    val alignment: b0.e_2 = if ((second as Function2<*, *, *>?) == null) {
                        b0.b_2.i
                    } else {
                        b0.b_2.j
                    }
                    val boxModifier = y.w_2.a.a(sized, alignment)

                    // The sequence from here (R, R, U, m or g0, two G calls, optional j, k,
                    // content, closing calls) recurs in kinds 3, 4, 6, 7, 10 and 13; kinds 4 and 7
                    // close through D0_2.m and kinds 10 and 13 with two r calls.
                    composer.R(733328855)

                    val measurePolicy = y.q_2.c(boxAlignment, false, composer)

                    composer.R(-1323940314)

                    val keyHash = composer.P_3

                    val localMap = composer.n()

                    val nodeFactory = w0.k.b
                    val layoutContent = u0.X_2.i(boxModifier)

                    composer.U()

                    // composer.O selects between composer.m(nodeFactory) and composer.g0(), so
                    // exactly one of them runs on each pass.
                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    // D0_2.j runs when composer.O is true or when composer.H() differs from the
                    // keyHash read earlier; with O false and an equal value it is skipped.
                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    // D0_2.k receives layoutContent and a new I0_2 wrapping the composer before
                    // the content lambda is invoked.
                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    (first as Function2<Any?, Any?, Any?>).invoke(composer, 0)

                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    // The label is fetched on every pass and serves as the change key for the
                    // cached semantics block below.
                    val label = H0_2.y(2131820924, composer)

                    val startPadding = L.h.a
                    val endPadding = L.h.b
                    val padded = androidx.compose.foundation.layout.c_2.k(first as b0.o_2, startPadding, 0.0f, endPadding, 10)

                    composer.R(-874813489)

                    val labelChanged = composer.f(label)

                    var semantics = composer.H()

                    // semantics is rebuilt with C0.o_2 and stored through composer.d0 only when
                    // composer.f(label) is true or the value read from composer.H() is the same
                    // object as P.l_2.a; otherwise the stored block is reused.
                    if (labelChanged || semantics === emptyValue) {
                        semantics = C0.o_2(label, 1)
                        composer.d0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>

                    composer.r(false)

                    val boxModifier = padded.i(C0.n_2.b(modifier, false, semanticsBlock))

                    composer.R(733328855)

                    // Passes true to y.q_2.c where kinds 2 and 6 pass false.
                    val measurePolicy = y.q_2.c(boxAlignment, true, composer)

                    composer.R(-1323940314)

                    val keyHash = composer.P_3

                    val localMap = composer.n()

                    val nodeFactory = w0.k.b
                    val layoutContent = u0.X_2.i(boxModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    (second as X.k).invoke(composer, 0)

                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as P.p_2

                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    val sized = androidx.compose.foundation.layout.c_2.a(modifier, L.W_2.c, L.W_2.d)
                    // first must be a y.P_2, applied on top of the size set from L.W_2.c and
                    // L.W_2.d.
                    val rowModifier = androidx.compose.foundation.layout.a_2.f(sized, first as y.P_2)

                    val arrangement = y.m_2.e

                    composer.R(693286680)

                    // Kinds 4 and 7 build their policy with y.Z_2.a and rowAlignment instead of
                    // y.q_2.c, and invoke second with rowScope, the composer and 6.
                    val measurePolicy = y.Z_2.a(arrangement, rowAlignment, composer)

                    composer.R(-1323940314)

                    val keyHash = composer.P_3

                    val localMap = composer.n()

                    val nodeFactory = w0.k.b

                    val layoutContent = u0.X_2.i(rowModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)

                    // This single D0_2.m call stands where kinds 2, 3 and 6 make four separate r
                    // calls.
                    D0_2.m(composer, false, true, false, false)
                }

                return Unit
            }
            5 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {
                    // Hands the j field of first and the content in second straight to Y3_2.a; no
                    // group or node calls are made in this kind.
                    Y3_2.a((first as a4_2).j, second as X.k, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {
                    // On API 33 and above the chain is extended with b0.a_2.b built from r0_2.a
                    // and y.I(3, 8); below 33 the plain modifier is appended instead.
                    val boxModifier = i0_2.a(
                        C0.n_2.b(modifier, false, L.b0_2.k), first as f0_2).i(
                        if (Build.VERSION.SDK_INT >= 33) {
                            b0.a_2.b(modifier, r0_2.a, y.I(3, 8))
                        } else {
                            modifier
                        }
                    )

                    composer.R(733328855)

                    val measurePolicy = y.q_2.c(boxAlignment, false, composer)

                    composer.R(-1323940314)

                    val keyHash = composer.P_3

                    val localMap = composer.n()

                    val nodeFactory = w0.k.b
                    val layoutContent = u0.X_2.i(boxModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    // second is a c0_2 whose value is read on each pass, so the content invoked is
                    // whatever it holds at that moment.
                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    ((second as c0_2).value as Function2<Any?, Any?, Any?>).invoke(composer, 0)

                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    val filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // first must be an f0_2 applied through i0_2.a after the fill modifier.
                    val windowInsets = i0_2.a(filled, first as f0_2)

                    val sized = androidx.compose.foundation.layout.c_2.b(
                        windowInsets, 0.0f,
                        o2_2.a_3, 1)

                    val rowModifier = C0.n_2.b(sized, false, D.a_2.c)

                    val defaultArrangement = y.m_2.a

                    // Spacing for the row comes from o2_2.b through y.m_2.g.
                    val arrangement = y.m_2.g(o2_2.b)

                    composer.R(693286680)

                    val measurePolicy = y.Z_2.a(arrangement, rowAlignment, composer)

                    composer.R(-1323940314)

                    val keyHash = composer.P_3
                    val localMap = composer.n()

                    val nodeFactory = w0.k.b
                    val layoutContent = u0.X_2.i(rowModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    (second as X.k).invoke(rowScope, composer, 6)

                    D0_2.m(composer, false, true, false, false)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()) {
                    composer.M()
                } else {
                    // Tags the shared modifier with the string indicator before the layer block is
                    // applied to it.
                    val indicatorModifier = androidx.compose.ui.layout.a_2.c(modifier, "indicator")

                    composer.R(1844203561)

                    val offsetState = first as d1_2

                    val offsetChanged = composer.f(offsetState)
                    var layerBlock = composer.H()

                    // layerBlock, a u_2 built from 9 and offsetState, is rebuilt only when
                    // composer.f(offsetState) is true or the cached value is P.l_2.a, so an
                    // unchanged offsetState keeps the same block object.
                    if (offsetChanged || layerBlock === emptyValue) {
                        layerBlock = u_2(9, offsetState)
                        composer.d0(layerBlock)
                    }
                    val layerFunction = layerBlock as Function1<*, *>

                    composer.r(false)

                    val layered = androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerFunction)

                    val color = (second as g2_2).c

                    val indicatorToken = O.k.a

                    // The chain built from layered, color and X2_2.a(5, composer) is the only
                    // input to y.q_2.a; no content lambda is invoked in this kind.
                    y.q_2.a(androidx.compose.foundation.a_2.a(layered, color, X2_2.a(5, composer)), composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()) {
                    composer.M()
                } else {
                    // The !! throws NullPointerException when second is null, before first is
                    // invoked.
                    val scope = (second as j3_2?)!!

                    (first as Function3<Any?, Any?, Any?, Any?>)
                        .invoke(scope, composer, 0)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 3

                if (changed == 2 &&
                    composer.z()) {
                    composer.M()
                } else {
                    val tooltipModifier = C0.n_2.b(modifier, false, M.d_2.j)

                    composer.R(-2041182010)

                    val tooltipState = first as M.j_2

                    // Uses composer.h rather than composer.f for the change test; placementBlock
                    // M.c_2(tooltipState, 1) is rebuilt only when that test is true or the cached
                    // value is P.l_2.a.
                    val stateChanged = composer.h(tooltipState)
                    var placementBlock = composer.H()

                    if (stateChanged || placementBlock === emptyValue) {
                        placementBlock = M.c_2(tooltipState, 1)
                        composer.d0(placementBlock)
                    }
                    val placementFunction = placementBlock as Function1<*, *>

                    composer.r(false)

                    // The float argument is 1.0f when tooltipState.x holds true and 0.0f
                    // otherwise; the cast throws if x holds a non-Boolean.
                    val popupModifier = z2.a_2.o(
                        u0.X_2.j(tooltipModifier, placementFunction),
                        if (tooltipState.x.value as Boolean) 1.0f else 0.0f
                    )

                    // Wraps second, a c0_2, in P0_2 with 1 and passes it to X.p_2.b with a fixed
                    // key; the result is what A.a_2.w receives below.
                    val tooltipContent = X.p_2.b(composer, 1824588059, P0_2(second as c0_2, 1))

                    composer.R(437877758)

                    val measurePolicy = M.g_2.a

                    composer.R(-1323940314)

                    val keyHash = composer.P_3
                    val localMap = composer.n()

                    val nodeFactory = w0.k.b

                    val layoutContent = u0.X_2.i(popupModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    D0_2.k(0, layoutContent, I0_2(composer), composer, 2058660585)

                    A.a_2.w(6, tooltipContent, composer, false, true)

                    // Only two r calls close this branch against three R calls, because the first
                    // R is already closed by the r(false) after the cache block.
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 0xb

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {
                    // first must be a P1.m_2; its q content receives the O1.k entry in second, the
                    // composer and 8.
                    val content = (first as P1.m_2).q
                    content.invoke(second as O1.k, composer, 8)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 0xb

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    val entry = first as O1.k

                    // entry.i must be a P1.h or the cast throws; its p content receives second as
                    // a t.f_2, the entry itself, the composer and 72.
                    val destination = entry.i as P1.h

                    destination.p.invoke(second as t.f_2, entry, composer, 72)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 0xb

                if (changed == 2 &&
                    composer.z()
                ) {
                    composer.M()
                } else {

                    val popupLayout = first as U0.v_2

                    // The float is 1.0f while popupLayout.canCalculatePosition is true, else 0.0f;
                    // the chain also carries U0.i_2(popupLayout, 1) through u0.X_2.j.
                    val popupModifier = z2.a_2.o(
                        u0.X_2.j(C0.n_2.b(modifier, false, U0.c_2.l), U0.i_2(popupLayout, 1)),
                        if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                    )

                    // Same shape as kind 10, but with P0_2 given 4 and U0.e_2.c as the measure
                    // policy.
                    val popupContent = X.p_2.b(composer, 606497925, P0_2(second as c0_2, 4))

                    composer.R(1406149896)
                    val measurePolicy = U0.e_2.c

                    composer.R(-1323940314)
                    val keyHash = composer.P_3
                    val localMap = composer.n()

                    val nodeFactory = w0.k.b
                    val layoutContent = u0.X_2.i(popupModifier)

                    composer.U()

                    if (composer.O)
                        composer.m(nodeFactory)
                    else
                        composer.g0()

                    P.v_2.G(composer, measurePolicy, w0.k.e)

                    P.v_2.G(composer, localMap, w0.k.d)

                    val setKeyHash = w0.k.f

                    if (composer.O || composer.H() != keyHash) {
                        D0_2.j(keyHash, composer, keyHash, setKeyHash)
                    }

                    D0_2.k(
                        0,
                        layoutContent,
                        I0_2(composer),
                        composer,
                        2058660585,
                    )

                    A.a_2.w(
                        6,
                        popupContent,
                        composer,
                        false,
                        true,
                    )

                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }
            14 -> {

                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 0xb
                if (changed == 2 && composer.z()) {
                    composer.M()
                } else {
                    // shown is read once per pass from field f of first, a u0.w_2, and goes to
                    // composer.T and composer.g before the branch.
                    val shown = (first as u0.w_2).f.value as Boolean

                    composer.T(shown)

                    val shownChanged = composer.g(shown)

                    if (shown) {
                        (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // When shown is false the content is not invoked and composer.o receives
                        // the result of composer.g.
                        composer.o(shownChanged)
                    }

                    // composer.u runs on both paths after composer.T, whatever the value of shown.
                    composer.u()
                }
                return Unit
            }
            15 -> {

                // p1 and p2 must be numbers; u0_2 gets them in reverse order, so invoke(1, 2)
                // passes 2.0f before 1.0f.
                val firstAmount = (p1 as Number).toFloat()
                val secondAmount = (p2 as Number).toFloat()

                val block = u0_2(
                    second as x0_2,
                    secondAmount,
                    firstAmount,
                    null,
                )

                Y4.H_2.l(
                    first as d5.f_2,
                    null,
                    null,
                    block,
                    3,
                )

                // Returns true rather than Unit, so callers of this kind receive a Boolean.
                return true
            }
            16 -> {

                val composer = p1 as P.p_2
                val changed = (p2 as Number).toInt() and 0xb
                if (changed == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Built by the fallback branch, where first is the content and second is the
                    // y.u_2 box scope made from the measure scope and constraints.
                    val boxScope = second as y.u_2
                    (first as X.k).invoke(boxScope, composer, 0)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 16 lands here; second must be the X.k content and first
                // the u0.I measure policy.
                val measureScope = p1 as u0.b0_2
                val constraints = (p2 as Q0.a_2).a
                val boxScope = y.u_2(measureScope, constraints)
                // The kind 16 instance invokes second's content with the box scope, and X.k with
                // key -1945019079 and true wraps it for measureScope.A.
                val content = ContentLambda(16, second as X.k, boxScope)
                val measurables = measureScope.A(
                    Unit, X.k(-1945019079, content, true)
                )

                // The measurables from A and the original constraints go to first's d, and its
                // result is returned unchanged.
                return (first as u0.I)
                    .d(measureScope, measurables, constraints)
            }
        }
    }
}
