/*
 * Sets up process-wide services once, when the app process starts. onCreate calls initUtils, which
 * does several things in turn: it initializes the utility library, stores a Firebase Analytics
 * instance in a shared holder, starts Unity Ads with a UnityInitListener, enables crash reporting,
 * and configures the file downloader.
 */
package com.ai.chatgpt

import android.app.Application
import app.util.game.FirebaseAnalyticsHolder
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.ads.UnityAds

class AppApplication  :Application(){

    override fun onCreate() {
        super.onCreate()
        initUtils()

    }

    private fun initUtils() {
        Utils.init(this)
        //init firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Kept in the holder so that later code can log events without needing a Context.
        FirebaseAnalyticsHolder.analytics = firebaseAnalytics
        //unity
        UnityAds.initialize(applicationContext, "YOUR_UNITY_GAME_ID", false, UnityInitListener())

        //bug日志上报
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        FileDownloadLog.NEED_LOG = true

        // Both timeouts are given in milliseconds, so 15 * 1000 means 15 seconds; commit applies
        // the settings.
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection.Creator(
                    FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15 * 1000)
                        .readTimeout(15 * 1000)
                )
            )
            .commit()
    }
}
