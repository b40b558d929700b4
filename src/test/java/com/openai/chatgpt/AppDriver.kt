/*
 * Walks the app through its screens under Robolectric. reset returns the server and all
 * process-wide state to a first install. launchChat goes from the launcher through the splash to
 * the chat screen, and openMy, earnPoints and leave move between chat and My. Every activity made
 * by build is kept in controllers so the next reset can tear it down. The wait helpers advance the
 * main looper in small real-time steps because server replies arrive from background threads.
 */
package com.openai.chatgpt

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.listener.ChatConstants
import app.checkin.CheckInUtils
import app.util.game.GameAppCache
import com.blankj.utilcode.util.SPUtils
import com.openai.chatgpt.ui.SplashActivity
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity
import com.openai.chatgpt.ui.chatgpt.MyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.StandInNetwork
import java.util.concurrent.TimeUnit

/** Drives the app as a person would, against the stand-in server. */
object AppDriver {
    /**
     * reset writes this into both settings tables, so the app always reads the same id.
     */
    const val ANDROID_ID = "0123456789abcdef"

    val server: StandInServer get() = StandInServer.shared()

    /** The chat screen's controller, paused while another screen is in front. */
    lateinit var chatController: ActivityController<ChatGptActivity>

    /** Every screen built here, so that the next test can close those still open. */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * already resumed.
     */
    private fun <T : Activity> build(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }

    /** A new install: the server forgets its devices, the app's process-wide state is cleared. */
    fun reset() {
        // Screens left open would go on observing the app's shared LiveData.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        server.reset()
        StandInNetwork.install(server)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        // A device answers android_id from either settings table; Robolectric only from Secure.
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        // clear(true) commits at once, so the next screen built reads empty preferences.
        SPUtils.getInstance().clear(true)
        // These statics outlive a test in the shared process, so each is set back to its start
        // value: no config, currentIndex -1, zero tasks done and no cached offers.
        GameAppCache.configBean = null
        GameAppCache.currentIndex = -1
        GameAppCache.adOrGamesTaskDone = 0
        GameAppCache.androidId = null
        GameAppCache.gameInfos.clear()
        CheckInUtils.checkedInToday = false
        CheckInUtils.taskDone = false
        CheckInUtils.adTaskDone = false
        CheckInUtils.redDotVisible = false
        ChatConstants.installedPackages.clear()
    }

    /** Runs the main looper, its clock going with real time, until condition holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass runs the looper tasks due in the next 20 ms and then sleeps 20 ms of real
            // time, so posted delays and background replies advance together. The condition is
            // checked before the deadline, so a success on the last pass still counts.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets background requests started now reach the server and post their results. */
    fun settle(ms: Long = 600) {
        // Unlike waitUntil, this always runs for the full time, for checks that something did not
        // happen.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Starts the launcher activity, waits out the splash and opens the chat screen it starts. */
    fun launchChat(): ChatGptActivity {
        val app = RuntimeEnvironment.getApplication()
        // Uses the manifest's launcher intent, so the test fails if the launcher activity changes.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // Built directly rather than through build, so the splash is not kept in controllers; it
        // has finished by the next assertion.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Two seconds of looper time covers the splash's 1500 ms delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        chatController = startController(splash, ChatGptActivity::class.java)
        settle()
        return chatController.get()
    }

    private fun <T : Activity> startController(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity consumes the recorded intent, so each started activity can be built
        // only once.
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return build(type, next)
    }

    /** Builds the activity that from last started, checking its class. */
    fun <T : Activity> start(from: Activity, type: Class<T>): T = startController(from, type).get()

    /** Opens My from the chat screen's task button and waits for the check-in graph. */
    fun openMy(chat: ChatGptActivity): MyActivity {
        chat.binding.ivTask.performClick()
        // The lifecycle is kept by hand: the chat screen is paused before My is built, and leave
        // resumes it.
        chatController.pause()
        val my = start(chat, MyActivity::class.java)
        // The graph arrives from the server after My opens, so the wait covers that request.
        waitUntil("check-in graph") { my.checkInGraph != null }
        return my
    }

    /** As a new user must before sending: open My, check in, close the reward, go back. */
    fun earnPoints(chat: ChatGptActivity) {
        val my = openMy(chat)
        my.binding.tvSignIn.performClick()
        // A disabled sign-in button is the sign that the server accepted the check-in.
        waitUntil("check-in") { !my.binding.tvSignIn.isEnabled }
        leave(my)
    }

    /** Closes a screen opened from the chat screen with its back button; the chat screen resumes. */
    fun leave(screen: MyActivity) {
        screen.binding.titleBar.ivBack.performClick()
        // The back button must finish My by itself. The chat screen is then resumed and the looper
        // run so its onResume work takes effect.
        assertTrue(screen.isFinishing)
        chatController.resume()
        ShadowLooper.idleMainLooper()
    }

    /** The text of the latest toast; utilcode's toasts carry it in their own view. */
    fun latestToast(): String? {
        // The looper runs first, so a toast that has been posted but not yet shown is counted.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Lays a list out at once, without running what the main looper holds, and returns a row. */
    fun row(list: RecyclerView, position: Int): View {
        // A 480 px exact width and an unbounded height make the list lay out every row, so any
        // position has a view holder without waiting for a layout pass.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Installs a game with a launcher activity through Robolectric's package manager. */
    fun install(packageName: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // The package and a MAIN/LAUNCHER activity named packageName.MainActivity are both needed
        // for the game to count as installed and launchable.
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; enabled = true }
        })
        val main = ComponentName(packageName, "$packageName.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Types message into the chat input and presses send. */
    fun send(chat: ChatGptActivity, message: String) {
        // There is no waiting here; each caller decides whether a reply, a dialog or a toast
        // should follow.
        chat.binding.etContent.setText(message)
        chat.binding.ivSend.performClick()
    }
}
