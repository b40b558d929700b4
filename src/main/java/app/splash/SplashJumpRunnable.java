/*
 * Runnable that leaves the splash screen: it starts ChatGptActivity, then finishes SplashActivity
 * so that back navigation does not return to it.
 */
package app.splash;

import android.content.Intent;

import com.openai.chatgpt.ui.SplashActivity;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

public final class SplashJumpRunnable implements Runnable {
  public final SplashActivity activity;

  @Override
  public final void run() {
    activity.startActivity(new Intent(activity, ChatGptActivity.class));
    activity.finish();
  }

  public SplashJumpRunnable(SplashActivity activity) {
    this.activity = activity;
  }
}
