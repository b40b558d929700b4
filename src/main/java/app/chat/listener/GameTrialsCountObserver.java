/*
 * Counts emissions toward a three-step game task. Each emission raises the shared counter up to 3.
 * On reaching 3 the task flag is set, the red dot is recomputed, and the claim button switches to
 * the receive label in green. The progress label is rewritten on every emission.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

import app.checkin.CheckInUtils;
import app.util.game.GameAppCache;

public final class GameTrialsCountObserver implements Observer {
    public final MyActivity activity;

    public GameTrialsCountObserver(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        // adOrGamesTaskDone stops at 3, so later emissions keep it at 3 and repeat the completion
        // branch.
        if (GameAppCache.adOrGamesTaskDone < 3) {
            ++GameAppCache.adOrGamesTaskDone;
        }

        if (GameAppCache.adOrGamesTaskDone == 3) {
            CheckInUtils.taskDone = true;

            // The dot shows unless today's check-in is done and no task flag is set; because
            // taskDone was just set, this is always true here.
            CheckInUtils.redDotVisible = !(CheckInUtils.checkedInToday && !CheckInUtils.adTaskDone && !CheckInUtils.taskDone);
            activity.getBinding().tvReceiveGameTrials.setText(activity.getString(R.string.receive));
            activity.getBinding().tvReceiveGameTrials.getHelper().setBackgroundColorNormal(activity.getResources().getColor(R.color.color_14BE96));
        }
        activity.getBinding().tvDownloadGameTrials.setText(activity.getString(R.string.game_extra) + "(" + GameAppCache.adOrGamesTaskDone + "/3)");

    }
}
