/*
 * Observes update info for the settings screen and stores every emission, null included, on the
 * activity so the check-update click can read it. Only a bean whose version code is above the
 * installed one sets updateChecked and changes the version label.
 */
package app.chat.listener;

import androidx.lifecycle.Observer;

import com.openai.chatgpt.data.bean.AppUpdateBean;
import com.openai.chatgpt.ui.chatgpt.SettingActivity;

import app.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;

public final class AppUpdateObserver implements Observer {
    public final SettingActivity settingActivity;

    public AppUpdateObserver(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final AppUpdateBean appUpdateInfo = (AppUpdateBean) obj;
        settingActivity.appUpdateInfo = appUpdateInfo;
        // For example, with 12 installed and 12 received this returns here, leaving updateChecked
        // as it was.
        if (appUpdateInfo == null || appUpdateInfo.getVersionCode() <= AppUtils.getAppVersionCode()) {
            return;
        }
        settingActivity.updateChecked = true;

        settingActivity.getBinding().tvVersion.setText(StringUtils.INSTANCE.newBuilderWith("New Version V").append(AppUtils.getAppVersionName()).toString());

    }
}
