/*
 * Handles the check-in result. On true it shows the reward dialog, refreshes the sign-in button,
 * advances the points view by one day and marks today checked in. It then refreshes the red dot
 * and adds the same reward to the score. On false it shows the claim-failed toast.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.chatgpt.MyActivity;
import com.openai.chatgpt.ui.chatgpt.MyActivityRefreshRewards;
import com.openai.chatgpt.ui.dialog.ReceiveSuccessDialog;
import com.openai.chatgpt.ui.view.PointsView;

import app.checkin.CheckInUtils;
import app.util.game.GameAppCache;

public final class ReceiveResultObserver implements Observer {
    public final MyActivity activity;

    public ReceiveResultObserver(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final Boolean checkedIn = (Boolean) obj;
        if (checkedIn) {
            new ReceiveSuccessDialog(activity, CheckInUtils.getCheckInReward(activity.checkInGraph), new MyActivityRefreshRewards(activity)).show();
            activity.updateSignInButton();


            final PointsView viewPoint = activity.getBinding().viewPoint;
            // From -1, meaning no day signed yet, one check-in gives 0; from 3 it gives 4.
            ++viewPoint.signedInDays;
            viewPoint.updateDayViews();
            // This is set before updateRedDot so the recompute sees today's check-in.
            CheckInUtils.checkedInToday = true;
            CheckInUtils.updateRedDot();
            GameAppCache.addScore(CheckInUtils.getCheckInReward(activity.checkInGraph));
        } else {
            ToastUtils.showShort(activity.getString(R.string.claimed_failed));
        }
    }
}
