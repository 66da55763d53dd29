package com.drarevo.app

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.drarevo.app.data.api.AnonymousRequest
import com.drarevo.app.service.DrarevoFirebaseMessagingService
import com.drarevo.app.ui.notification.LiteReplyActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.time.Duration

/** The lite reply screen, opened from a translation notification's Reply action. */
@RunWith(RobolectricTestRunner::class)
class LiteReplyTest {
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    private val server = StandInServer()
    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun start() {
        // Each test gets its own view models, created with this test's Application.
        freshViewModelFactory()
        // Cleared before signing in, so no token from an earlier test is used.
        app.appPrefs.prefs.edit().clear().commit()
        server.start()
        // Both permissions are granted up front, so no test waits on a system dialog.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.RECORD_AUDIO)
        // Signs in anonymously. Push handling and the reply requests carry this token.
        runBlocking { app.api().anonymousAuth(AnonymousRequest(null)) }.also { app.appPrefs.saveAccessToken(it.accessToken) }
    }

    @After
    fun stop() = server.close()

    /** A translation push, then the Reply action of the notification it shows, as the system starts it. */
    private fun openReplyFromPush(vararg extra: Pair<String, String>): Pair<String, ActivityScenario<LiteReplyActivity>> {
        val gateway = server.addGateway("Shop", "ONLINE")
        // The server has to hold this translation; its id goes into the push as messageId.
        val sent = server.addTranslation(gateway.id, "c1", "Anna", "Hallo", translatedText = "When do you open?")
        val data = mapOf("type" to "translation", "senderLabel" to "Anna", "originalText" to "Hallo", "translatedText" to "When do you open?",
            "conversationId" to "c1", "gatewayId" to gateway.id, "phone" to "+100", "messageId" to sent.id) + extra
        // The service is only created, and the push is handed to onMessageReceived directly.
        Robolectric.buildService(DrarevoFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        // Fails if the push posted more than one notification or action.
        val reply = notifications.single().actions.single()
        assertEquals("Reply", reply.title)
        // Launches the intent held by the action's PendingIntent, as the system would.
        return gateway.id to ActivityScenario.launch(shadowOf(reply.actionIntent).savedIntent)
    }

    /**
     * Substring match, so the text can sit inside a longer label.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** The sheet closes (the activity finishes) once the reply went through. */
    private fun waitUntilClosed(screen: ActivityScenario<LiteReplyActivity>) =
        compose.waitUntil(10_000) { var finishing = false; screen.onActivity { finishing = it.isFinishing }; finishing }

    @Test
    fun textReplyFromTheNotificationReachesTheServerAndClearsTheNotification() {
        val (gatewayId, screen) = openReplyFromPush()
        waitFor("When do you open?")
        compose.onNode(hasSetTextAction()).performTextInput("At nine")
        compose.onNodeWithContentDescription("Send").performClick()

        waitUntilClosed(screen)
        val reply = server.replies.single()
        assertEquals(listOf(gatewayId, "+100", "c1", "At nine"), listOf(reply.gatewayId, reply.phone, reply.conversationId, reply.text))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun refusedReplyAndMissingSessionShowTheirErrorsAndKeepTheNotification() {
        // With no free characters left, the server refuses the reply.
        server.freeChars = 0
        openReplyFromPush()
        waitFor("When do you open?")
        compose.onNode(hasSetTextAction()).performTextInput("At nine")
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("Send failed. Try again.")
        // A refused reply leaves the notification in place.
        assertEquals(1, notifications.size)

        // The token is gone, so this send fails before any request and shows the session error.
        app.appPrefs.prefs.edit().clear().commit()
        compose.onNodeWithContentDescription("Send").performClick()
        waitFor("Session expired. Open the app and try again.")
        // Neither send left a reply on the server.
        assertTrue(server.replies.isEmpty())
    }

    @Test
    fun voiceMessagePlaysAndARecordedVoiceReplyIsUploaded() {
        val url = "http://127.0.0.1:8089/media/voice-1.ogg"
        // A 3000 ms clip that prepares with no delay. Without this entry the shadow player has
        // nothing to play at the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3_000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val (gatewayId, screen) = openReplyFromPush("isVoice" to "true", "mediaUrl" to url)
        waitFor("When do you open?")
        // The first clickable node is taken to be the play button.
        compose.onAllNodes(hasClickAction())[0].performClick()
        // The shadow player prepares on a delayed main-looper message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertEquals(DataSource.toDataSource(url), players.single().dataSource)

        compose.onNodeWithContentDescription("Record a voice reply").performClick()
        waitFor("Recording")
        // The shadow recorder writes nothing: the test speaks into the file it was given.
        app.cacheDir.listFiles { f -> f.name.startsWith("voice_reply") }!!.single().writeBytes(ByteArray(8_000))
        compose.onNodeWithContentDescription("Send").performClick()

        waitUntilClosed(screen)
        val reply = server.replies.single()
        // A voice reply carries no text.
        assertEquals(listOf(gatewayId, "+100", "c1", null), listOf(reply.gatewayId, reply.phone, reply.conversationId, reply.text))
        assertTrue(reply.voiceSeconds!! > 0)
        assertTrue(notifications.isEmpty())
    }
}
