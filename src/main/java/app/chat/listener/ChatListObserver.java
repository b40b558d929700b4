/*
 * Live-data observer for ChatGptActivity that, on each non-null list, replaces the contents of the
 * shared GameAppCache.gameInfos list and then shows or hides the red-dot view from
 * CheckInUtils.redDotVisible.
 */
package app.chat.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.game.GameAppCache;
import app.checkin.CheckInUtils;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import java.util.List;

public final class ChatListObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    List list = (List) it;
    if (list != null) {
      // The cache is cleared before adding so that it mirrors only the latest emission; a null
      // emission leaves both the cache and the dot untouched.
      GameAppCache.gameInfos.clear();
      GameAppCache.gameInfos.addAll(list);
      activity.getBinding().viewRed.setVisibility(CheckInUtils.redDotVisible ? View.VISIBLE : View.GONE);
    }
  }

  public ChatListObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
