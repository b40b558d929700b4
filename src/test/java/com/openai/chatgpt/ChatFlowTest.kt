/*
 * Sends one message through the whole chat path after earning points, then checks the reply row,
 * what the server recorded and the charge.
 */
package com.openai.chatgpt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.util.game.GameAppCache
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {

    @Before
    fun setUp() = AppDriver.reset()

    @Test
    fun sentMessageComesBackAsTheStandInsReply() {
        val chat = AppDriver.launchChat()
        AppDriver.earnPoints(chat)

        AppDriver.send(chat, "hello stand in")
        val rows = chat.chatAdapter.data
        // Sending adds the user row and a loading reply row at once, before any answer arrives.
        assertEquals(2, rows.size)
        AppDriver.waitUntil("reply") { !rows[1].isLoading }

        assertEquals("hello stand in", rows[0].content)
        assertEquals(StandInServer.replyTo("hello stand in"), rows[1].content)
        assertFalse(rows[1].isSend)
        // Both rows share one chatKey, which ties a reply to the message that asked for it.
        assertEquals(rows[0].chatKey, rows[1].chatKey)
        assertEquals(listOf("hello stand in"), AppDriver.server.chatMessages)
        // The finished reply charges a trial: 5 points from the check-in, one spent.
        AppDriver.waitUntil("the charge") { AppDriver.server.devices.values.single().charged == 1 }
        assertEquals(4, AppDriver.server.devices.values.single().points)
        // The local score must agree with the server's 4.
        assertEquals(4, GameAppCache.getScore())
    }
}
