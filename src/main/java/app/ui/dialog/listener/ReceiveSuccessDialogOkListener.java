/*
 * Handles a click the same way as ReceiveSuccessDialogActionListener. It invokes the dialog's
 * receiveSuccessBlock first and then cancels the dialog, so an exception from the block leaves it
 * open.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.ReceiveSuccessDialog;

public final class ReceiveSuccessDialogOkListener implements View.OnClickListener {
    public final ReceiveSuccessDialog dialog;

    public ReceiveSuccessDialogOkListener(ReceiveSuccessDialog receiveSuccessDialog) {
        this.dialog = receiveSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.receiveSuccessBlock.invoke();
        this.dialog.cancel();
    }
}
