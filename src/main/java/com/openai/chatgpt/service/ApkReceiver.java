/*
 * Reacts to package broadcasts: for a package-added action it resolves the package name from the
 * intent's data URI and, if SPUtils holds no stored string for that name, adds it once to the
 * shared ChatConstants.installedPackages collection and posts that collection to
 * installedPackagesLiveData for observers.
 */
package com.openai.chatgpt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.chat.listener.ChatConstants;

import com.blankj.utilcode.util.SPUtils;

public final class ApkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String packageName;
            try {
                // The URI's scheme-specific part carries the package name; if the lookup throws,
                // for example because the package cannot be found, the raw part is used instead.
                packageName = context.getPackageManager().getPackageInfo(uri.getSchemeSpecificPart(), 0).packageName;
            } catch (Exception e) {
                packageName = uri.getSchemeSpecificPart();
            }
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_PACKAGE_ADDED)) {
                // Only track newly installed packages that have no stored record yet
                CharSequence stored = SPUtils.getInstance().getString(packageName);
                if (stored.length() == 0) {
                    // The contains check keeps a repeated broadcast from adding the same name
                    // twice, while the post below still happens either way.
                    if (!ChatConstants.installedPackages.contains(packageName)) {
                        ChatConstants.installedPackages.add(packageName);
                    }
                    ChatConstants.installedPackagesLiveData.postValue(ChatConstants.installedPackages);
                }
            }
        }
    }
}
