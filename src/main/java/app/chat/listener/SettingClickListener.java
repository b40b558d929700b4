/*
 * Click handler that opens SettingActivity, using ChatGptActivity as both the Intent's context and
 * the starter; the clicked view is not used.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;
import com.openai.chatgpt.ui.chatgpt.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
  public final ChatGptActivity activity;

  @Override
  public final void onClick(View it) {
    activity.startActivity(new Intent(activity, SettingActivity.class));
  }

  public SettingClickListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
