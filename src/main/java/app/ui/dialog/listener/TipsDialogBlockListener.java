/*
 * On click, runs a callback given at construction and then cancels the tips dialog; the callback
 * finishes before the dialog closes.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.TipsDialog;

import kotlin.jvm.functions.Function0;

public final class TipsDialogBlockListener implements View.OnClickListener {
    public final Function0 callback;
    public final TipsDialog dialog;

    public TipsDialogBlockListener(Function0 block, TipsDialog tipsDialog) {
        this.callback = block;
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
        this.dialog.cancel();
    }
}
