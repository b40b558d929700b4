/*
 * Observes check-in graph data for ChatGptActivity. When today's check-in is still open, it forces
 * the red dot visible. It then records the check-in flag and recomputes the shared redDotVisible
 * flag.
 */
package app.chat.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.checkin.CheckInUtils;

import com.openai.chatgpt.data.bean.CheckInGraphBean;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

public final class CheckInObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    CheckInGraphBean bean = (CheckInGraphBean) it;
    if (bean != null) {
      if (!bean.getTodayCheckin()) {
        activity.getBinding().viewRed.setVisibility(View.VISIBLE);
      }
      CheckInUtils.checkedInToday = bean.getTodayCheckin();
      // This uses the same formula as CheckInUtils.updateRedDot but only updates the flag, so the
      // view is never hidden here.
      CheckInUtils.redDotVisible = !CheckInUtils.checkedInToday || CheckInUtils.taskDone || CheckInUtils.adTaskDone;
    }
  }

  public CheckInObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
