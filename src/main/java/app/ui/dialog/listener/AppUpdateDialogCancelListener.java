/*
 * Closes the app update dialog when the attached view is clicked, by cancelling the dialog it was
 * built with; it keeps no other state.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.AppUpdateDialog;

public final class AppUpdateDialogCancelListener implements View.OnClickListener {
    public final AppUpdateDialog dialog;

    public AppUpdateDialogCancelListener(AppUpdateDialog appUpdateDialog) {
        this.dialog = appUpdateDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
