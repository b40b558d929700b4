/*
 * Shows a success dialog that states a trial count, with a close icon and a confirm button. Each
 * of these goes to a listener object that receives this dialog. The count shown is trialsCount
 * when it is positive. Otherwise it is the cached config value, or 0 when no config has been
 * cached. The caller's block is kept in a public field, where listeners holding the dialog can
 * reach it.
 */
package com.openai.chatgpt.ui.dialog;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.MyConfigBean;
import com.openai.chatgpt.databinding.DialogReceiveSuccessBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.dialog.listener.ReceiveSuccessDialogActionListener;
import app.ui.dialog.listener.ReceiveSuccessDialogOkListener;
import app.util.game.GameAppCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiveSuccessDialog extends Dialog
{
    public final Function0<Unit> receiveSuccessBlock;
    public DialogReceiveSuccessBinding viewBinding;

    public ReceiveSuccessDialog(FragmentActivity activity, int trialsCount, Function0<Unit> receiveSuccessBlock) {
        super(activity, R.style.DialogTheme);
        this.receiveSuccessBlock = receiveSuccessBlock;
        final DialogReceiveSuccessBinding inflate = DialogReceiveSuccessBinding.inflate(this.getLayoutInflater());
        this.viewBinding = inflate;
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(inflate.getRoot(), layoutParams);
        this.viewBinding.ivClose.setOnClickListener(new ReceiveSuccessDialogActionListener(this));
        int gameTrialsConfig;
        // Examples: trialsCount 3 shows 3; trialsCount 0 or -1 with a cached config value of 5
        // shows 5; with no cached config it shows 0.
        if (trialsCount <= 0) {
            // Fall back to the configured number of trials
            final MyConfigBean configBean = GameAppCache.configBean;
            if (configBean != null) {
                gameTrialsConfig = configBean.getGameTrialsConfig();
            }
            else {
                gameTrialsConfig = 0;
            }
        }
        else {
            gameTrialsConfig = trialsCount;
        }
        // The trials format string is filled with the chosen count.
        this.viewBinding.tvTrialsAccount.setText(activity.getString(R.string.trials_account, gameTrialsConfig));
        this.viewBinding.tvReceive.setOnClickListener(new ReceiveSuccessDialogOkListener(this));
        this.setCanceledOnTouchOutside(false);
    }
}
