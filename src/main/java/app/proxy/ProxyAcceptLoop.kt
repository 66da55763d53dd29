/*
 * Runs a local HTTP proxy listener on the loopback address, port 1080, with a backlog of 50. It
 * hands each accepted socket to ClientSessionRunner in a new coroutine of the given scope. The
 * loop ends only through an exception.
 */
package app.proxy

import android.util.Log
import com.drarevo.app.service.HttpProxyService
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ProxyAcceptLoop(scope: CoroutineScope, service: HttpProxyService) {
    try {
        // The socket is stored on the service. Closing it there makes the blocked accept throw,
        // which ends the loop. A failed bind, such as the port being in use, lands in the same
        // catch.
        service.serverSocket = ServerSocket(1080, 50, InetAddress.getLoopbackAddress())
        Log.i(
            "HttpProxyService",
            "HTTP proxy started on port 1080"
        )
        while (true) {
            val socket = service.serverSocket!!.accept()
            // Each client runs in its own coroutine, so the loop returns to accept at once.
            scope.launch { ClientSessionRunner(service, socket).run() }
        }
    } catch (ex: Exception) {
        Log.i(
            "HttpProxyService",
            "HTTP proxy stopped: ${ex.message}"
        )
    }
}
