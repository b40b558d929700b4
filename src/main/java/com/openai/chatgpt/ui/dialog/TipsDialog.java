/*
 * Shows a tips dialog with a fixed width of 280 dp, a close button and a view button. The close
 * listener receives only this dialog. The view listener receives both the caller's showDialogBlock
 * and this dialog. The block is not stored in a field, so that listener is the only holder of it.
 * Outside taps never dismiss the dialog.
 */
package com.openai.chatgpt.ui.dialog;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.databinding.DialogTipsBinding;

import com.blankj.utilcode.util.SizeUtils;

import app.ui.dialog.listener.TipsDialogBlockListener;
import app.ui.dialog.listener.TipsDialogCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipsDialog extends Dialog
{
    public DialogTipsBinding viewBinding;

    public TipsDialog(FragmentActivity activity, Function0<Unit> showDialogBlock) {
        super(activity, R.style.DialogTheme);
        final DialogTipsBinding inflate = DialogTipsBinding.inflate(this.getLayoutInflater());
        this.viewBinding = inflate;
        // Fixed 280 dp width rather than the screen-relative width of the other dialogs, so it
        // does not widen on large screens.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SizeUtils.dp2px(280.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(inflate.getRoot(), layoutParams);
        this.viewBinding.tvClose.setOnClickListener(new TipsDialogCancelListener(this));
        // The block passed to the constructor goes straight into this listener, together with the
        // dialog.
        this.viewBinding.tvView.setOnClickListener(new TipsDialogBlockListener(showDialogBlock, this));
        this.setCanceledOnTouchOutside(false);
    }
}
