/*
 * Drives the app end to end under Robolectric with native graphics. It resets state, launches the
 * chat screen, dismisses the new-user tips dialog if one is showing, earns points, then sends each
 * message and waits for its reply before sending the next. After settling, it prints the adapter
 * rows tagged by sender and draws the window into a PNG.
 */
package com.openai.chatgpt

import android.graphics.Bitmap
import android.graphics.Canvas
import com.openai.chatgpt.ui.dialog.NewUserTipsDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start run (README, run.sh): launches the app from its launcher activity against the
 * stand-in server, earns points as a new user must, sends each message of -Dchat.messages (one a
 * line), prints every chat row and writes a PNG of the final screen to target/start-run.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun run() {
        // Blank lines are dropped, so a missing or all-blank property falls back to one default
        // message.
        val messages = System.getProperty("chat.messages").orEmpty().lines().filter { it.isNotBlank() }
            .ifEmpty { listOf("Hello there") }
        AppDriver.reset()
        val chat = AppDriver.launchChat()
        (ShadowDialog.getLatestDialog() as? NewUserTipsDialog)?.viewBinding?.tvISee?.performClick()
        AppDriver.earnPoints(chat)
        for (message in messages) {
            AppDriver.send(chat, message)
            // Waiting until no row is loading keeps the sends sequential, so each reply lands
            // before the next message goes out.
            AppDriver.waitUntil("the reply to \"$message\"") { chat.chatAdapter.data.none { it.isLoading } }
        }
        AppDriver.settle()
        val rows = chat.chatAdapter.data.joinToString("\n") { (if (it.isSend) "me: " else "ai: ") + it.content }
        println("==== chat rows\n$rows\n====")

        val view = chat.window.decorView
        // The bitmap takes the decor view's laid-out size, which is why settle runs first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-run.png")
        // PNG is lossless, so the quality argument has no effect, and use closes the stream even
        // if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
