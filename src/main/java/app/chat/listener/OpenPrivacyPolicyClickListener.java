/*
 * Opens the privacy policy screen from settings with a plain explicit intent, so settings stays
 * beneath it and closing the policy returns there.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.openai.chatgpt.ui.chatgpt.PrivacyPolicyActivity;
import com.openai.chatgpt.ui.chatgpt.SettingActivity;

public final class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity settingActivity;

    public OpenPrivacyPolicyClickListener(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(final View view) {
        settingActivity.startActivity(new Intent(settingActivity, PrivacyPolicyActivity.class));
    }
}
