/*
 * Shows new-user tips in a dialog sized to the screen width less 80 dp. It wires three inputs, the
 * "not remind again" row, its checkbox and the confirm button, to listener objects. The row and
 * confirm listeners receive this dialog, while the checkbox uses a shared singleton listener that
 * gets no reference to it. Outside taps never dismiss it.
 */
package com.openai.chatgpt.ui.dialog;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.databinding.DialogNewUserTipsBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.dialog.listener.NewUserTipsCheckToggleListener;
import app.ui.dialog.listener.NewUserTipsCheckedListener;
import app.ui.dialog.listener.NewUserTipsConfirmListener;

public final class NewUserTipsDialog extends Dialog
{
    public DialogNewUserTipsBinding viewBinding;

    public NewUserTipsDialog(FragmentActivity activity) {
        super(activity, R.style.DialogTheme);
        final DialogNewUserTipsBinding inflate = DialogNewUserTipsBinding.inflate(this.getLayoutInflater());
        this.viewBinding = inflate;
        // Sized like the update dialog: screen width less 80 dp.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(inflate.getRoot(), layoutParams);
        // Clicks anywhere on the row, not only on the checkbox, go to a listener that holds this
        // dialog and so can reach its binding.
        this.viewBinding.llNotRemindAgain.setOnClickListener(new NewUserTipsCheckToggleListener(this));
        // A single shared INSTANCE, so every dialog of this type reports check changes to the same
        // listener object.
        this.viewBinding.cbNotRemindAgain.setOnCheckedChangeListener(NewUserTipsCheckedListener.INSTANCE);
        this.viewBinding.tvISee.setOnClickListener(new NewUserTipsConfirmListener(this));
        this.setCanceledOnTouchOutside(false);
    }
}
