package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.NewUserTipsDialog;

public final class NewUserTipsCheckToggleListener implements View.OnClickListener {
    public final NewUserTipsDialog dialog;

    public NewUserTipsCheckToggleListener(NewUserTipsDialog newUserTipsDialog) {
        this.dialog = newUserTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        NewUserTipsDialog newUserTipsDialog = this.dialog;
        int i = NewUserTipsDialog.DEFAULT_VALUE;
        boolean isChecked = newUserTipsDialog.viewBinding.cbNotRemindAgain.isChecked();
        newUserTipsDialog.viewBinding.cbNotRemindAgain.setChecked(!isChecked);
    }
}
