package com.drarevo.app

import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import app.util.StringResources
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The avatar (StringResources.avatar) loads its image URL through Coil and falls back to the letter. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @get:Rule
    val compose = createComposeRule()

    private val images = MockWebServer().apply { start() }

    @After
    fun stop() {
        images.shutdown()
        k2.a_2.b = null  // the Coil singleton's loader belongs to this test's application
    }

    private fun show(path: String) = compose.setContent {
        MaterialTheme { StringResources.avatar(images.url(path).toString(), "anna", 48f, false, runtime.Composer.of(currentComposer), 0, 0) }
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun letters() = compose.onAllNodesWithText("A").fetchSemanticsNodes().size

    @Test
    fun showsTheImageLoadedFromItsUrl() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        images.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray())))
        show("/anna.png")

        // Decoded images land in the app's Coil loader's memory cache.
        waitFor { k2.a_2.b?.memoryCache?.keys?.isNotEmpty() == true }
        assertEquals("/anna.png", images.takeRequest().path)
        compose.onNodeWithContentDescription("Avatar anna").assertExists()
        assertEquals(0, letters())
    }

    @Test
    fun showsTheLetterWhenTheImageFails() {
        images.enqueue(MockResponse().setResponseCode(404))
        show("/gone.png")

        waitFor { letters() == 1 }
        compose.onNodeWithContentDescription("Avatar anna").assertDoesNotExist()
    }
}
