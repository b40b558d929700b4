/*
 * Click handler that forwards every tap to ChatGptActivity.sendMessage; unlike the Enter-key path,
 * it does no empty-text check itself.
 */
package app.chat.listener;

import android.view.View;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

public final class SendClickListener implements View.OnClickListener {
  public final ChatGptActivity activity;

  @Override
  public final void onClick(View it) {
    activity.sendMessage();
  }

  public SendClickListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
