package app.proxy

import android.util.Log
import com.drarevo.app.service.HttpProxyService
import com.drarevo.app.service.VpnTunnelService
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "HttpProxyService"

/**
 * Runs a single proxy-client session for [service] using the client [socket].
 */
class ClientSessionRunner(
    private val service: HttpProxyService,
    private val socket: Socket,
) {
    /**
     * Blocking socket I/O runs on the IO dispatcher, and run returns only after both pipe
     * coroutines end.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        connect(socket)
    }

    /**
     * Handle one HTTP CONNECT from the client.
     *
     * Opens an outbound socket, protected from the VPN, to the requested destination
     * and pipes data in both directions.
     */
    private suspend fun CoroutineScope.connect(clientSocket: Socket) {
        try {
            val clientIn = clientSocket.getInputStream()
            val clientOut = clientSocket.getOutputStream()

            // Read the request line and headers byte by byte until the blank line
            // (\r\n\r\n) that ends the headers.
            val headerBuffer = ByteArrayOutputStream()
            // Reading one byte at a time leaves any bytes after the headers unread in clientIn, so
            // the pipe forwards them.
            val oneByte = ByteArray(1)
            headerSearch@ while (true) {
                for (i in 0 until 4) {
                    val n = clientIn.read(oneByte)
                    // End of stream before the blank line closes the session without a reply.
                    if (n == -1) return
                    headerBuffer.write(oneByte)
                    val b = oneByte[0].toInt()
                    val matchCR = b == '\r'.code && (i == 0 || i == 2)
                    val matchLF = b == '\n'.code && (i == 1 || i == 3)
                    // A byte out of sequence restarts matching at i == 0 with the next byte.
                    if (!matchCR && !matchLF) continue@headerSearch
                }
                break
            }

            val headerText = headerBuffer.toString("UTF-8")
            val firstLine = headerText.lines().firstOrNull() ?: return
            Log.d(TAG, "Request: $firstLine")

            if (!firstLine.startsWith("CONNECT ")) {
                // Only CONNECT tunnels are supported.
                clientOut.write(
                    "HTTP/1.1 405 Method Not Allowed\r\n\r\n"
                        .toByteArray(Charsets.UTF_8)
                )
                return
            }

            val parts = firstLine.split(" ")
            // "CONNECT host:port HTTP/1.1"
            val target = parts[1]
            // A missing colon makes substring throw, and a missing target makes parts[1] throw;
            // the outer catch then closes the session.
            val colon = target.indexOf(':')
            val host = target.substring(0, colon)
            // "CONNECT h:8443 HTTP/1.1" gives host "h" and port 8443, while "h:x" falls back to
            // port 443.
            val port = target.substring(colon + 1).toIntOrNull() ?: 443

            // Open the outbound connection.
            // We protect this socket from the VPN so it uses the real network.
            // Without this, we'd route into ourselves with a 0.0.0.0/0 VPN.
            val targetSocket: Socket
            try {
                targetSocket = Socket()
                // protect is called before connect, and a missing VpnTunnelService instance counts
                // as unprotected.
                val isProtected = VpnTunnelService.instance?.protect(targetSocket) == true
                targetSocket.connect(InetSocketAddress(host, port))
                if (!isProtected) {
                    Log.w(
                        TAG,
                        "Could not protect socket for $host " +
                            "— possible routing loop if VPN is 0.0.0.0/0",
                    )
                }
            } catch (e: Exception) {
                Log.w(TAG, "Cannot connect to $host:$port — ${e.message}")
                clientOut.write(
                    "HTTP/1.1 502 Bad Gateway\r\n\r\n"
                        .toByteArray(Charsets.UTF_8)
                )
                return
            }

            // Tell the client the tunnel is ready.
            clientOut.write(
                "HTTP/1.1 200 Connection established\r\n\r\n"
                    .toByteArray(Charsets.UTF_8)
            )
            // Flushing ensures the client has the 200 reply before any tunnelled bytes.
            clientOut.flush()

            // Bidirectional pipe: client ↔ target.
            val up = launch { service.pipe(clientIn, targetSocket.getOutputStream(), targetSocket) }
            val down = launch { service.pipe(targetSocket.getInputStream(), clientOut, clientSocket) }

            up.join()
            down.join()
            // targetSocket is closed only after both directions finish.
            targetSocket.close()
        } catch (e: Exception) {
            // Connection errors end the session without logging.
        } finally {
            // Every exit, including the 405, 502 and end-of-stream returns, closes the client
            // socket.
            try {
                clientSocket.close()
            } catch (_: Exception) { }
        }
    }
}
