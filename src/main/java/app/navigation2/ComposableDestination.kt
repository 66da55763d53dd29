/*
 * Supplies the screen content for three navigation destinations, chosen by kind. Kind 0 builds a
 * BillingManager from the composer's Context and passes it, with a callback, to K_2.b and
 * p5.d_2.l; kind 1 calls p5.l_2.g; any other kind calls v0_2.c. Kind 0 keeps three values across
 * calls. Each is read with H(), replaced through d0 when missing, and bracketed by R and r(false).
 */
package app.navigation2

import P.K_2
import P.d0_2
import android.content.Context
import app.billing2.BillingManager
import com.google.android.gms.internal.play_billing.v0_2
import ui.CapturingLambda
import ui.SimpleLambda
import x0.Q_2
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

class ComposableDestination(val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, P.p_2, Int, Unit> {

    companion object {
        @JvmField
        val subscriptionScreen = ComposableDestination(0)

        @JvmField
        val translationsScreen = ComposableDestination(1)

        @JvmField
        val chatLanguagesScreen = ComposableDestination(2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: P.p_2, p4: Int) {
        when (kind) {
            0 -> {
                val `$composer` = p3
                // The Context comes from k(Q_2.b) and is used only when the manager has to be
                // created.
                val context = `$composer`.k(Q_2.b) as Context
                // The billing manager is remembered for the lifetime of the composition
                `$composer`.R(1849434622)
                var cachedManager = `$composer`.H()
                val empty: d0_2 = P.l_2.a
                if (cachedManager === empty) {
                    cachedManager = BillingManager(context)
                    `$composer`.d0(cachedManager)
                }
                val billingManager = cachedManager as BillingManager
                `$composer`.r(false)
                `$composer`.R(5004770)
                // h(billingManager) decides whether the effect is rebuilt. A true result, or
                // nothing stored yet, gives a new CapturingLambda(7, billingManager), so the
                // effect handed to K_2.b is paired with the manager passed beside it.
                val managerChanged = `$composer`.h(billingManager)
                var cachedEffect = `$composer`.H()
                if (managerChanged || cachedEffect === empty) {
                    cachedEffect = CapturingLambda(7, billingManager)
                    `$composer`.d0(cachedEffect)
                }
                val effect = cachedEffect as (Any?) -> Any?
                `$composer`.r(false)
                K_2.b(billingManager, effect, `$composer`)
                `$composer`.R(1849434622)
                var cachedCallback = `$composer`.H()
                // Unlike the effect, the SimpleLambda(14) callback has no key, so it is created
                // only when nothing is stored yet.
                if (cachedCallback === empty) {
                    cachedCallback = SimpleLambda(14)
                    `$composer`.d0(cachedCallback)
                }
                val callback = cachedCallback as (Any?) -> Any?
                `$composer`.r(false)
                p5.d_2.l(billingManager, callback, `$composer`, 0x30)
            }
            1 -> {
                val `$composer` = p3
                p5.l_2.g(null, `$composer`, 0)
            }
            else -> {
                val `$composer` = p3
                v0_2.c(null, `$composer`, 0)
            }
        }
    }
}
