/*
 * Applies a check-in graph emission to the activity and its points view. It stores the bean in
 * both, sets the signed-in day count from the current index and redraws the day views. It
 * refreshes the sign-in button only when today is already checked in. Null emissions are ignored.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.openai.chatgpt.data.bean.CheckInGraphBean;
import com.openai.chatgpt.ui.chatgpt.MyActivity;
import com.openai.chatgpt.ui.view.PointsView;

public final class CheckInGraphObserver implements Observer {
    public final MyActivity activity;

    public CheckInGraphObserver(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final CheckInGraphBean checkInGraphBean = (CheckInGraphBean) obj;
        if (checkInGraphBean != null) {
            activity.checkInGraph = checkInGraphBean;

            PointsView viewPoint = activity.getBinding().viewPoint;
            viewPoint.checkInGraph = checkInGraphBean;
            // Index 0 with today unchecked becomes -1 below; any other index is used as is, so 3
            // stays 3.
            viewPoint.signedInDays = checkInGraphBean.getCurrentIndex();
            if (checkInGraphBean.getCurrentIndex() == 0 && !checkInGraphBean.getTodayCheckin()) {
                // No day signed in yet
                viewPoint.signedInDays = -1;
            }
            viewPoint.updateDayViews();

            if (checkInGraphBean.getTodayCheckin()) {
                activity.updateSignInButton();
            }
        }
    }
}
