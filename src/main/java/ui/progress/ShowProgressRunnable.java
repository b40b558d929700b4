/*
 * Posted task that finishes a delayed show of a ContentLoadingProgressBar, first clearing its
 * pending-show flag.
 */
package ui.progress;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;

    public ShowProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        contentLoadingProgressBar.mPostedShow = false;
        // If the bar was dismissed in the meantime it stays hidden; otherwise the show time is
        // recorded in milliseconds before the view becomes VISIBLE.
        if (!contentLoadingProgressBar.mDismissed) {
            contentLoadingProgressBar.mStartTime = System.currentTimeMillis();
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
