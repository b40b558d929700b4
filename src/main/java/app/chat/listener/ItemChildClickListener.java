/*
 * Handles taps on child views of chat items by dispatching on view id. The copy area copies the
 * item's content and shows a toast, while the cancel view removes the item from the list.
 */
package app.chat.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.ChatBean;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;

import com.blankj.utilcode.util.ClipboardUtils;

public final class ItemChildClickListener implements OnItemChildClickListener {
  public final ChatGptActivity activity;

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    int id = view.getId();
    // Any child id other than the copy and cancel views falls through with no effect.
    if (id != R.id.ll_copy) {
      if (id == R.id.tv_cancel) {
        // The item is removed from the backing list first and then only that position is notified,
        // so the adapter updates one row instead of rebinding everything.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
      }
    } else {
      ClipboardUtils.copyText(((ChatBean) activity.getChatAdapter().getItem(position)).getContent());
      ToastUtils.showShort(activity.getString(R.string.copy_success));
    }
  }

  public ItemChildClickListener(ChatGptActivity activity) {
    this.activity = activity;
  }
}
