package com.ai.chatgpt

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.ads.UnityAds
import lib.app.core.util.AnalyticsHolder
import lib.app.core.util.AppInit
import lib.common.android.util.AppUtils
import lib.kit.net.AppConfig
import lib.kit.net.config.OkHttpConfig
import lib.kit.net.connection.config.TimeoutBuilder
import lib.kit.net.connection.config.TimeoutConfig
import lib.kit.net.flags.RuntimeFlags
import lib.kit.net.manager.HttpClientManager

class AppApplication  :Application(){

    override fun onCreate() {
        super.onCreate()
        initUtils()

    }

    /**
     * Runs once per process from onCreate, so every SDK here is initialized before any activity
     * starts.
     */
    private fun initUtils() {
        AppUtils.init(this)
        //init firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsHolder.analytics = firebaseAnalytics
        //unity
        UnityAds.initialize(applicationContext, "YOUR_UNITY_GAME_ID", false, UnityInitListener())
        AppInit.init(this)

        //bug日志上报
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        RuntimeFlags.enabled = true

        // Touch the class so its static initialization runs before the setup below
        AppConfig.instance
        AppUtils.appContext = applicationContext
        val builder = OkHttpConfig.Builder()
        val manager = HttpClientManager.Holder.INSTANCE
        // Install the new config and drop everything built from the previous one
        synchronized(manager) {
            // Holding the manager's lock keeps code that syncs on it from seeing the new config
            // alongside caches built from the old one.
            manager.config = OkHttpConfig(builder)
            manager.connectionCache = null
            manager.streamCache = null
            manager.storeCache = null
            manager.idCache = null
        }
        val timeoutBuilder = TimeoutBuilder()
        // Both timeouts are 15 * 1000 = 15000 ms, i.e. 15 seconds.
        timeoutBuilder.connectTimeoutMs = 15 * 1000
        timeoutBuilder.readTimeoutMs = 15 * 1000
        builder.timeoutConfig = TimeoutConfig(timeoutBuilder)
    }
}
