package com.drarevo.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * "Starts the program" for a person: the stand-in server on this machine with one gateway and one
 * account (owner@example.com / secret), MainActivity under Robolectric; prints what is on screen,
 * taps "Start", prints again (language onboarding), completes onboarding, prints the tabs, and saves PNG
 * screenshots to target/screenshots/.
 * Not part of the normal test run (excluded in the pom); run it with:  mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val server = StandInServer()

    /**
     * Order 0 makes this the outer rule: the server is up before the activity launches and is
     * closed only after it is gone.
     */
    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            server.start().apply {
                addGateway("Shop", "ONLINE")
                addUser("owner@example.com", "secret")
                autoPairAfterMs = 5_000
            }
        }

        // Runs after the compose rule has torn the activity down, so nothing is still talking to
        // the server.
        override fun after() = server.close()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        show("launched")
        compose.onNodeWithText("Start").performClick()
        // A fresh sign-in opens language onboarding first; it returns to the tabs once done.
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Select language") > 0 }
        show("after tapping Start")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Connection") > 0 }
        show("after language onboarding")
    }

    /**
     * Counts matches without asserting, so waitUntil can keep polling while the text is still
     * absent.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    private fun show(step: String) {
        // Lets recomposition after the last tap settle, so the printed tree and the pixels match.
        compose.waitForIdle()
        println("=== $step: semantics tree ===")
        println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        // The screenshots.dir property overrides the folder; mkdirs creates it on a first run.
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        // Spaces become dashes: "after tapping Start" is saved as after-tapping-Start.png.
        val png = File(dir, step.replace(' ', '-') + ".png")
        try {
            // captureToImage() waits for a hardware draw that never comes under Robolectric; draw the
            // window's views into a software Canvas instead (real pixels only in GraphicsMode.NATIVE).
            val view = compose.activity.window.decorView
            // A view with zero width or height makes createBitmap throw; the catch below prints
            // that instead.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            compose.runOnUiThread { view.draw(Canvas(bitmap)) }
            // PNG is lossless, so the quality of 100 is ignored.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        } catch (e: Throwable) {
            println("=== no screenshot: $e")
        }
    }
}
