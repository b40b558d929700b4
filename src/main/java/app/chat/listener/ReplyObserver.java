/*
 * Observes chat completion responses for ChatGptActivity. A response with no choices and no usage
 * counts as a server error: a toast is shown and the waiting reply item with the same chat key is
 * removed. Otherwise the content of every choice is joined in order and passed to
 * updateChatMessage under the response's chat key.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.ChatBean;
import com.openai.chatgpt.data.bean.NewChatBean;
import com.openai.chatgpt.data.bean.NewChoice;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import java.util.Collection;
import java.util.List;

public final class ReplyObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    NewChatBean bean = (NewChatBean) it;
    if (bean != null) {
      Collection choices = bean.getChoices();
      // A response that has usage but no choices still takes the success path and yields an empty
      // reply string.
      if ((choices == null || choices.isEmpty()) && bean.getUsage() == null) {
        ToastUtils.showShort(activity.getString(R.string.string_server_error));
        // Drop the pending reply item that belongs to this chat key
        ChatBean pending = null;
        for (ChatBean item : activity.getChatAdapter().getData()) {
          // The match requires the same chat key and skips the user's sent message, taking only
          // the first reply-side item for that key.
          if (bean.getChatKey() == item.getChatKey() && !item.isSend()) {
            pending = item;
            break;
          }
        }
        if (pending != null) {
          // The index is looked up once, so the removal and the notify call use the same position.
          int index = activity.getChatAdapter().getData().indexOf(pending);
          activity.getChatAdapter().getData().remove(index);
          activity.getChatAdapter().notifyItemRemoved(index);
        }
        return;
      }
      StringBuffer buffer = new StringBuffer();
      List<NewChoice> replyChoices = bean.getChoices();
      if (replyChoices != null) {
        for (NewChoice choice : replyChoices) {
          // Each choice is expected to carry a message; with several choices, their contents are
          // concatenated without a separator.
          buffer.append(choice.getMessage().getContent());
        }
      }
      String reply = buffer.toString();
      activity.updateChatMessage(false, reply, false, bean.getChatKey());
    }
  }

  public ReplyObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
