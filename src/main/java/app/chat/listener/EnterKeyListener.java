/*
 * Key listener on the message input that sends the message when Enter is pressed down and the
 * input contains non-whitespace text.
 */
package app.chat.listener;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import kotlin.text.StringsKt;

public final class EnterKeyListener implements View.OnKeyListener {
  public final ChatGptActivity activity;

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Send on Enter key down when the trimmed input is not empty
    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
      Editable text = activity.getBinding().etContent.getText();
      CharSequence trimmed;
      if (text != null) {
        // Kotlin's trim strips leading and trailing whitespace, so input of only spaces gives
        // length 0 and nothing is sent.
        trimmed = StringsKt.trim(text);
      } else {
        trimmed = null;
      }
      if (trimmed != null && trimmed.length() != 0) {
        activity.sendMessage();
      }
    }
    // This always returns false, so the key event still reaches the input's own handling, even
    // after a send.
    return false;
  }

  public EnterKeyListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
