/*
 * Drives the update dialog from download events. Progress callbacks store the total size on the
 * dialog and update its size text and progress bar. Completion fills the bar and starts installing
 * the file at apkPath. An error shows a toast and closes the dialog. The paused, pending and warn
 * events are ignored.
 */
package app.ui.dialog.listener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.dialog.AppUpdateDialog;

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
        // Both sides use the totalBytes stored by progress, so the text reads total over total;
        // this relies on at least one progress call having set it.
        String progressText = this.dialog.decimalFormat.format(this.dialog.totalBytes / 1024.0f / 1024.0f) + "MB/" + this.dialog.decimalFormat.format(this.dialog.totalBytes / 1024.0f / 1024.0f) + "MB";
        this.dialog.viewBinding.tvAppProgressSize.setText(progressText);
        this.dialog.viewBinding.pbDownload.setProgress(100);
        AppUtils.installApp(this.apkPath);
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
        // Byte counts are shown in megabytes (bytes / 1024 / 1024) and the bar gets the whole
        // percentage. For example, 5,242,880 of 10,485,760 bytes gives 5 and 10 MB before
        // formatting and a progress of 50.
        this.dialog.viewBinding.pbDownload.setProgress((int) ((((float) soFarBytes) / ((float) totalBytes)) * 100.0f));
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
