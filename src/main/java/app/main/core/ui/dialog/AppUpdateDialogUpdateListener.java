/*
 * Starts the update download when the update dialog's button is tapped, taking the URL and version
 * code from the dialog's updateInfo. With no URL it shows a server-error toast and cancels the
 * dialog. Otherwise FileDownloader writes the file to a path in the cache directory, and
 * AppUpdateDownloadListener receives that same path so it installs the file the download wrote.
 */
package app.main.core.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.dialog.AppUpdateDialog;

import java.io.File;

import app.ui.dialog.listener.AppUpdateDownloadListener;

/**
 * The update dialog's Update button: swaps the buttons for the progress views and downloads the
 * APK, which AppUpdateDownloadListener shows and installs.
 */
public final class AppUpdateDialogUpdateListener implements View.OnClickListener {
    public final Context context;
    public final AppUpdateDialog dialog;

    public AppUpdateDialogUpdateListener(Context context, AppUpdateDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = dialog.updateInfo.getUrl();
        // The update info may carry no URL at all.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(context.getString(R.string.string_server_error));
            dialog.cancel();
            return;
        }
        dialog.viewBinding.llUpdate.setVisibility(View.GONE);
        dialog.viewBinding.progressBarLayout.setVisibility(View.VISIBLE);
        // The file is named by version code: code 57 gives update_57.apk, so repeated taps for one
        // update target one file.
        String apkPath = new File(context.getExternalCacheDir(), "update_" + dialog.updateInfo.getVersionCode() + ".apk").getAbsolutePath();
        FileDownloader.getImpl().create(url)
                .setPath(apkPath)
                .setListener(new AppUpdateDownloadListener(dialog, apkPath))
                .start();
    }
}
