/*
 * Supplies four bodies from one Function2 class, chosen by index and all reading the shared
 * Boolean state. Index 0 passes a Filled.Visibility or Filled.VisibilityOff vector to g1_2.b
 * depending on state. Index 1 remembers a ToggleBooleanAction over the state and nests an index-0
 * instance as the content of L.H0_2.h. Index 2 calls G2_2.a or shows a Send vector, and index 3 or
 * any other index forwards the state to L.Q0_2.a_3.a. Each vector is built once and kept in a
 * static field for later calls.
 */
package app.onboarding

import com.drarevo.app.R
import L.G2_2
import L.g1_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.MutableState

/**
 * index is fixed at construction and picks the branch on every invoke; state is shared with the
 * nested instance that branch 1 creates, so both see the same value.
 */
class ComposeSlotLambda(val state: MutableState<Boolean>, val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast without checks, so a composerArg that is not a P.p_2 or a changedArg
     * that is not a Number throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as P.p_2
                // When the low two bits of changedArg equal 2 (for example changedArg 6, since 6
                // and 3 is 2) and composer.z() is true, the body is not run and composer.M() is
                // called instead; the same test opens every branch.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val icon: ImageVector
                    // True selects the Filled.Visibility vector and false the Filled.VisibilityOff
                    // one; each has its own static cache, f3.a_2.o and p0.c_2.c, which is filled
                    // the first time that branch finds it null.
                    if (state.value) {
                        val cached = f3.a_2.o
                        if (cached != null) {
                            icon = cached
                        } else {
                            // Build the icon on first use and cache it
                            val builder = l0.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val emptyPath = l0.J.a
                            val fill = h0.G_2(h0.q_2.b)
                            val path = l0.g_2()
                            // Segment coordinates stay between 0 and 24, the same range as the
                            // 24.0f sizes given to l0.e_2; the three subpaths begin with path.h at
                            // (12, 4.5), (12, 17) and (12, 9).
                            path.h(12.0f, 4.5f)
                            path.b(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.j(9.27f, -3.11f, 11.0f, -7.5f)
                            path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.a()
                            path.h(12.0f, 17.0f)
                            path.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.j(2.24f, -5.0f, 5.0f, -5.0f)
                            path.j(5.0f, 2.24f, 5.0f, 5.0f)
                            path.j(-2.24f, 5.0f, -5.0f, 5.0f)
                            path.a()
                            path.h(12.0f, 9.0f)
                            path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.j(1.34f, 3.0f, 3.0f, 3.0f)
                            path.j(3.0f, -1.34f, 3.0f, -3.0f)
                            path.j(-1.34f, -3.0f, -3.0f, -3.0f)
                            path.a()
                            // path.c is read only after every segment has been appended, and
                            // builder.b() runs only after l0.e_2.a has received that list with the
                            // fill.
                            l0.e_2.a(builder, path.c, fill)
                            icon = builder.b()
                            f3.a_2.o = icon
                        }
                    } else {
                        val cached = p0.c_2.c
                        if (cached != null) {
                            icon = cached
                        } else {
                            // Build the icon on first use and cache it
                            val builder = l0.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val emptyPath = l0.J.a
                            val fill = h0.G_2(h0.q_2.b)
                            val path = l0.g_2()
                            path.h(12.0f, 7.0f)
                            path.c(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                            path.c(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                            path.g(2.92f, 2.92f)
                            path.c(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                            path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            path.c(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                            path.g(2.16f, 2.16f)
                            path.b(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                            path.a()
                            path.h(2.0f, 4.27f)
                            path.g(2.28f, 2.28f)
                            path.g(0.46f, 0.46f)
                            path.b(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                            path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            path.c(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                            path.g(0.42f, 0.42f)
                            path.f(19.73f, 22.0f)
                            path.f(21.0f, 20.73f)
                            path.f(3.27f, 3.0f)
                            path.f(2.0f, 4.27f)
                            path.a()
                            path.h(7.53f, 9.8f)
                            path.g(1.55f, 1.55f)
                            path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                            path.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.c(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                            path.g(1.55f, 1.55f)
                            path.c(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                            path.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            path.c(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                            path.a()
                            path.h(11.84f, 9.02f)
                            path.g(3.15f, 3.15f)
                            path.g(0.02f, -0.16f)
                            path.c(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            path.g(-0.17f, 0.01f)
                            path.a()
                            l0.e_2.a(builder, path.c, fill)
                            icon = builder.b()
                            p0.c_2.c = icon
                        }
                    }
                    // The label for g1_2.b comes from f3.a_2.E with the toggle_password_visibility
                    // resource, unlike the literal "Send" used in branch 2.
                    g1_2.b(icon, f3.a_2.E(R.string.toggle_password_visibility, composer), null, 0L, composer, 0, 12)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as P.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // composer.R(5004770) is matched by composer.r(false) once the remembered
                    // action has been read, so the remember lookup sits between the two calls.
                    composer.R(5004770)
                    // Remember the click action across recompositions
                    var remembered: Any? = composer.H()
                    // A new ToggleBooleanAction is made and passed to composer.d0 only when
                    // composer.H() returns the very object P.l_2.a; otherwise the stored instance
                    // is reused, so the click target keeps its identity.
                    if (remembered === P.l_2.a) {
                        remembered = ToggleBooleanAction(state, 0)
                        composer.d0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.r(false)
                    // The content slot wraps a new ComposeSlotLambda(state, 0), so this branch
                    // nests branch 0 and both read the same state.
                    L.H0_2.h(onClick, null, false, null, null, X.p_2.b(composer, 1248156639, ComposeSlotLambda(state, 0)), composer, 196614, 30)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as P.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else if (state.value) {
                    composer.R(1921864727)
                    G2_2.a(androidx.compose.foundation.layout.c_2.i(b0.l_2.c, 20), h0.q_2.c, 2, 0L, 0, composer, 438, 24)
                    composer.r(false)
                } else {
                    composer.R(1922039877)
                    val sendIcon: ImageVector
                    val cached = z2.a_2.c
                    if (cached != null) {
                        sendIcon = cached
                    } else {
                        // Build the icon on first use and cache it
                        val builder = l0.e_2("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val emptyPath = l0.J.a
                        val fill = h0.G_2(h0.q_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(PathNode.MoveTo(2.01f, 21.0f))
                        nodes.add(PathNode.LineTo(23.0f, 12.0f))
                        nodes.add(PathNode.LineTo(2.01f, 3.0f))
                        nodes.add(PathNode.LineTo(2.0f, 10.0f))
                        // From (2, 10) the two relative lines reach (17, 12) and then (2, 14),
                        // while the absolute points form a tip at (23, 12).
                        nodes.add(PathNode.RelativeLineTo(15.0f, 2.0f))
                        nodes.add(PathNode.RelativeLineTo(-15.0f, 2.0f))
                        nodes.add(l0.k.c)
                        l0.e_2.a(builder, nodes, fill)
                        sendIcon = builder.b()
                        z2.a_2.c = sendIcon
                    }
                    g1_2.b(sendIcon, "Send", null, h0.q_2.c, composer, 3120, 4)
                    composer.r(false)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as P.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Index 3 passes only 0, the composer and the current state value to
                    // L.Q0_2.a_3.a.
                    L.Q0_2.a_3.a(0, composer, state.value)
                }
                return Unit
            }
            else -> {
                // Any index other than 0 to 3, negative ones included, runs exactly the same call
                // as index 3.
                val composer = composerArg as P.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    L.Q0_2.a_3.a(0, composer, state.value)
                }
                return Unit
            }
        }
    }
}
