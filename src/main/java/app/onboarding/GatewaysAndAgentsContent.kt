/*
 * Draws one of two Compose bodies, chosen by the constructor that built the object. Kind 0 uses
 * the padding argument to show a loading box, an empty-message box or the item list. Kind 1 lays
 * out a row with a title, a subtitle and a switch. The two kinds expect different contents in the
 * same fields: kind 0 needs a List in itemsState and a Boolean in flagState, while kind 1 needs a
 * Boolean in each, so states paired with the wrong constructor fail at the first cast.
 * ResultHandler and ActionDispatcher receive owner and are rebuilt only when the composer checks
 * call for it.
 */
package app.onboarding

import L.B3_2
import L.G2_2
import L.J3_2
import L.Y3_2
import com.google.android.gms.internal.play_billing.v0_2
import com.drarevo.app.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState

/**
 * Invoked with three untyped arguments whose meaning depends on kind; every path returns Unit, and
 * an argument of the wrong type fails at its cast.
 */
class GatewaysAndAgentsContent : Function3<Any?, Any?, Any?, Any> {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends 0 to the list body and every other
     * value to the switch row.
     */
    private val kind: Int
    private val owner: MainViewModel
    private val itemsState: MutableState<*>
    private val flagState: MutableState<*>

    /**
     * Owner-first argument order selects kind 1, where both states must hold Booleans; Kotlin
     * tells the two overloads apart only by the order of the parameter types.
     */
    constructor(owner: MainViewModel, itemsState: MutableState<*>, flagState: MutableState<*>) {
        kind = 1
        this.owner = owner
        this.itemsState = itemsState
        this.flagState = flagState
    }

    /**
     * State-first argument order selects kind 0, where itemsState must hold a List and flagState a
     * Boolean.
     */
    constructor(itemsState: MutableState<*>, owner: MainViewModel, flagState: MutableState<*>) {
        kind = 0
        this.itemsState = itemsState
        this.owner = owner
        this.flagState = flagState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val flag = flagState
        // Sentinel read once per call; values later read from composer.H() are compared with it by
        // identity, and a match forces a fresh callback to be built.
        val empty = P.l_2.a
        val owner = this.owner
        val items = itemsState
        when (kind) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as P.p_2
                val changed = (p3 as Number).toInt()
                // Padding is checked through composer.f only when bits 1 and 2 of changed are both
                // clear: true adds 4 and false adds 2. Example: changed 0 with f false gives dirty
                // 2, while changed 6 stays 6 without calling f.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                // 0x13 is 19, so the test needs bits 16 and 2 set and bit 1 clear. Example: dirty
                // 18 passes and then depends on composer.z(), while dirty 20 masks to 16 and
                // always emits the content.
                if ((dirty and 0x13) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val loading = flag.value as Boolean
                    val center = b0.b_2.d
                    // Loading with no items takes the first box, and an empty list without loading
                    // takes the message box. Any non-empty list takes the list branch, even while
                    // loading is still true.
                    if (loading && (items.value as List<*>).isEmpty()) {
                        // Centered box with a progress indicator while loading
                        composer.R(-476088939)
                        val boxModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.c_2.b,
                            padding
                        )
                        composer.R(733328855)
                        val measurePolicy = y.q_2.c(center, false, composer)
                        composer.R(-1323940314)
                        val keyHash = composer.P_3
                        val locals = composer.n()
                        val nodeFactory = w0.k.b
                        val content = u0.X_2.i(boxModifier)
                        composer.U()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        P.v_2.G(composer, measurePolicy, w0.k.e)
                        P.v_2.G(composer, locals, w0.k.d)
                        val setKeyHash = w0.k.f
                        if (composer.O || composer.H() != keyHash) {
                            n.D0_2.j(keyHash, composer, keyHash, setKeyHash)
                        }
                        n.D0_2.k(0, content, P.I0_2(composer), composer, 2058660585)
                        G2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        n.D0_2.m(composer, false, true, false, false)
                        composer.r(false)
                    } else if ((items.value as List<*>).isEmpty()) {
                        // Centered box with the empty-list message
                        composer.R(-475791680)
                        val boxModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.c_2.b,
                            padding
                        )
                        composer.R(733328855)
                        val measurePolicy = y.q_2.c(center, false, composer)
                        composer.R(-1323940314)
                        val keyHash = composer.P_3
                        val locals = composer.n()
                        val nodeFactory = w0.k.b
                        val content = u0.X_2.i(boxModifier)
                        composer.U()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        P.v_2.G(composer, measurePolicy, w0.k.e)
                        P.v_2.G(composer, locals, w0.k.d)
                        val setKeyHash = w0.k.f
                        if (composer.O || composer.H() != keyHash) {
                            n.D0_2.j(keyHash, composer, keyHash, setKeyHash)
                        }
                        n.D0_2.k(0, content, P.I0_2(composer), composer, 2058660585)
                        // The text is the widget_empty string at size 16, colored with field s of
                        // the value composer.k returns for L.y0_2.a; the same lookup colors the
                        // subtitle in kind 1.
                        val message = f3.a_2.E(R.string.widget_empty, composer)
                        val fontSize = v0_2.K(16)
                        Y3_2.b(
                            message, null, (composer.k(L.y0_2.a) as L.w0_2).s, fontSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                        )
                        n.D0_2.m(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        // Lazy list of the items
                        composer.R(-475340506)
                        val fillModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.c_2.b,
                            padding
                        )
                        // One value feeds both the list modifier and the content padding, so
                        // changing it moves both.
                        val spacing = 16f
                        val listModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, spacing, 0.0f, 2)
                        val arrangement = y.m_2.g(8f)
                        val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, spacing, 1)
                        composer.R(-1633490746)
                        // Kotlin's or on Booleans does not short-circuit, so composer.f(items) and
                        // composer.h(owner) both run every time, even when the first already
                        // returns true.
                        val invalid = composer.f(items) or composer.h(owner)
                        var remembered = composer.H()
                        // A new ResultHandler(0, items, owner) is stored when either check is true
                        // or the sentinel is read back; otherwise the handler read from
                        // composer.H() is reused.
                        if (invalid || remembered === empty) {
                            remembered = ResultHandler(0, items, owner)
                            composer.d0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val lambda = remembered as Function1<Any?, Unit>
                        composer.r(false)
                        x1.u_2.a(
                            listModifier, null, contentPadding, false, arrangement, null, null, false, lambda,
                            composer, 24960, 234
                        )
                        composer.r(false)
                    }
                }
                return Unit
            }

            else -> {
                val card = p1 as ColumnScope
                val composer = p2 as P.p_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the test needs bit 16 set and bit 1 clear. Example: changed 16
                // passes and then depends on composer.z(), while changed 17 or 0 always lays out
                // the row.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Row: text column on the left, switch on the right
                    val modifierBase = b0.l_2.c
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f),
                        16f,
                        12f
                    )
                    val verticalAlignment = b0.b_2.g
                    val horizontalArrangement = y.m_2.f
                    composer.R(693286680)
                    val rowPolicy = y.Z_2.a(horizontalArrangement, verticalAlignment, composer)
                    composer.R(-1323940314)
                    val rowKeyHash = composer.P_3
                    val rowLocals = composer.n()
                    val nodeFactory = w0.k.b
                    val rowContent = u0.X_2.i(rowModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = w0.k.e
                    P.v_2.G(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = w0.k.d
                    P.v_2.G(composer, rowLocals, setLocals)
                    val setKeyHash = w0.k.f
                    if (composer.O || composer.H() != rowKeyHash) {
                        n.D0_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    n.D0_2.k(0, rowContent, P.I0_2(composer), composer, 2058660585)
                    // The column's modifier starts from modifierBase, not rowModifier, so the
                    // 1.0f, 16f and 12f settings given to the row are not repeated on the column.
                    val columnModifier = layoutkit.RowScopeImpl.instance.weightFill(modifierBase, true)
                    composer.R(-483455358)
                    val columnPolicy = y.v_2.a(y.m_2.c, b0.b_2.i, composer)
                    composer.R(-1323940314)
                    val columnKeyHash = composer.P_3
                    val columnLocals = composer.n()
                    val columnContent = u0.X_2.i(columnModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    // The setters read for the row (setMeasurePolicy, setLocals, setKeyHash) are
                    // reused for the column, along with nodeFactory.
                    P.v_2.G(composer, columnPolicy, setMeasurePolicy)
                    P.v_2.G(composer, columnLocals, setLocals)
                    if (composer.O || composer.H() != columnKeyHash) {
                        n.D0_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    n.D0_2.k(0, columnContent, P.I0_2(composer), composer, 2058660585)
                    // Here itemsState holds a Boolean. True picks the paused title, subtitle and
                    // title color, and false picks the active ones, with each string paired with
                    // its own fixed key for A.a_2.j. Example: true gives agents_paused_title with
                    // color 4293548044L.
                    val titleKey: Int
                    val titleId: Int
                    if (items.value as Boolean) {
                        titleKey = 1195741024
                        titleId = R.string.agents_paused_title
                    } else {
                        titleKey = 1195742624
                        titleId = R.string.agents_active_title
                    }
                    val title = A.a_2.j(composer, titleKey, titleId, composer, false)
                    val titleSize = v0_2.K(14)
                    val titleWeight = J0.k.m
                    Y3_2.b(
                        title, null, h0.A_2.c(if (items.value as Boolean) 4293548044L else 4279673674L),
                        titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131026
                    )
                    val subtitleKey: Int
                    val subtitleId: Int
                    if (items.value as Boolean) {
                        subtitleKey = 1195753960
                        subtitleId = R.string.agents_paused_subtitle
                    } else {
                        subtitleKey = 1195755812
                        subtitleId = R.string.agents_active_subtitle
                    }
                    val subtitle = A.a_2.j(composer, subtitleKey, subtitleId, composer, false)
                    val subtitleSize = v0_2.K(12)
                    val colorsLocal = L.y0_2.a
                    Y3_2.b(
                        subtitle, null, (composer.k(colorsLocal) as L.w0_2).s, subtitleSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                    // This call follows the column's two texts, and the identical call at the end
                    // follows the switch, so the two calls pair with the column and row setups in
                    // reverse order.
                    n.D0_2.m(composer, false, true, false, false)
                    // The switch shows the opposite of itemsState: true gives checked false, and
                    // false gives checked true.
                    val checked = !(items.value as Boolean)
                    composer.R(5004770)
                    val ownerChanged = composer.h(owner)
                    var remembered = composer.H()
                    // ActionDispatcher(0, owner) is rebuilt only when composer.h(owner) is true or
                    // the sentinel is read back. It does not capture itemsState, so the current
                    // value reaches the switch only through checked.
                    if (ownerChanged || remembered === empty) {
                        remembered = ActionDispatcher(0, owner)
                        composer.d0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    // While flagState holds true, the switch is passed enabled false.
                    val switchEnabled = !(flag.value as Boolean)
                    val thumb = h0.q_2.c
                    // The checked and unchecked track colors are fixed constants, while the
                    // disabled colors below are derived at run time through the composer.
                    val checkedTrack = h0.A_2.c(4280468830L)
                    val uncheckedTrack = h0.A_2.c(4294538006L)
                    composer.R(1937926421)
                    val transparent = h0.q_2.f
                    val tokenValue = O.s_2.a
                    val checkedIcon = L.y0_2.d(11, composer)
                    val uncheckedBorder = L.y0_2.d(24, composer)
                    val uncheckedIcon = L.y0_2.d(44, composer)
                    // Each disabled color passes an alpha (1.0f, 0.12f or 0.38f) and a value from
                    // L.y0_2.d to h0.q_2.b, then combines the result with field p of the
                    // composer.k lookup through h0.A_2.k.
                    val disabledCheckedThumb = h0.A_2.k(
                        h0.q_2.b(1.0f, L.y0_2.d(35, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledCheckedTrack = h0.A_2.k(
                        h0.q_2.b(0.12f, L.y0_2.d(18, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledCheckedIcon = h0.A_2.k(
                        h0.q_2.b(0.38f, L.y0_2.d(18, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledUncheckedThumb = h0.A_2.k(
                        h0.q_2.b(0.38f, L.y0_2.d(18, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledUncheckedTrack = h0.A_2.k(
                        h0.q_2.b(0.12f, L.y0_2.d(44, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledUncheckedBorder = h0.A_2.k(
                        h0.q_2.b(0.12f, L.y0_2.d(18, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    val disabledUncheckedIcon = h0.A_2.k(
                        h0.q_2.b(0.38f, L.y0_2.d(44, composer)),
                        (composer.k(colorsLocal) as L.w0_2).p
                    )
                    // The arguments are positional: thumb fills both the first and fifth slots,
                    // and transparent both the third and eleventh, so reordering any of the
                    // sixteen shifts every later color.
                    val switchColors = B3_2(
                        thumb, checkedTrack, transparent, checkedIcon, thumb, uncheckedTrack, uncheckedBorder,
                        uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                        disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon
                    )
                    composer.r(false)
                    J3_2.a(checked, onCheckedChange, null, null, switchEnabled, switchColors, null, composer, 0, 76)
                    n.D0_2.m(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
