package com.drarevo.app

import androidx.test.core.app.ApplicationProvider
import app.net.ApiException
import com.drarevo.app.data.api.AnonymousRequest
import com.drarevo.app.data.api.GoogleMobileAuthRequest
import com.drarevo.app.data.api.HeartbeatRequest
import com.drarevo.app.data.api.LiteReplyRequest
import com.drarevo.app.data.api.LoginRequest
import com.drarevo.app.data.api.MobileStatusRequest
import com.drarevo.app.data.api.PairingCodeRequest
import com.drarevo.app.data.api.RefreshRequest
import com.drarevo.app.data.api.RegisterFcmTokenRequest
import com.drarevo.app.data.api.UpdateConversationSettingsRequest
import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import com.drarevo.app.data.api.VerifyGooglePlayPurchaseRequest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The app's own client (DrarevoApp.api) against the stand-in server, one test per group of endpoints. */
@RunWith(RobolectricTestRunner::class)
class ServerClientTest {
    private val api = ApplicationProvider.getApplicationContext<DrarevoApp>().api()
    private val server = StandInServer()

    @Before fun start() { server.start() }
    @After fun stop() = server.close()

    /**
     * The api methods take the header as is, so the "Bearer " prefix is added here.
     */
    private suspend fun anonymous() = "Bearer " + api.anonymousAuth(AnonymousRequest(null)).accessToken

    private suspend fun status(call: suspend () -> Unit): Int =
        try { call(); 200 } catch (e: ApiException.HttpError) { e.code }

    @Test
    fun signsInAnonymouslyWithPasswordAndGoogleAndAnswers401UntilRefreshed() = runBlocking {
        server.addUser("owner@example.com", "secret")
        val first = api.anonymousAuth(AnonymousRequest(null))
        // Signing in anonymously with the earlier refresh token returns the same account, not a
        // new one.
        val again = api.anonymousAuth(AnonymousRequest(first.refreshToken))
        assertSame(server.accountOf(first.accessToken), server.accountOf(again.accessToken))

        val login = api.login(LoginRequest("owner@example.com", "secret"))
        assertEquals("owner@example.com", api.getOrgSettings("Bearer ${login.accessToken}").email)
        assertEquals(401, status { api.login(LoginRequest("owner@example.com", "wrong")) })
        assertEquals(401, status { api.getGateways("Bearer not-a-token") })

        // The claims go in the middle of the three dot-separated parts, URL-safe Base64 encoded.
        // The outer parts carry nothing the test reads.
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"g@example.com","name":"G"}""".toByteArray())
        assertEquals("g@example.com", api.googleMobileAuth(GoogleMobileAuthRequest("h.$claims.s")).user.email)

        // The server clock moves one access lifetime ahead, so the login's access token has
        // expired but its refresh token has not.
        server.now = { System.currentTimeMillis() + server.accessTtlMs }
        assertEquals(401, status { api.getOrgSettings("Bearer ${login.accessToken}") })
        // refresh returns a call object that is run synchronously. The body is non-null only on
        // success.
        val refreshed = api.refresh(RefreshRequest(login.refreshToken!!)).execute().body()!!
        assertEquals("owner@example.com", api.getOrgSettings("Bearer ${refreshed.accessToken}").email)
    }

    @Test
    fun listsGatewaysGetsWireGuardConfigPairsAndReportsStatus() = runBlocking {
        val gw = server.addGateway("Shop")
        val auth = anonymous()
        assertEquals(listOf("Shop"), api.getGateways(auth).map { it.name })
        val conf = api.getWgConfig(auth, gw.id).config
        // A 32-byte key in Base64 is 44 characters, the last being one "=" pad, so 43 + "=". (?s)
        // lets .* cross the lines between Address and [Peer].
        assertTrue(conf, Regex("""(?s)\[Interface]\nPrivateKey = [A-Za-z0-9+/]{43}=\nAddress = .*\[Peer]\nPublicKey = [A-Za-z0-9+/]{43}=""").containsMatchIn(conf))

        val code = api.getPairingCode(auth, gw.id, PairingCodeRequest("+49 151 2345678")).code!!
        // The session stays PAIRING until the code is entered on the server side.
        assertEquals("PAIRING", api.getWaSessionStatus(gw.id).status)
        assertTrue(server.enterPairingCode(code))
        assertEquals("CONNECTED", api.getWaSessionStatus(gw.id).status)

        // The returned body is closed so its connection is released.
        api.setMobileStatus(auth, gw.id, MobileStatusRequest(connected = true)).close()
        api.heartbeat(auth, gw.id, HeartbeatRequest("10.66.0.2")).close()
        assertEquals("10.66.0.2", server.heartbeats.single().currentInternalIp)
        assertEquals("ONLINE", api.getGateways(auth).single().status)
    }

    @Test
    fun savesOrgSettingsCountsLiteRepliesAndLeavesPurchasesUnpaid() = runBlocking {
        val gw = server.addGateway("Shop")
        val auth = anonymous()
        assertEquals("de", api.updateOrgSettings(auth, UpdateOrgSettingsRequest(ownerLanguage = "de")).ownerLanguage)
        assertEquals("de", api.getOrgSettings(auth).ownerLanguage)

        assertEquals(200, api.liteReply(auth, LiteReplyRequest(gw.id, "+100", "c1", "hello")).code())
        val quota = api.getLiteQuota(auth)
        // "hello" is 5 characters, so 5 reply characters are counted.
        assertEquals(5L, quota.text.usedChars)
        assertFalse(quota.isPremium)
        // 402: the purchase is not verified and the org stays without premium.
        assertEquals(402, api.verifyGooglePlayPurchase(auth, VerifyGooglePlayPurchaseRequest("t", "drarevo_premium")).code())

        api.registerFcmToken(auth, RegisterFcmTokenRequest("push-1")).close()
        assertEquals(setOf("push-1"), server.pushTokens.values.single())
        assertTrue(api.litePairInit(auth).pairUrl.startsWith("http://127.0.0.1:8089/api/lite/pair/"))
    }

    @Test
    fun listsTranslationsWithFullTextAndKeepsChatLanguages() = runBlocking {
        val gw = server.addGateway("Shop")
        val item = server.addTranslation(gw.id, "conv-1", "Anna", "Hallo", "Привет")
        val auth = anonymous()
        assertEquals(listOf(item.id), api.getTranslations(auth, gw.id).map { it.id })
        assertEquals("Hallo", api.getTranslationFull(auth, item.id).originalText)

        assertEquals("de", api.updateConversationSettings(auth, "conv-1", UpdateConversationSettingsRequest(language = "de")).language)
        assertEquals("de", api.getChatLanguages(auth).single().language)
    }

    @Test
    fun onboardingTranscribesChatsAndAppliesThePrompt() = runBlocking {
        val gw = server.addGateway("Shop")
        val auth = anonymous()
        val audio = MultipartBody.Part.createFormData("audio", "recording.wav", ByteArray(64).toRequestBody())
        assertTrue(api.onboardingTranscribe(auth, audio).text!!.isNotBlank())

        var reply = api.onboardingChat(auth, mapOf("message" to "We sell shoes"))
        // The sessionId keeps every reply in one session. The loop ends only when the server
        // reports completion.
        while (!reply.isComplete) reply = api.onboardingChat(auth, mapOf("message" to "More", "sessionId" to reply.sessionId))
        assertTrue(api.onboardingApply(auth, mapOf("gatewayId" to gw.id, "prompt" to reply.generatedPrompt!!)).success)
        assertEquals(reply.generatedPrompt, api.getPrompt(auth, gw.id).systemPrompt)
    }
}
