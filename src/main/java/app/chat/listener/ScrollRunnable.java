/*
 * Scrolls the chat scroll view down by jumping to a large fixed offset, then gives focus back to
 * the message input.
 */
package app.chat.listener;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

public final class ScrollRunnable implements Runnable {
  public final ChatGptActivity activity;

  @Override
  public final void run() {
    activity.getBinding().scrollview.scrollTo(0, 90000);
    activity.getBinding().etContent.requestFocus();
  }

  public ScrollRunnable(ChatGptActivity activity) {
    this.activity = activity;
  }
}
