/*
 * Handles package broadcasts by resolving a package name from the intent's data URI. For an added
 * package, it posts that name to PackageUpdateStore.addedPackage only when SpUtils has no string
 * stored under it. Other actions are received but ignored.
 */
package com.ai.chatgpt.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import modules.chat.app.ui.state.PackageUpdateStore
import modules.chat.app.common.AppInit
import modules.util.storage.prefs.SpUtils

/**
 * 安装包广播，用于监听应用安装与卸载
 */
class ApkReceiver : BroadcastReceiver() {
    /**
     * 这个是继承BroadcastReceiver要复写的方法，从ACTION_PACKAGE_ADDED中取出安装包的名字
     * getData 返回的结果为 package:包名  截取掉 package:
     */
    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.data
        // An intent without a data URI is ignored.
        uri?.let {
            // Initialises AppInit before SpUtils is read below.
            AppInit.init(context)
            var packageName = ""
            try {
                // If the lookup throws, for example because the package is no longer installed,
                // the raw scheme-specific part of the URI is used as the name.
                packageName = context.packageManager.getPackageInfo(it.schemeSpecificPart, 0).packageName
            } catch (e: Exception) {
                packageName = it.schemeSpecificPart
            }

            when (intent.action) {
                Intent.ACTION_PACKAGE_ADDED -> {
                    val packagesName = packageName
                    val imei = SpUtils.getInstance().getString(packagesName)
                    if (imei.isEmpty()){
                        // postValue lets the receiver update the store from any thread.
                        PackageUpdateStore.addedPackage.postValue(packagesName)
                    }
                }
            }
        }
    }

}
