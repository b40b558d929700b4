/*
 * Checks that the test process runs the app's AppApplication and that launching ends on the chat
 * screen with its input and send button showing.
 */
package com.openai.chatgpt

import android.view.View
import com.ai.chatgpt.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = AppDriver.reset()

    @Test
    fun launcherShowsSplashThenChatScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is AppApplication)
        // The driver starts the manifest's launcher (SplashActivity) and checks that the splash
        // finishes into the chat screen.
        val chat = AppDriver.launchChat()
        assertEquals(View.VISIBLE, chat.binding.etContent.visibility)
        // isShown needs the view and every ancestor to be visible, a stronger check than the
        // input's own visibility.
        assertTrue(chat.binding.ivSend.isShown)
    }
}
