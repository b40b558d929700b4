/*
 * Cancels the tips dialog on click without running any callback, unlike TipsDialogBlockListener.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.TipsDialog;

public final class TipsDialogCancelListener implements View.OnClickListener {
    public final TipsDialog dialog;

    public TipsDialogCancelListener(TipsDialog tipsDialog) {
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
