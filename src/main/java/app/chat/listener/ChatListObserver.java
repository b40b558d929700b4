package app.chat.listener;

import androidx.lifecycle.Observer;

import app.util.game.GameAppCache;
import app.checkin.CheckInUtils;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import java.util.List;

public final class ChatListObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    ChatGptActivity activity = this.activity;
    List list = (List) it;
    if (list != null) {
      // Clearing before addAll replaces the cache instead of appending; a null list leaves both
      // the cache and the dot as they were.
      GameAppCache.gameInfos.clear();
      GameAppCache.gameInfos.addAll(list);
      // 0 is View.VISIBLE and 8 is View.GONE.
      activity.getBinding().viewRed.setVisibility(CheckInUtils.redDotVisible ? 0 : 8);
    }
  }

  public ChatListObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
