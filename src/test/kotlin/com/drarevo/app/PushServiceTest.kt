package com.drarevo.app

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import app.store.EntityInsertAdapter
import com.drarevo.app.data.api.AnonymousRequest
import com.drarevo.app.service.DrarevoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import entity.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Push messages as the transport hands them to the service. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    private val server = StandInServer()
    /**
     * onMessageReceived is called directly on the test thread. Work it does inline is finished by
     * the time it returns.
     */
    private val service = Robolectric.buildService(DrarevoFirebaseMessagingService::class.java).create().get()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun start() {
        server.start()
        // The permission is granted first, so the assertions test what is posted rather than a
        // denied permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = server.close()

    /**
     * The access token is stored so that later pushes run as a signed-in account. The auth
     * response is returned so callers can look up its account.
     */
    private fun signIn() = runBlocking { app.api().anonymousAuth(AnonymousRequest(null)) }.also { app.appPrefs.saveAccessToken(it.accessToken) }

    /** The service hands some work to a background coroutine; wait for its effect. */
    private fun eventually(check: () -> Boolean) {
        // After 5 s of polling every 50 ms this returns without failing. The assertions that
        // follow then fail instead.
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    /**
     * Each pair becomes a Bundle extra, which RemoteMessage reads as its data.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    @Test
    fun translationIsNotifiedSavedAndReplacedByTheServersFullText() {
        signIn()
        val gateway = server.addGateway("Shop", "ONLINE")
        // The server's text differs from the pushed "Hello". The saved row holding the server's
        // text shows it was replaced, while the notification shows the pushed text.
        val sent = server.addTranslation(gateway.id, "c1", "Anna", "Hallo", translatedText = "Hello from the server")
        push("type" to "translation", "senderLabel" to "Anna", "originalText" to "Hallo", "translatedText" to "Hello",
            "conversationId" to "c1", "gatewayId" to gateway.id, "messageId" to sent.id)

        // Asserted without waiting, so the notification and the saved row exist once
        // onMessageReceived returns.
        assertEquals(1, notifications.size)
        assertTrue(notifications[0].extras.getString("android.text").orEmpty().contains("Hello"))
        val saved = runBlocking { app.database().liteTranslationDao().getTranslations(gateway.id) }.single()
        assertEquals("Hello from the server", saved.translatedText)
    }

    @Test
    fun blankTranslationIsDropped() {
        // A whitespace-only translation counts as blank. Nothing is notified and no row is saved
        // for g1.
        push("type" to "translation", "senderLabel" to "Anna", "originalText" to "Hallo", "translatedText" to " ", "gatewayId" to "g1")
        assertTrue(notifications.isEmpty())
        assertTrue(runBlocking { app.database().liteTranslationDao().getTranslations("g1") }.isEmpty())
    }

    @Test
    fun keywordAlertForAWatchedGroupAndStatusAndEscalationPushesAreNotified() {
        val db = app.database()
        runBlocking {
            withContext(Dispatchers.IO) {
                // Conversation c1 must exist in the database before the keyword alert names it.
                performBlocking(db, false, true) {
                    EntityInsertAdapter(0).M(c2.a_2(it), Conversation("c1", "g1", "Shop", null, null, null, null, null, null, "OPEN", null, null, 0,
                        "WHATSAPP", false, false, "DEFAULT", "GROUP", "jid@g", "Team", "[]", true, false, null, false))
                }
            }
        }
        push("type" to "keyword_alert", "conversationId" to "c1", "keyword" to "price", "snippet" to "what is the price", "groupName" to "Team")
        // The alert is posted from a background coroutine. Waiting here keeps the final count of
        // three from racing it.
        eventually { notifications.isNotEmpty() }
        push("type" to "gatewayDisconnected", "gatewayName" to "Shop")
        // The gcm.notification.* keys form the notification part of the message. The title and
        // body are taken from there.
        push("gcm.notification.title" to "Escalation", "gcm.notification.body" to "A customer asks for you")
        val titles = notifications.map { it.extras.getString("android.title") }
        assertTrue(titles.toString(), titles.contains("Keyword Alert: price"))
        assertTrue(titles.toString(), titles.contains("Escalation"))
        // Alert, disconnect and escalation each post a separate notification; none replaces
        // another.
        assertEquals(3, notifications.size)
    }

    @Test
    fun newTokenReachesTheServerWhenSignedInAndWaitsWhenNot() {
        // Not signed in yet, so the token is only kept locally under pending_fcm_token.
        service.onNewToken("token-1")
        assertEquals("token-1", app.appPrefs.prefs.getString("pending_fcm_token", null))
        val account = signIn()
        service.onNewToken("token-2")
        eventually { server.pushTokens.isNotEmpty() && app.appPrefs.prefs.getString("pending_fcm_token", null) == null }
        // Only the newest token reaches the account; the pending token-1 is not sent as well.
        assertEquals(setOf("token-2"), server.pushTokens[server.accountOf(account.accessToken)!!.id])
        assertNull(app.appPrefs.prefs.getString("pending_fcm_token", null))
    }
}
