/*
 * Finishes the settings activity on click, returning to whatever screen lies beneath it.
 */
package app.chat.listener;

import android.view.View;

import com.openai.chatgpt.ui.chatgpt.SettingActivity;

public final class SettingCloseClickListener implements android.view.View.OnClickListener {
    public final SettingActivity settingActivity;

    public SettingCloseClickListener(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(final View view) {
        settingActivity.finish();
    }
}
