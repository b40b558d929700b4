package app.ui.dialog.listener;

import android.view.View;

import com.openai.chatgpt.ui.dialog.NewUserTipsDialog;

import app.util.game.GameAppCache;

import k.b.a.a.g;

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
            g.a().a.edit().putBoolean("show_user_tip", false).apply();
        }
        newUserTipsDialog.cancel();
    }
}
