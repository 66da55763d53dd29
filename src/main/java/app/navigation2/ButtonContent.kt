/*
 * Supplies the row content for five fixed buttons, chosen by kind: kinds 0, 1 and 3, and any other
 * kind, each show one string resource. Kind 2 shows an icon, then the x2.a_2.b call with a value
 * built from b0.l_2.c and 8, then a string. The companion holds the five shared instances, one for
 * each kind from 0 to 4. Every branch first runs the same test on the change flags, and when that
 * test fails it only calls M() on the composer.
 */
package app.navigation2

import L.Y3_2
import L.g1_2
import com.drarevo.app.R
import h0.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * kind is fixed at construction. Values 0 to 3 have their own branch, and any other value, such as
 * the 4 in notNowLabel, takes the last one.
 */
class ButtonContent(val kind: Int) : Function3<RowScope, P.p_2, Int, Unit> {

    companion object {
        @JvmField
        val startLabel = ButtonContent(0)

        @JvmField
        val skipLabel = ButtonContent(1)

        @JvmField
        val syncLabel = ButtonContent(2)

        @JvmField
        val connectLabel = ButtonContent(3)

        @JvmField
        val notNowLabel = ButtonContent(4)
    }

    override fun invoke(p1: RowScope, p2: P.p_2, p3: Int) {
        when (kind) {
            0 -> {
                val `$composer` = p2
                val `$changed` = p3
                // The branch draws when p3 masked with 0x11 is not 0x10, or when z() returns
                // false. For example, p3 = 0x11 masks to 0x11, so it always draws, while p3 = 0x10
                // or 0x12 masks to 0x10 and leaves the choice to z().
                if ((`$changed` and 0x11) != 0x10 || !`$composer`.z()) Y3_2.b(
                    f3.a_2.E(R.string.start_chatting, `$composer`), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, `$composer`, 0, 0, 0x1FFFE
                ) else `$composer`.M()
            }
            1 -> {
                val `$composer` = p2
                val `$changed` = p3
                if ((`$changed` and 0x11) != 0x10 || !`$composer`.z()) Y3_2.b(
                    f3.a_2.E(R.string.skip_setup, `$composer`), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, `$composer`, 0, 0, 0x1FFFE
                ) else `$composer`.M()
            }
            2 -> {
                val `$composer` = p2
                val `$changed` = p3
                if ((`$changed` and 0x11) != 0x10 || !`$composer`.z()) {
                    // The Filled.Sync icon is built once and cached
                    var syncIcon: ImageVector? = android.support.v4.media.session.b_2.c
                    // The icon is kept in the static field b_2.c, which all instances share, so it
                    // is built only by the first call that finds the field null.
                    if (syncIcon == null) {
                        val builder = l0.e_2("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60)
                        val fill = G_2(h0.q_2.b)
                        val path = l0.g_2()
                        path.h(12f, 4f)
                        path.f(12f, 1f)
                        path.f(8f, 5f)
                        path.g(4f, 4f)
                        path.f(12f, 6f)
                        path.c(3.31f, 0f, 6f, 2.69f, 6f, 6f)
                        path.c(0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f)
                        path.g(1.46f, 1.46f)
                        path.b(19.54f, 15.03f, 20f, 13.57f, 20f, 12f)
                        path.c(0f, -4.42f, -3.58f, -8f, -8f, -8f)
                        path.a()
                        path.h(12f, 18f)
                        path.c(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
                        path.c(0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f)
                        path.f(5.24f, 7.74f)
                        path.b(4.46f, 8.97f, 4f, 10.43f, 4f, 12f)
                        path.c(0f, 4.42f, 3.58f, 8f, 8f, 8f)
                        path.l(3f)
                        path.g(4f, -4f)
                        path.g(-4f, -4f)
                        path.l(3f)
                        path.a()
                        // Both subpaths, each ended by a(), go to the builder with the one fill.
                        // The field is written only after b() returns, so this code never stores a
                        // partly built vector.
                        l0.e_2.a(builder, path.c, fill)
                        syncIcon = builder.b()
                        android.support.v4.media.session.b_2.c = syncIcon
                    }
                    // The icon, the x2.a_2.b call and the text are emitted in this order.
                    g1_2.b(syncIcon!!, null, null, 0L, `$composer`, 0x30, 0xC)
                    x2.a_2.b(`$composer`, androidx.compose.foundation.layout.c_2.l(b0.l_2.c, 8))
                    Y3_2.b(
                        f3.a_2.E(R.string.sync_now, `$composer`), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, `$composer`, 0, 0, 0x1FFFE
                    )
                } else `$composer`.M()
            }
            3 -> {
                val `$composer` = p2
                val `$changed` = p3
                if ((`$changed` and 0x11) != 0x10 || !`$composer`.z()) Y3_2.b(
                    f3.a_2.E(R.string.insecure_retry, `$composer`), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, `$composer`, 0, 0, 0x1FFFE
                ) else `$composer`.M()
            }
            else -> {
                val `$composer` = p2
                val `$changed` = p3
                if ((`$changed` and 0x11) != 0x10 || !`$composer`.z()) Y3_2.b(
                    f3.a_2.E(R.string.insecure_quit, `$composer`), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, `$composer`, 0, 0, 0x1FFFE
                ) else `$composer`.M()
            }
        }
    }
}
