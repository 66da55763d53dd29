package com.drarevo.app

import com.drarevo.app.service.HttpProxyService
import java.io.BufferedReader
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProxyServiceTest {
    private val loopback = InetAddress.getLoopbackAddress()
    private val controller = Robolectric.buildService(HttpProxyService::class.java).create()

    @After
    fun stop() {
        controller.destroy()
        // The proxy always listens on port 1080, so a listener left open would be reached by the
        // next test's client.
        assertTrue(controller.get().serverSocket!!.isClosed)
    }

    @Test
    fun connectReachesTheRequestedServerBothWays() {
        ServerSocket(0, 50, loopback).use { target ->
            thread {
                target.accept().use { s -> s.getOutputStream().write("echo ${s.getInputStream().bufferedReader().readLine()}\n".toByteArray()) }
            }
            proxyClient().use { client ->
                val reader = client.getInputStream().bufferedReader()
                client.getOutputStream().write("CONNECT 127.0.0.1:${target.localPort} HTTP/1.1\r\nHost: x\r\n\r\n".toByteArray())
                // The 200 status line is followed by the blank line that ends the headers. Only
                // bytes sent after that are relayed to the target.
                assertEquals(listOf("HTTP/1.1 200 Connection established", ""), reader.lines(2))
                client.getOutputStream().write("hello\n".toByteArray())
                assertEquals("echo hello", reader.readLine())
            }
        }
    }

    @Test
    fun otherMethodsAndUnreachableTargetsAreRefused() {
        proxyClient().use { client ->
            client.getOutputStream().write("GET http://127.0.0.1/ HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 405 Method Not Allowed", client.getInputStream().bufferedReader().readLine())
        }
        // The port was free a moment ago and now has no listener, so a CONNECT to it fails with
        // 502.
        val closedPort = ServerSocket(0, 50, loopback).use { it.localPort }
        proxyClient().use { client ->
            client.getOutputStream().write("CONNECT 127.0.0.1:$closedPort HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 502 Bad Gateway", client.getInputStream().bufferedReader().readLine())
        }
    }

    /** The accept loop binds port 1080 on its own thread; connect once it listens. */
    private fun proxyClient(): Socket {
        // 300 tries with a 10 ms sleep between them wait about 3 seconds, plus connect time,
        // before giving up.
        repeat(300) {
            try {
                // With a 5 s read timeout, a proxy that never answers fails the read instead of
                // hanging the test.
                return Socket(loopback, 1080).apply { soTimeout = 5000 }
            } catch (e: ConnectException) {
                Thread.sleep(10)
            }
        }
        throw AssertionError("the proxy never listened on 1080")
    }

    private fun BufferedReader.lines(n: Int) = List(n) { readLine() }
}
