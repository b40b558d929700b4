/*
 * On click, runs the dialog's receiveSuccessBlock and then cancels the dialog. The block runs
 * while the dialog is still open, and if it throws, the dialog is not cancelled.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.ReceiveSuccessDialog;

public final class ReceiveSuccessDialogActionListener implements View.OnClickListener {
    public final ReceiveSuccessDialog dialog;

    public ReceiveSuccessDialogActionListener(ReceiveSuccessDialog receiveSuccessDialog) {
        this.dialog = receiveSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.receiveSuccessBlock.invoke();
        this.dialog.cancel();
    }
}
