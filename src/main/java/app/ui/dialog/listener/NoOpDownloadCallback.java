/*
 * Connection listener for the download service whose connect and disconnect callbacks do nothing.
 */
package app.ui.dialog.listener;

import com.liulishuo.filedownloader.FileDownloadConnectListener;

public final class NoOpDownloadCallback extends FileDownloadConnectListener {
    @Override
    public void connected() {
    }

    @Override
    public void disconnected() {
    }
}
