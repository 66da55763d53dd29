package com.drarevo.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.proxy.ProxyAcceptLoop
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The local HTTP CONNECT proxy on 127.0.0.1:1080. VpnTunnelService starts and stops it with the
 * tunnel; ProxyAcceptLoop binds [serverSocket] and hands each client to a ClientSessionRunner.
 */
class HttpProxyService : Service() {

    var serverSocket: ServerSocket? = null

    // A supervisor, so one failed session never ends the accept loop.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        scope.launch { ProxyAcceptLoop(scope, this@HttpProxyService) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the socket makes accept throw, which ends the loop.
        try { serverSocket?.close() } catch (_: IOException) {}
        scope.cancel()
    }

    /**
     * Copies [input] to [output] until the input ends or fails, then shuts down the output of
     * [socket] (the one [output] writes to), so its peer sees the end while the other direction
     * goes on.
     */
    fun pipe(input: InputStream, output: OutputStream, socket: Socket) {
        try {
            input.copyTo(output)
        } catch (_: IOException) {
        } finally {
            try { socket.shutdownOutput() } catch (_: IOException) {}
        }
    }
}
