/*
 * Flips the do-not-remind checkbox of the new-user tips dialog on each click of the attached view,
 * by reading its current state and setting the opposite.
 */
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
        boolean isChecked = this.dialog.viewBinding.cbNotRemindAgain.isChecked();
        this.dialog.viewBinding.cbNotRemindAgain.setChecked(!isChecked);
    }
}
