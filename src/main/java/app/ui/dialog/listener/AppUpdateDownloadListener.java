package app.ui.dialog.listener;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.dialog.AppUpdateDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import bean.property.ApplicationHolder;
import k.b.a.a.q;
import k.h.a.a;
import k.h.a.i_2;

public final class AppUpdateDownloadListener extends i_2 {
    public final String apkPath;
    public final AppUpdateDialog dialog;

    public AppUpdateDownloadListener(AppUpdateDialog appUpdateDialog, String str) {
        this.dialog = appUpdateDialog;
        this.apkPath = str;
    }

    @Override
    public void a(a task) {
        AppUpdateDialog appUpdateDialog = this.dialog;
        String format = appUpdateDialog.decimalFormat.format(appUpdateDialog.updateTimestamp / 1024.0f / 1024.0f) + "MB/" + this.dialog.decimalFormat.format(this.dialog.updateTimestamp / 1024.0f / 1024.0f) + "MB";
        this.dialog.viewBinding.tvAppProgressSize.setText(format);
        this.dialog.viewBinding.pbDownload.setProgress(100);
        String str = this.apkPath;
        File file = null;
        if (!q.d(str)) {
            file = new File(str);
        }
        int i = 0;
        if (file != null) {
            if (!file.exists()) {
                String absolutePath = file.getAbsolutePath();
                File pathFile = q.d(absolutePath) ? null : new File(absolutePath);
                if (pathFile != null) {
                    if (!pathFile.exists()) {
                        // On Android 10+ the path may still be readable as a content URI
                        if (Build.VERSION.SDK_INT >= 29) {
                            try {
                                AssetFileDescriptor openAssetFileDescriptor = ApplicationHolder.getApp().getContentResolver().openAssetFileDescriptor(Uri.parse(absolutePath), "r");
                                if (openAssetFileDescriptor != null) {
                                    openAssetFileDescriptor.close();
                                    i = 1;
                                }
                            } catch (FileNotFoundException e) {
                            } catch (IOException e) {
                                i = 1;
                            }
                        }
                    } else {
                        i = 1;
                    }
                }
            } else {
                i = 1;
            }
        }
        Intent intent = null;
        Uri uri = null;
        if (i != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 24) {
                uri = Uri.fromFile(file);
            } else {
                uri = FileProvider.getUriForFile(ApplicationHolder.getApp(), ApplicationHolder.getApp().getPackageName() + ".utilcode.fileprovider", file);
            }
            if (uri != null) {
                Intent installIntent = new Intent("android.intent.action.VIEW");
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (sdkInt >= 24) {
                    installIntent.setFlags(1);
                }
                intent = installIntent.addFlags(268435456);
            }
        }
        if (intent != null) {
            ApplicationHolder.getApp().startActivity(intent);
        }
    }

    @Override
    public void c(a task, Throwable th) {
        ToastUtils.a(this.dialog.getContext().getString(R.string.string_server_error));
        this.dialog.cancel();
    }

    @Override
    public void d(a task, int i, int i2) {
    }

    @Override
    public void e(a task, int i, int i2) {
    }

    @Override
    public void f(a task, int soFarBytes, int totalBytes) {
        this.dialog.updateTimestamp = totalBytes;
        String format = this.dialog.decimalFormat.format(soFarBytes / 1024.0f / 1024.0f) + "MB/" + this.dialog.decimalFormat.format(totalBytes / 1024.0f / 1024.0f) + "MB";
        this.dialog.viewBinding.tvAppProgressSize.setText(format);
        this.dialog.viewBinding.pbDownload.setProgress((int) ((((float) soFarBytes) / ((float) totalBytes)) * 100.0f));
    }

    @Override
    public void h(a task) {
    }
}
