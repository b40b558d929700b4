/*
 * Covers the chat screen's input and rows: Enter and the send button, the tips dialog shown to a
 * user without points, failed replies, copying and cancelling rows, and the double back press that
 * exits. Most tests first earn points through AppDriver so that sending reaches the server.
 */
package com.openai.chatgpt

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity
import com.openai.chatgpt.ui.chatgpt.MyActivity
import com.openai.chatgpt.ui.dialog.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    @Before
    fun setUp() = AppDriver.reset()

    private fun readyChat(): ChatGptActivity = AppDriver.launchChat().also { AppDriver.earnPoints(it) }

    /**
     * Sends a down event and then an up event, to target or else to the activity, as a real key
     * press would.
     */
    private fun pressKey(chat: ChatGptActivity, keyCode: Int, target: android.view.View? = null) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, keyCode)
            if (target != null) target.dispatchKeyEvent(event) else chat.dispatchKeyEvent(event)
        }
    }

    @Test
    fun enterSendsLikeTheSendButtonAndEmptyInputOnlyToasts() {
        val chat = readyChat()
        // Empty input is checked first and ends in a toast, with no row added.
        chat.binding.ivSend.performClick()
        assertEquals(chat.getString(R.string.please_input), AppDriver.latestToast())
        assertTrue(chat.chatAdapter.data.isEmpty())

        chat.binding.etContent.setText("sent by enter")
        // Enter is dispatched to etContent itself, so the key handling under test is the input
        // view's.
        pressKey(chat, KeyEvent.KEYCODE_ENTER, chat.binding.etContent)
        AppDriver.waitUntil("reply") { chat.chatAdapter.data.size == 2 && !chat.chatAdapter.data[1].isLoading }
        assertEquals(StandInServer.replyTo("sent by enter"), chat.chatAdapter.data[1].content)
        assertEquals(listOf("sent by enter"), AppDriver.server.chatMessages)
    }

    @Test
    fun withoutPointsSendingOpensTheTipsDialogWhoseViewOpensMy() {
        val chat = AppDriver.launchChat()
        // No earnPoints here, so the send is refused before any request and the tips dialog shows
        // instead.
        AppDriver.send(chat, "no points yet")
        val tips = ShadowDialog.getLatestDialog() as TipsDialog
        assertTrue(tips.isShowing)
        assertTrue(chat.chatAdapter.data.isEmpty())
        tips.viewBinding.tvClose.performClick()
        assertFalse(tips.isShowing)
        // tvClose only dismisses the dialog; a null nextStartedActivity shows that no screen was
        // started.
        assertNull(shadowOf(chat).nextStartedActivity)

        AppDriver.send(chat, "no points yet")
        val again = ShadowDialog.getLatestDialog() as TipsDialog
        again.viewBinding.tvView.performClick()
        assertFalse(again.isShowing)
        assertEquals(MyActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        // settle gives any stray request time to arrive before the server's message list is
        // checked to be empty.
        AppDriver.settle()
        assertTrue(AppDriver.server.chatMessages.isEmpty())
    }

    @Test
    fun emptyOrFailedReplyToastsAndRemovesThePendingRow() {
        val chat = readyChat()
        // Each of these messages makes the server answer empty or with an error. In each round the
        // pending reply row is removed, so the user's message stays last and only the two user
        // rows remain.
        for (message in listOf(StandInServer.EMPTY_REPLY_MESSAGE, StandInServer.SERVER_ERROR_MESSAGE)) {
            AppDriver.send(chat, message)
            AppDriver.waitUntil("the pending row to go") { chat.chatAdapter.data.none { !it.isSend } }
            assertEquals(chat.getString(R.string.string_server_error), AppDriver.latestToast())
            assertEquals(message, chat.chatAdapter.data.last().content)
        }
        assertEquals(2, chat.chatAdapter.data.size)
    }

    @Test
    fun copyRowAndLongPressCopyTheMessageAndCancelRemovesItsRow() {
        val chat = readyChat()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        AppDriver.send(chat, "copy me")
        AppDriver.waitUntil("reply") { chat.chatAdapter.data.none { it.isLoading } }
        val reply = chat.chatAdapter.data[1].content

        // Row 1 is the reply, and its ll_copy copies the reply text; a long press on row 0 copies
        // the user's own message.
        AppDriver.row(chat.binding.rcyChat, 1).findViewById<android.view.View>(R.id.ll_copy).performClick()
        assertEquals(reply, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(chat.getString(R.string.copy_success), AppDriver.latestToast())
        AppDriver.row(chat.binding.rcyChat, 0).performLongClick()
        assertEquals("copy me", clipboard.primaryClip!!.getItemAt(0).text.toString())

        AppDriver.send(chat, "cancel me")
        // Row 3 is the still-loading reply to "cancel me"; tv_cancel removes that row but keeps
        // the message.
        AppDriver.row(chat.binding.rcyChat, 3).findViewById<android.view.View>(R.id.tv_cancel).performClick()
        assertEquals(listOf("copy me", reply, "cancel me"), chat.chatAdapter.data.map { it.content })
    }

    /**
     * Thrown from checkExit so that System.exit unwinds to the test carrying its status, rather
     * than stopping the JVM.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    @Test
    fun backOnceToastsAndTwiceWithinTwoSecondsFinishes() {
        val chat = AppDriver.launchChat()
        pressKey(chat, KeyEvent.KEYCODE_BACK)
        assertEquals(chat.getString(R.string.exit_app), AppDriver.latestToast())
        assertFalse(chat.isFinishing)

        // The second press also ends the process: the exit is caught here instead.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            // checkPermission does nothing, so installing and later removing this manager is
            // allowed.
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        val exit = try {
            pressKey(chat, KeyEvent.KEYCODE_BACK)
            null
        } catch (e: ExitCalled) {
            e.status
        } finally {
            // Removed in finally, so later tests run without it even if the press throws something
            // else.
            System.setSecurityManager(null)
        }
        /**
         * Status 0 shows the exit was a normal one.
         */
        assertEquals(0, exit)
        assertTrue(chat.isFinishing)
    }
}
