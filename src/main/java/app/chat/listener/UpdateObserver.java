/*
 * Observes app update info. If the reported version code is higher than the installed one, it
 * shows the update dialog. Otherwise it shows the new-user tips dialog while the show_user_tip
 * preference is true.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;

import com.openai.chatgpt.data.bean.AppUpdateBean;
import com.openai.chatgpt.ui.chatgpt.ChatGptActivity;
import com.openai.chatgpt.ui.dialog.AppUpdateDialog;
import com.openai.chatgpt.ui.dialog.NewUserTipsDialog;

import com.blankj.utilcode.util.SPUtils;

public final class UpdateObserver implements Observer {
  public final ChatGptActivity activity;

  @Override
  public final void onChanged(Object it) {
    AppUpdateBean bean = (AppUpdateBean) it;
    if (bean.getVersionCode() > AppUtils.getAppVersionCode()) {
      new AppUpdateDialog(activity, bean).show();
    } else {
      // The preference defaults to true, so a device with no saved value shows the tips; at most
      // one dialog appears per emission.
      if (SPUtils.getInstance().getBoolean("show_user_tip", true)) {
        new NewUserTipsDialog(activity).show();
      }
    }
  }

  public UpdateObserver(ChatGptActivity activity) {
    this.activity = activity;
  }
}
