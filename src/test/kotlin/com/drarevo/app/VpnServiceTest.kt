package com.drarevo.app

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.drarevo.app.service.HttpProxyService
import com.drarevo.app.service.VpnTunnelService
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    /**
     * Every started service is destroyed after the test; the backend and tunnel are static in the
     * service and would otherwise carry over.
     */
    private val started = mutableListOf<ServiceController<VpnTunnelService>>()

    /**
     * create() then startCommand with flags 0 and start id 1.
     */
    private fun start(intent: Intent) =
        Robolectric.buildService(VpnTunnelService::class.java, intent).create().startCommand(0, 1).also { started += it }

    @After
    fun destroyServices() = started.forEach { it.destroy() }

    @Test
    fun configFromTheIntentBringsTheTunnelUpAndDisconnectTakesItDown() {
        val controller = start(Intent().putExtra("wg_config", CONFIG))
        val service = controller.get()
        val backend = waitFor { VpnTunnelService.backend }
        val tunnel = VpnTunnelService.tunnel!!
        assertEquals(Tunnel.State.UP, backend.getState(tunnel))
        assertEquals(PEER_KEY, backend.config!!.peers.single()["PublicKey"])
        assertEquals("vpn.example.org:51820", backend.config!!.peers.single()["Endpoint"])
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Bringing the tunnel up also starts HttpProxyService.
        assertEquals(HttpProxyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // A second command to the same service instance, start id 2.
        controller.withIntent(Intent("com.drarevo.app.DISCONNECT")).startCommand(0, 2)
        // takeIf turns false into null, so waitFor keeps polling until the service has stopped
        // itself.
        waitFor { shadowOf(service).isStoppedBySelf.takeIf { it } }
        assertEquals(Tunnel.State.DOWN, backend.getState(tunnel))
        assertNull(VpnTunnelService.backend)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun withoutAnIntentConfigTheStoredOneIsUsedAndWithNeitherTheServiceStops() {
        // With no config in the intent or the prefs, the service stops itself without going to the
        // foreground.
        val bare = start(Intent()).get()
        assertTrue(shadowOf(bare).isStoppedBySelf)
        assertNull(shadowOf(bare).lastForegroundNotification)

        // commit() so the config is stored before the next service reads it.
        app.appPrefs.prefs.edit().putString("wg_config", CONFIG).commit()
        start(Intent())
        val backend: GoBackend = waitFor { VpnTunnelService.backend }
        assertEquals(Tunnel.State.UP, backend.getState(VpnTunnelService.tunnel!!))
    }

    @Test
    fun aConfigThatDoesNotParseShowsTheErrorAndStops() {
        // The key is not a valid key, so parsing the config fails.
        val service = start(Intent().putExtra("wg_config", "[Interface]\nPrivateKey = not-a-key\n")).get()
        waitFor { shadowOf(service).isStoppedBySelf.takeIf { it } }
        // The toast is posted to the main looper; idling it makes the toast visible to
        // ShadowToast.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("VPN error: "))
        assertNull(VpnTunnelService.backend)
    }

    /**
     * Polls up to 500 times, 10 ms apart, so about 5 s in all.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(500) {
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        // fail() always throws; this line only gives the function a return type the compiler
        // accepts.
        throw AssertionError()
    }

    private companion object {
        /**
         * Named so the parsed peer's PublicKey can be compared with it.
         */
        const val PEER_KEY = "AgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgI="
        val CONFIG = """
            [Interface]
            PrivateKey = AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=
            Address = 10.8.0.2/32

            [Peer]
            PublicKey = $PEER_KEY
            Endpoint = vpn.example.org:51820
            AllowedIPs = 0.0.0.0/0
        """.trimIndent()
    }
}
