/*
 * Handles the settings check-update click using state left by the update observer. Nothing happens
 * until an update bean has arrived. After that, a newer version opens the update dialog, and
 * otherwise a toast reports the current version as up to date.
 */
package app.chat.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.AppUpdateBean;
import com.openai.chatgpt.ui.chatgpt.SettingActivity;
import com.openai.chatgpt.ui.dialog.AppUpdateDialog;

import com.blankj.utilcode.util.AppUtils;

public final class CheckUpdateClickListener implements android.view.View.OnClickListener {
    public final SettingActivity settingActivity;

    public CheckUpdateClickListener(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(final View view) {
        final AppUpdateBean appUpdateInfo = settingActivity.appUpdateInfo;
        if (appUpdateInfo != null) {
            // updateChecked is set only when the received version code exceeds the installed one.
            if (!settingActivity.updateChecked) {
                ToastUtils.showShort(settingActivity.getString(R.string.version_up_to_date, AppUtils.getAppVersionName()));
            } else {
                new AppUpdateDialog(settingActivity, appUpdateInfo).show();
            }
        }
    }
}
