// Stand-in: `android.support.v4.media.session.b_2`, a holder into which R8 merged unrelated static
// members: l = androidx.sqlite's execSQL (AppDatabaseOpenDelegate); u = this device's internal IPv4
// address, which the heartbeat reports (HeartbeatLoop); c(…) the app's login screen
// (app.onboarding.LoginScreen), c the cached Filled.Sync icon ButtonContent builds, and G the
// push service's avatar-URL clean-up (unidentified; here: surrounding blanks dropped, blank is none).
package android.support.v4.media.session

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object b_2 {
    @JvmStatic
    fun l(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    /** The address on the tunnel interface while it is up, else on the first other active one. */
    @JvmStatic
    fun u(context: Context): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .sortedByDescending { it.name.startsWith("tun") }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress

    @JvmField
    var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    fun c(viewModel: app.onboarding.MainViewModel, onLoginSuccess: () -> Unit, composer: runtime.Composer, changed: Int) =
        composer.call { app.onboarding.LoginScreen(viewModel, onLoginSuccess) }

    @JvmStatic
    fun G(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
}
