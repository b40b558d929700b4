/*
 * Posted task that finishes a delayed hide of a ContentLoadingProgressBar: it clears the
 * pending-hide flag, resets the recorded start time to -1 and sets the view to GONE.
 */
package ui.progress;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;

    public HideProgressRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        contentLoadingProgressBar.mPostedHide = false;
        contentLoadingProgressBar.mStartTime = -1;
        contentLoadingProgressBar.setVisibility(View.GONE);
    }
}
