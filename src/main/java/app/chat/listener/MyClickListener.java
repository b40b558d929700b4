/*
 * Click handler that opens MyActivity, using ChatGptActivity both as the Intent's context and as
 * the starter; the clicked view is ignored.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

public final class MyClickListener implements View.OnClickListener {
  public final ChatGptActivity activity;

  @Override
  public final void onClick(View it) {
    activity.startActivity(new Intent(activity, MyActivity.class));
  }

  public MyClickListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
