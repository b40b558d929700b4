package com.openai.chatgpt

import android.content.Intent
import android.view.View
import com.ai.chatgpt.AppApplication
import com.openai.chatgpt.ui.SplashActivity
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = AppDriver.reset()

    @Test
    fun launcherShowsSplashThenChatScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(ChatGptActivity::class.java.name, next.component!!.className)

        val chat = Robolectric.buildActivity(ChatGptActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, chat.binding.etContent.visibility)
        assertTrue(chat.binding.ivSend.isShown)
    }
}
