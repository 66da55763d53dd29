package com.drarevo.app

import androidx.test.core.app.ApplicationProvider
import app.net.ApiException
import com.drarevo.app.data.api.LiteReplyRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()

    @Test
    fun failedBodyCallsBecomeApiExceptionWhileResponseCallsKeepTheirStatus() {
        val server = MockWebServer()
        // The port has to be the one app.api() sends to. Responses are served in the order they
        // are enqueued.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 8089)
        try {
            server.enqueue(MockResponse().setResponseCode(401))
            server.enqueue(MockResponse().setResponseCode(400))
            server.enqueue(MockResponse().setBody("""[{"id":"g1","name":"Shop","status":"ONLINE"}]"""))
            runBlocking {
                try {
                    // The 401 has to arrive as ApiException.HttpError; any other exception fails
                    // the test.
                    app.api().getGateways("Bearer none")
                    fail("a 401 must throw")
                } catch (e: ApiException.HttpError) {
                    assertEquals(401, e.code)
                }
                // liteReply returns the Response itself, so a 400 is read from code() and nothing
                // is thrown.
                assertEquals(400, app.api().liteReply("Bearer t", LiteReplyRequest("g1", "+100", "c1", "hi")).code())
                assertEquals("Shop", app.api.getGateways("Bearer t").single().name)
            }
            // Only the first recorded request is read, and that is the 401 gateways call.
            assertEquals("/api/gateways", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun tokenStoreKeepsOneValuePerMeaningAndSignOutKeepsSettings() {
        val store = app.appPrefs
        store.saveAccessToken("jwt-1")
        store.saveRefreshToken("refresh-1")
        store.saveLanguage("de")
        // token() and sessionToken() read the same stored access token.
        assertEquals("jwt-1", app.appPrefs.token())
        assertEquals("jwt-1", app.appPrefs.sessionToken())
        assertTrue(app.appPrefs.hasAccessToken && store.canRefresh())

        // clear() drops both tokens but keeps the language under "app_language".
        store.clear()
        assertNull(store.accessToken())
        assertFalse(store.canRefresh())
        assertEquals("de", store.prefs.getString("app_language", null))
    }
}
