/*
 * Robolectric tests of what a chat launch sets off: the signed config login, the offer list in
 * GameAppCache, the update dialog, the new-user tips and the check-in red dot. Each test starts
 * from AppDriver.reset and steers AppDriver.server and SPUtils before a launch. Results come from
 * background work, so tests wait for them with AppDriver.waitUntil. They call AppDriver.settle
 * before asserting that something stays absent. The two package names match entries of
 * StandInServer.OFFERS, and tests call AppDriver.install on puzzle to get its installed states.
 */
package com.openai.chatgpt

import android.view.View
import app.checkin.CheckInUtils
import app.util.game.GameAppCache
import com.blankj.utilcode.util.SPUtils
import com.openai.chatgpt.ui.dialog.AppUpdateDialog
import com.openai.chatgpt.ui.dialog.NewUserTipsDialog
import com.openai.chatgpt.viewmodel.ChatGptViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * Puzzle is offer 101 under partner appsflyer and racing is offer 102 under adjust in
     * StandInServer.OFFERS.
     */
    private val puzzle = "com.standin.puzzle"
    private val racing = "com.standin.racing"

    @Before
    fun setUp() = AppDriver.reset()

    /**
     * Waits for the launch's offers to reach GameAppCache, then reduces each to its package and
     * adStatus. The server sends adStatus 0 for every offer, so any other value was set by the
     * app.
     */
    private fun offers(): List<Pair<String, Int>> {
        AppDriver.waitUntil("the offers") { GameAppCache.gameInfos.isNotEmpty() }
        return GameAppCache.gameInfos.map { it.packageName to it.adStatus }
    }

    @Test
    fun configLoginIsSignedAndLeavesTheConfigUnset() {
        val chat = AppDriver.launchChat()
        // The login runs in the background, so the test waits for the server to log an answer
        // code. listOf(500) then also means exactly one login had been answered at that moment.
        AppDriver.waitUntil("the config login") { AppDriver.server.configAnswers.isNotEmpty() }
        // 500 is the stand-in's answer to a complete request whose sig checks out.
        assertEquals(listOf(500), AppDriver.server.configAnswers)
        // ViewModelProvider on the same activity returns that activity's existing
        // ChatGptViewModel, the one the launch used.
        val viewModel = ViewModelProvider(chat)[ChatGptViewModel::class.java]
        // A failed login must leave both the LiveData value and the cached config null.
        AppDriver.waitUntil("the config result") { viewModel.configLiveData.value == null && GameAppCache.configBean == null }
    }

    @Test
    fun firstOpenHidesAndRecordsInstalledOffersAndKeepsTheChatgptPositionsOrder() {
        AppDriver.install(puzzle)
        AppDriver.launchChat()
        // racing (adjust) and puzzle (appsflyer) in the position's order; words (other partner),
        // the blocked game and the missing unit are left out; puzzle is installed on first open.
        assertEquals(listOf(racing to 0), offers())
        // installed_app holds comma-terminated package names; only puzzle was installed at the
        // first open, giving "com.standin.puzzle,".
        assertEquals("$puzzle,", SPUtils.getInstance().getString("installed_app"))
        // Read with default true, so false shows that the first open was recorded.
        assertFalse(SPUtils.getInstance().getBoolean("first_open_app", true))

        // Later opens keep a recorded offer hidden while it stays installed.
        GameAppCache.gameInfos.clear()
        // The cache is cleared just before this launch, so offers() waits for this launch's own
        // list instead of returning the old one.
        AppDriver.launchChat()
        assertEquals(listOf(racing to 0), offers())
    }

    @Test
    fun laterOpenMarksInstalledOffersLaunchableAndLaunchedOnesClaimable() {
        // Skips first-open handling, so an installed offer gets a status instead of being hidden.
        SPUtils.getInstance().put("first_open_app", false)
        // Uses the same comma-terminated form as installed_app and records racing as launched.
        SPUtils.getInstance().put("launcher_app", "$racing,")
        AppDriver.install(puzzle)
        val chat = AppDriver.launchChat()
        // Racing, recorded as launched, comes back as 2 and the installed puzzle as 1. Both keep
        // the position's order, 102 then 101.
        assertEquals(listOf(racing to 2, puzzle to 1), offers())
        // With an offer at status 2, the test expects CheckInUtils.adTaskDone to be set and the
        // red dot to be shown.
        assertTrue(CheckInUtils.adTaskDone)
        assertEquals(View.VISIBLE, chat.binding.viewRed.visibility)
    }

    @Test
    fun newerVersionShowsTheUpdateDialogWithoutCancelWhenForced() {
        // StandInServer.versionJson reports this as versionCode 2 with isForceUpdate true.
        AppDriver.server.versionCode = 2
        AppDriver.server.forceUpdate = true
        AppDriver.launchChat()
        // The dialog comes from a background check, so it is awaited rather than read at once.
        AppDriver.waitUntil("the update dialog") { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        val forced = ShadowDialog.getLatestDialog() as AppUpdateDialog
        // A forced update hides cancel and the divider beside it, leaving update as the only
        // button.
        assertEquals(View.GONE, forced.viewBinding.tvCancel.visibility)
        assertEquals(View.GONE, forced.viewBinding.line.visibility)
        // Back must not dismiss a forced update.
        forced.onBackPressed()
        assertTrue(forced.isShowing)

        AppDriver.server.forceUpdate = false
        AppDriver.launchChat()
        // The forced dialog is still showing, so the wait is for a latest dialog other than that
        // one.
        AppDriver.waitUntil("another update dialog") { ShadowDialog.getLatestDialog() !== forced }
        val optional = ShadowDialog.getLatestDialog() as AppUpdateDialog
        // The optional update shows cancel and its divider again.
        assertEquals(View.VISIBLE, optional.viewBinding.tvCancel.visibility)
        assertEquals(View.VISIBLE, optional.viewBinding.line.visibility)
    }

    @Test
    fun sameVersionShowsTheNewUserTipsUnlessSwitchedOff() {
        AppDriver.launchChat()
        // With versionCode 1 nothing is newer, so the tips dialog is expected instead of an update
        // dialog.
        AppDriver.waitUntil("the tips") { ShadowDialog.getLatestDialog() is NewUserTipsDialog }

        // Forgets the tips dialog, so the null below speaks only for the second launch.
        ShadowDialog.reset()
        SPUtils.getInstance().put("show_user_tip", false)
        AppDriver.launchChat()
        // Lets the launch finish its startup work first, so a missing dialog means none was shown,
        // not none yet.
        AppDriver.settle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun redDotShowsOnMyUntilCheckedInToday() {
        val chat = AppDriver.launchChat()
        // The dot is awaited, since it may appear only after the launch's background work.
        AppDriver.waitUntil("the red dot") { chat.binding.viewRed.visibility == View.VISIBLE }
        AppDriver.earnPoints(chat)
        // After points are earned on this screen, the dot must be gone at once.
        assertEquals(View.GONE, chat.binding.viewRed.visibility)

        val later = AppDriver.launchChat()
        // settle lets the new screen's startup finish, so GONE means the dot stays hidden, not
        // that it is not shown yet.
        AppDriver.settle()
        assertEquals(View.GONE, later.binding.viewRed.visibility)
    }
}
