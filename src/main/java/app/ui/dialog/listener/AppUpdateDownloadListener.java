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

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public final class AppUpdateDownloadListener extends FileDownloadListener {
    public final String apkPath;
    public final AppUpdateDialog dialog;

    public AppUpdateDownloadListener(AppUpdateDialog dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        String progressText = this.dialog.decimalFormat.format(this.dialog.totalBytes / 1024.0f / 1024.0f) + "MB/" + this.dialog.decimalFormat.format(this.dialog.totalBytes / 1024.0f / 1024.0f) + "MB";
        this.dialog.viewBinding.tvAppProgressSize.setText(progressText);
        this.dialog.viewBinding.pbDownload.setProgress(100);
        File file = null;
        if (!StringUtils.isSpace(this.apkPath)) {
            file = new File(this.apkPath);
        }
        boolean fileExists = false;
        if (file != null) {
            if (!file.exists()) {
                String absolutePath = file.getAbsolutePath();
                File pathFile = StringUtils.isSpace(absolutePath) ? null : new File(absolutePath);
                if (pathFile != null) {
                    if (!pathFile.exists()) {
                        // On Android 10+ the path may still be readable as a content URI
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                AssetFileDescriptor openAssetFileDescriptor = Utils.getApp().getContentResolver().openAssetFileDescriptor(Uri.parse(absolutePath), "r");
                                if (openAssetFileDescriptor != null) {
                                    openAssetFileDescriptor.close();
                                    fileExists = true;
                                }
                            } catch (FileNotFoundException e) {
                            } catch (IOException e) {
                                fileExists = true;
                            }
                        }
                    } else {
                        fileExists = true;
                    }
                }
            } else {
                fileExists = true;
            }
        }
        Intent intent = null;
        Uri uri = null;
        if (fileExists) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file);
            } else {
                uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".utilcode.fileprovider", file);
            }
            if (uri != null) {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (sdkInt >= Build.VERSION_CODES.N) {
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent = installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        if (intent != null) {
            Utils.getApp().startActivity(intent);
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable th) {
        ToastUtils.showShort(this.dialog.getContext().getString(R.string.string_server_error));
        this.dialog.cancel();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        this.dialog.totalBytes = totalBytes;
        String progressText = this.dialog.decimalFormat.format(soFarBytes / 1024.0f / 1024.0f) + "MB/" + this.dialog.decimalFormat.format(totalBytes / 1024.0f / 1024.0f) + "MB";
        this.dialog.viewBinding.tvAppProgressSize.setText(progressText);
        this.dialog.viewBinding.pbDownload.setProgress((int) ((((float) soFarBytes) / ((float) totalBytes)) * 100.0f));
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
