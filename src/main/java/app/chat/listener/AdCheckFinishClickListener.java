/*
 * On close, marks the ad task done if any listed ad game has status 1 or 2, recomputes the shared
 * red-dot flag, then finishes the activity.
 */
package app.chat.listener;

import android.view.View;

import com.openai.chatgpt.data.bean.GameInfo;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

import app.checkin.CheckInUtils;

public final class AdCheckFinishClickListener implements android.view.View.OnClickListener {
    public final MyActivity activity;

    public AdCheckFinishClickListener(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        boolean adTaskDone = false;
        // One matching item is enough to set the flag; an empty list leaves it false.
        for (final GameInfo gameInfo : activity.getGameADAdapter().getData()) {
            if (gameInfo.getAdStatus() != 1 && gameInfo.getAdStatus() != 2) {
                continue;
            }
            adTaskDone = true;
        }
        CheckInUtils.adTaskDone = adTaskDone;
        // The red dot shows unless today's check-in is done and neither task flag is set.
        CheckInUtils.redDotVisible = (!CheckInUtils.checkedInToday || CheckInUtils.adTaskDone || CheckInUtils.taskDone);
        activity.finish();
    }
}
