/*
 * Long-press handler for chat items: it copies the pressed item's ChatBean content to the
 * clipboard, shows the copy-success toast and consumes the event.
 */
package app.chat.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.ChatBean;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import com.blankj.utilcode.util.ClipboardUtils;

public final class CopyLongClickListener implements OnItemLongClickListener {
  public final ChatGptActivity activity;

  @Override
  public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    // The item is read from the activity's chat adapter by position rather than from the adapter
    // argument, and the cast expects every item to be a ChatBean.
    ClipboardUtils.copyText(((ChatBean) activity.getChatAdapter().getItem(position)).getContent());
    ToastUtils.showShort(activity.getString(R.string.copy_success));
    // Returning true marks the long press as handled.
    return true;
  }

  public CopyLongClickListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
