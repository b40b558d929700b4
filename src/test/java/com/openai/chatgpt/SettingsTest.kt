/*
 * Robolectric tests of the settings screen, each opened from the chat screen's settings icon after
 * AppDriver.reset. The tests steer the update check through AppDriver.server's versionCode and
 * apkAvailable. They then read results from view bindings, the latest toast, ShadowDialog's latest
 * dialog and the activities started on the application. The update path runs from the finished
 * check through the about row to AppUpdateDialog and a FileDownloader download. That download
 * needs FileDownloader's service bound in this process before the click and unbound afterwards.
 * The other tests cover the privacy policy page and the new-user tips' don't-remind choice kept in
 * SPUtils.
 */
package com.openai.chatgpt

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.mobile.ai.chatgpt.R
import com.openai.chatgpt.ui.chatgpt.PrivacyPolicyActivity
import com.openai.chatgpt.ui.chatgpt.SettingActivity
import com.openai.chatgpt.ui.dialog.AppUpdateDialog
import com.openai.chatgpt.ui.dialog.NewUserTipsDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Tests change AppDriver.server's values, so every test starts from AppDriver.reset.
     */
    @Before
    fun setUp() = AppDriver.reset()

    /**
     * Opens Settings the way a user does, through the chat screen's settings icon, so each call
     * also launches a new chat screen first.
     */
    private fun openSettings(): SettingActivity {
        val chat = AppDriver.launchChat()
        chat.binding.ivSetting.performClick()
        return AppDriver.start(chat, SettingActivity::class.java)
    }

    /** Opens the update dialog from Settings' about row, a newer version being on the stand-in. */
    private fun updateDialog(): AppUpdateDialog {
        // Offers at least version 2, one above the app's 1.0.0, but keeps a higher value a test
        // has set: 1 becomes 2, while the 3 set before the failing download stays 3.
        AppDriver.server.versionCode = maxOf(2, AppDriver.server.versionCode)
        val settings = openSettings()
        // Clicking the about row before updateChecked turns true would not open the dialog, so the
        // test waits for the check first.
        AppDriver.waitUntil("the update check") { settings.updateChecked }
        settings.binding.llAbout.performClick()
        // The click is expected to show the dialog at once; if any other dialog is the latest,
        // this cast fails.
        return ShadowDialog.getLatestDialog() as AppUpdateDialog
    }

    /** FileDownloader's download service, bound in this process as the system would. */
    private fun bindDownloadService() {
        // setupService creates the service and runs its onCreate, so its binder is ready to hand
        // out.
        val service = Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java)
        // Robolectric hands this binder to any bindService call for that component, so
        // FileDownloader's bind connects to it inside this process.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent())
        )
    }

    @Test
    fun aboutToastsUpToDateAndDoesNothingBeforeTheCheckAnswers() {
        val settings = openSettings()
        // The version row shows "V" followed by the app's version name 1.0.0.
        assertEquals("V1.0.0", settings.binding.tvVersion.text.toString())
        // The test waits on appUpdateInfo, not updateChecked. With nothing newer offered,
        // updateChecked stays false, so only the stored answer shows that the check finished.
        AppDriver.waitUntil("the update check") { settings.appUpdateInfo != null }
        assertFalse(settings.updateChecked)
        settings.binding.llAbout.performClick()
        // With the check answered and nothing newer, the about row only toasts that 1.0.0 is
        // current.
        assertEquals(settings.getString(R.string.version_up_to_date, "1.0.0"), AppDriver.latestToast())

        // A second Settings screen, whose answer is cleared next so it acts like a check that has
        // not come back.
        val unanswered = openSettings()
        unanswered.appUpdateInfo = null
        // Forgets earlier dialogs, so a null latest dialog means this click opened none.
        ShadowDialog.reset()
        unanswered.binding.llAbout.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newerVersionIsLabelledAndAboutOpensTheUpdateDialogWhoseCancelCloses() {
        val dialog = updateDialog()
        assertTrue(dialog.isShowing)
        // StandInServer.versionJson turns versionCode 2 into versionName "1.0." + 2, the 1.0.2 the
        // dialog puts into R.string.version.
        assertEquals(app.getString(R.string.version, "1.0.2"), dialog.viewBinding.tvVersionTips.text.toString())
        // Cancel closes an optional update without starting any download.
        dialog.viewBinding.tvCancel.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun updateDownloadsTheApkWithProgressAndStartsItsInstallAndAFailedDownloadCloses() {
        // Bound before the dialog exists, so the download can start on the click; the finally
        // block unbinds it again.
        bindDownloadService()
        try {
            val dialog = updateDialog()
            dialog.viewBinding.tvUpdate.performClick()
            // The update click swaps the update and cancel row for the progress bar.
            assertEquals(View.VISIBLE, dialog.viewBinding.progressBarLayout.visibility)
            assertEquals(View.GONE, dialog.viewBinding.llUpdate.visibility)

            // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can take it
            // on the next line.
            AppDriver.waitUntil("the install") { shadowOf(app).peekNextStartedActivity() != null }
            // Taking the intent off the queue here means the final null check only sees starts
            // made by the failing download.
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            // ACTION_VIEW with the package-archive MIME type asks the system installer to open the
            // file.
            assertEquals("application/vnd.android.package-archive", install.type)
            // A content URI from utilcode's own FileProvider, whose authority is the package
            // com.mobile.ai.chatgpt plus ".utilcode.fileprovider".
            assertEquals("com.mobile.ai.chatgpt.utilcode.fileprovider", install.data!!.authority)
            assertEquals(100, dialog.viewBinding.pbDownload.progress)
            // StandInServer.apk(2) is 16 * 1024 + 2 = 16386 bytes, with byte i equal to (byte) (i
            // * 31 + 2), and the saved file name carries the versionCode 2.
            assertArrayEquals(StandInServer.apk(2), File(app.externalCacheDir, "update_2.apk").readBytes())

            AppDriver.server.versionCode = 3
            // Version 3 gives a new dialog and file name, and apkAvailable false makes every /apk/
            // request answer 404.
            AppDriver.server.apkAvailable = false
            val failing = updateDialog()
            failing.viewBinding.tvUpdate.performClick()
            // A failed download closes the dialog by itself, so its closing is how the test sees
            // the failure.
            AppDriver.waitUntil("the failure") { !failing.isShowing }
            assertEquals(app.getString(R.string.string_server_error), AppDriver.latestToast())
            // Null means no install was started after the one already taken off the queue.
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            // Runs even when an assertion fails, so the bound service does not stay bound for the
            // next test.
            FileDownloader.getImpl().unBindService()
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun privacyPolicyLoadsThePolicyAndBothBacksClose() {
        val settings = openSettings()
        settings.binding.llPrivacy.performClick()
        val policy = AppDriver.start(settings, PrivacyPolicyActivity::class.java)
        // ShadowWebView keeps the last URL passed to loadUrl; no page is actually fetched.
        assertEquals("https://cdn.example/ChatGPT/privacy_policy.html", shadowOf(policy.binding.webview).lastLoadedUrl)
        // A slightly smaller text at any screen density.
        assertEquals(75, policy.binding.webview.settings.textZoom)
        policy.binding.titleBar.ivBack.performClick()
        // The title bar's back arrow finishes its own screen; Settings, still below it, is checked
        // the same way next.
        assertTrue(policy.isFinishing)
        settings.binding.titleBar.ivBack.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun dontRemindMeIsRememberedOnlyWhenChecked() {
        // The first chat launch opens the tips dialog, which is read as the latest dialog.
        AppDriver.launchChat()
        val tips = ShadowDialog.getLatestDialog() as NewUserTipsDialog
        tips.viewBinding.llNotRemindAgain.performClick()
        assertTrue(tips.viewBinding.cbNotRemindAgain.isChecked)
        // A second click clears the box again, so closing must store nothing.
        tips.viewBinding.llNotRemindAgain.performClick()
        tips.viewBinding.tvISee.performClick()
        assertFalse(tips.isShowing)
        // With default true, this passes whether the key is missing or true, and fails only if
        // false was written.
        assertTrue(SPUtils.getInstance().getBoolean("show_user_tip", true))

        AppDriver.launchChat()
        val again = ShadowDialog.getLatestDialog() as NewUserTipsDialog
        // A new launch makes a new dialog, so the single click below starts from an unchecked box.
        assertTrue(again !== tips)
        again.viewBinding.llNotRemindAgain.performClick()
        again.viewBinding.tvISee.performClick()
        // One click leaves the box checked, and closing then writes false.
        assertFalse(SPUtils.getInstance().getBoolean("show_user_tip", true))
        // Forgets earlier dialogs, so the null below shows that the third launch opened no tips.
        ShadowDialog.reset()
        AppDriver.launchChat()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
