/*
 * Forwards a click to the activity's view model to start a check-in; this listener neither waits
 * for nor reads any result and shows nothing itself.
 */
package app.chat.listener;

import android.view.View;

import com.openai.chatgpt.ui.chatgpt.MyActivity;
import com.openai.chatgpt.viewmodel.ChatGptViewModel;

public final class CheckInClickListener implements android.view.View.OnClickListener {
    public final MyActivity activity;

    public CheckInClickListener(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Launch the check-in request in the view model's scope
        ChatGptViewModel model = activity.getViewModel();
        model.checkIn();

    }
}
