/*
 * Confirms the new-user tips dialog: a checked do-not-remind box stores false under show_user_tip
 * in the default preferences, and the dialog is then always cancelled.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.NewUserTipsDialog;

import com.blankj.utilcode.util.SPUtils;

public final class NewUserTipsConfirmListener implements View.OnClickListener {
    public final NewUserTipsDialog dialog;

    public NewUserTipsConfirmListener(NewUserTipsDialog newUserTipsDialog) {
        this.dialog = newUserTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.viewBinding.cbNotRemindAgain.isChecked()) {
            // An unchecked box leaves any earlier stored value unchanged rather than writing true.
            SPUtils.getInstance().put("show_user_tip", false);
        }
        this.dialog.cancel();
    }
}
