/*
 * Caches each non-null MyConfigBean in GameAppCache, copying its score into currentIndex and its
 * ad-or-games progress into adOrGamesTaskDone. When that task reaches 3 but is unclaimed, it sets
 * adTaskDone and shows the red dot.
 */
package app.chat.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.game.GameAppCache;
import app.checkin.CheckInUtils;

import com.openai.chatgpt.data.bean.MyConfigBean;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

public final class ConfigObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    MyConfigBean bean = (MyConfigBean) it;
    if (bean != null) {
      GameAppCache.configBean = bean;
      GameAppCache.currentIndex = bean.getScore();
      // This reads back the bean stored two lines above, so the 0 fallback applies only if the
      // cache entry is null.
      MyConfigBean config = GameAppCache.configBean;
      GameAppCache.adOrGamesTaskDone = config != null ? config.getAdOrGamesTaskDone() : 0;
      // Task finished but reward not yet claimed: show the red dot
      if (!bean.getAdOrGamesTaskClaimed() && bean.getAdOrGamesTaskDone() == 3) {
        CheckInUtils.adTaskDone = true;
        // The same rule as CheckInUtils.updateRedDot is recomputed inline; with adTaskDone just
        // set to true, the result is always true.
        CheckInUtils.redDotVisible = !CheckInUtils.checkedInToday || CheckInUtils.taskDone || CheckInUtils.adTaskDone;
        activity.getBinding().viewRed.setVisibility(View.VISIBLE);
      }
    }
  }

  public ConfigObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
