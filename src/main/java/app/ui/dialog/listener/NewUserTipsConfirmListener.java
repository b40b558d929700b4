package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.NewUserTipsDialog;

import app.util.game.GameAppCache;

import com.blankj.utilcode.util.SPUtils;

public final class NewUserTipsConfirmListener implements View.OnClickListener {
    public final NewUserTipsDialog dialog;

    public NewUserTipsConfirmListener(NewUserTipsDialog newUserTipsDialog) {
        this.dialog = newUserTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        NewUserTipsDialog newUserTipsDialog = this.dialog;
        int i = NewUserTipsDialog.DEFAULT_VALUE;
        if (newUserTipsDialog.viewBinding.cbNotRemindAgain.isChecked()) {
            GameAppCache gameAppCache = GameAppCache.INSTANCE;
            SPUtils.getInstance().put("show_user_tip", false);
        }
        newUserTipsDialog.cancel();
    }
}
