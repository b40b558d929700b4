/*
 * Tests the My screen: the check-in strip and its reward, the game offers list, the three-game
 * trials task and the red-dot flags set on leaving. myWithOffers sets up a later launch with
 * chosen packages already launched or installed, and rows reads each row's package and adStatus.
 * In these tests adStatus 0 shows the install button, 1 the launch button, and 2 marks an already
 * launched package whose tap claims its award.
 */
package com.openai.chatgpt

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import app.checkin.CheckInUtils
import app.util.game.GameAppCache
import com.blankj.utilcode.util.SPUtils
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.data.bean.MyConfigBean
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity
import com.openai.chatgpt.ui.chatgpt.MyActivity
import com.openai.chatgpt.ui.dialog.ReceiveSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MyScreenTest {
    private val puzzle = "com.standin.puzzle"
    private val racing = "com.standin.racing"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppDriver.reset()

    /** A later open of the app with the offers loaded, then My. */
    private fun myWithOffers(launched: String = "", vararg installed: String): Pair<ChatGptActivity, MyActivity> {
        // Both values are stored before the launch so the app reads them at start; launched is a
        // comma-terminated package list.
        SPUtils.getInstance().put("first_open_app", false)
        SPUtils.getInstance().put("launcher_app", launched)
        installed.forEach { AppDriver.install(it) }
        val chat = AppDriver.launchChat()
        // The server offers exactly two games, so the wait ends once both are cached.
        AppDriver.waitUntil("the offers") { GameAppCache.gameInfos.size == 2 }
        return chat to AppDriver.openMy(chat)
    }

    private fun rows(my: MyActivity) = my.gameADAdapter.data.map { it.packageName to it.adStatus }

    private fun tapRow(my: MyActivity, position: Int) = AppDriver.row(my.binding.rcyGameAd, position).performClick()

    private fun latestReward(): ReceiveSuccessDialog {
        // Waits for a showing ReceiveSuccessDialog, since the reward only appears after the server
        // answers.
        AppDriver.waitUntil("the reward dialog") { (ShadowDialog.getLatestDialog() as? ReceiveSuccessDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as ReceiveSuccessDialog
    }

    @Test
    fun checkInStripShowsTheGraphAndSigningInClaimsTodaysReward() {
        val my = AppDriver.openMy(AppDriver.launchChat())
        val strip = my.binding.viewPoint.viewBinding
        val days = listOf(strip.cbDay1, strip.cbDay2, strip.cbDay3, strip.cbDay4, strip.cbDay5, strip.cbDay6)
        assertEquals(listOf("+5", "+5", "+10", "+10", "+15", "+20"), days.map { it.text.toString() })
        assertFalse(strip.ivDay1.isChecked)
        assertEquals(Color.parseColor("#D9D9D9"), (strip.viewDay1.background as ColorDrawable).color)
        assertEquals("0", my.binding.tvTotalPoints.text.toString())

        my.binding.tvSignIn.performClick()
        val reward = latestReward()
        assertEquals(my.getString(R.string.trials_account, 5), reward.viewBinding.tvTrialsAccount.text.toString())
        assertTrue(strip.ivDay1.isChecked && strip.cbDay1.isChecked && !strip.ivDay2.isChecked)
        assertEquals(Color.parseColor("#14BE96"), (strip.viewDay1.background as ColorDrawable).color)
        assertEquals(my.getString(R.string.checked_in), my.binding.tvSignIn.text.toString())
        assertFalse(my.binding.tvSignIn.isEnabled)
        reward.viewBinding.tvReceive.performClick()
        assertFalse(reward.isShowing)
        assertEquals("5", my.binding.tvTotalPoints.text.toString())
        assertEquals(5, AppDriver.server.devices.values.single().points)
    }

    @Test
    fun pointsAddedBeforeTheScoreIsReadCountOnTheStoredScore() {
        // addScore runs before any getScore. The expected 12 is reached only if the 5 is added to
        // the score taken from this config rather than replacing it.
        GameAppCache.configBean = MyConfigBean(0, 0, 0, 10, "", "", 7, 5, false, 10, 0, false)
        GameAppCache.addScore(5)
        assertEquals(12, GameAppCache.getScore())
    }

    @Test
    fun checkInTheServerRefusesToastsClaimedFailed() {
        val my = AppDriver.openMy(AppDriver.launchChat())
        // Checked in from elsewhere after the graph was shown.
        AppDriver.server.devices.values.single().lastCheckIn = LocalDate.now()
        my.binding.tvSignIn.performClick()
        AppDriver.waitUntil("the refusal") { AppDriver.latestToast() == my.getString(R.string.claimed_failed) }
        assertTrue(my.binding.tvSignIn.isEnabled)
        assertEquals("0", my.binding.tvTotalPoints.text.toString())
    }

    @Test
    fun installTapRecordsTheClickOpensTheOfferAndTheInstallMakesItLaunchable() {
        val (_, my) = myWithOffers()
        // The server's order puts racing first, and both rows start at 0 with neither game
        // installed.
        assertEquals(listOf(racing to 0, puzzle to 0), rows(my))
        val installButton = AppDriver.row(my.binding.rcyGameAd, 0).findViewById<View>(R.id.tv_install)
        assertEquals(View.VISIBLE, installButton.visibility)

        tapRow(my, 0)
        AppDriver.waitUntil("the offer page") { shadowOf(my).peekNextStartedActivity() != null }
        val offer = shadowOf(my).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, offer.action)
        // The first tap opens the server's click URL for offer 102 and stores one click row for
        // racing in the provider.
        assertEquals(Uri.parse(AppDriver.server.base + "/click/102"), offer.data)
        val clicks = app.contentResolver.query(my.gameItemConfig.contentUri, null, "packagename=?", arrayOf(racing), null)!!
        assertEquals(1, clicks.count)
        clicks.close()

        // Within half an hour a second tap goes to the store page.
        tapRow(my, 0)
        AppDriver.waitUntil("the store page") { shadowOf(my).peekNextStartedActivity() != null }
        // The store link carries the package and chat_openai as the utm_source referrer.
        assertEquals("market://details?id=$racing&referrer=utm_source%3Dchat_openai", shadowOf(my).nextStartedActivity.dataString)

        // The package-added broadcast turns the matching row to 1, launchable.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$racing")))
        AppDriver.waitUntil("the launch state") { rows(my) == listOf(racing to 1, puzzle to 0) }
        // The install is logged under a name analytics takes: 40 letters, digits or _ at most.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        // At least one event must start with the install prefix written here as escapes.
        assertTrue(events.toString(), events.any { it.startsWith("\u5df2\u5b89\u88c5_") })
        assertTrue(events.toString(), events.all { it.matches(Regex("\\p{L}[\\p{L}\\p{N}_]{0,39}")) })
        val launchButton = AppDriver.row(my.binding.rcyGameAd, 0).findViewById<View>(R.id.tv_launcher)
        assertEquals(View.VISIBLE, launchButton.visibility)
    }

    @Test
    fun launchTapStartsTheGameAndGetClaimsTheAwardOnce() {
        val (_, my) = myWithOffers("$racing,", puzzle)
        // racing is listed as launched and puzzle is installed, so they start at 2 and 1.
        assertEquals(listOf(racing to 2, puzzle to 1), rows(my))

        tapRow(my, 1)
        // The game is started through the application context, so its intent is read from the app
        // rather than from My.
        assertEquals(ComponentName(puzzle, "$puzzle.MainActivity"), shadowOf(app).nextStartedActivity.component)
        assertEquals(listOf(racing to 2, puzzle to 2), rows(my))
        // The launched package is added to the front of the comma list.
        assertEquals("$puzzle,$racing,", SPUtils.getInstance().getString("launcher_app"))
        AppDriver.waitUntil("the task progress") { GameAppCache.adOrGamesTaskDone == 1 }
        assertEquals(my.getString(R.string.game_extra) + "(1/3)", my.binding.tvDownloadGameTrials.text.toString())

        // Row 0 is racing at 2; receiving its reward removes it from both the list and the cache
        // and brings the total to 10.
        tapRow(my, 0)
        latestReward().viewBinding.tvReceive.performClick()
        assertEquals(listOf(puzzle to 2), rows(my))
        assertEquals(listOf(puzzle), GameAppCache.gameInfos.map { it.packageName })
        assertEquals("10", my.binding.tvTotalPoints.text.toString())

        // Awarded before: the row goes without points.
        AppDriver.server.devices.values.single().awardedPackages.add(puzzle)
        ShadowDialog.reset()
        tapRow(my, 0)
        AppDriver.waitUntil("the row to go") { rows(my).isEmpty() }
        assertTrue(ShadowDialog.getLatestDialog() == null)
        assertEquals(10, GameAppCache.getScore())
        assertEquals(View.GONE, my.binding.tvGameTips.visibility)
    }

    @Test
    fun anOfferTappedBelowAClaimedRowBecomesLaunchableWhenInstalled() {
        val (_, my) = myWithOffers("$racing,")
        // Puzzle's offer is opened while it is row 1. Claiming racing then moves puzzle to index
        // 0, and its install must still be matched to the row.
        tapRow(my, 1)
        AppDriver.waitUntil("the offer page") { shadowOf(my).peekNextStartedActivity() != null }
        tapRow(my, 0)
        latestReward().viewBinding.tvReceive.performClick()
        assertEquals(listOf(puzzle to 0), rows(my))

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$puzzle")))
        AppDriver.waitUntil("the launch state") { rows(my) == listOf(puzzle to 1) }
    }

    @Test
    fun gameTrialsTaskGoScrollsAndAtThreeReceiveClaimsIt() {
        val (_, my) = myWithOffers("", puzzle, racing)
        // A 300 px high layout gives the scroll view room to move when the button is tapped.
        my.binding.svContent.layout(0, 0, 480, 300)
        my.binding.tvReceiveGameTrials.performClick()
        assertTrue(my.binding.svContent.scrollY > 0)

        // Client and server are both set to 2, so launching the installed row 1 completes the
        // third task.
        GameAppCache.adOrGamesTaskDone = 2
        AppDriver.server.devices.values.single().adOrGamesDone = 2
        tapRow(my, 1)
        AppDriver.waitUntil("the third task") { GameAppCache.adOrGamesTaskDone == 3 }
        assertEquals(my.getString(R.string.receive), my.binding.tvReceiveGameTrials.text.toString())
        assertEquals(my.getString(R.string.game_extra) + "(3/3)", my.binding.tvDownloadGameTrials.text.toString())

        my.binding.tvReceiveGameTrials.performClick()
        val reward = latestReward()
        assertEquals(my.getString(R.string.trials_account, 10), reward.viewBinding.tvTrialsAccount.text.toString())
        assertTrue(AppDriver.server.devices.values.single().gameTrialsClaimed)
        reward.viewBinding.tvReceive.performClick()
        assertEquals(my.getString(R.string.claimed), my.binding.tvReceiveGameTrials.text.toString())
        assertEquals("10", my.binding.tvTotalPoints.text.toString())
    }

    @Test
    fun backSettlesTheRedDotFlagsAndFinishes() {
        val (chat, my) = myWithOffers("", puzzle)
        my.binding.tvSignIn.performClick()
        latestReward().viewBinding.tvReceive.performClick()
        // Cleared after the check-in so that leave has to set it again.
        CheckInUtils.adTaskDone = false

        AppDriver.leave(my)
        // Checked in, but a launchable offer is waiting.
        assertTrue(CheckInUtils.adTaskDone)
        assertTrue(CheckInUtils.redDotVisible)
        // The chat screen's red dot follows redDotVisible once the screen resumes.
        assertEquals(View.VISIBLE, chat.binding.viewRed.visibility)
    }
}
