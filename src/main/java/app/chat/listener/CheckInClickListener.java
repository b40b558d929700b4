package app.chat.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.openai.chatgpt.ui.chatgpt.MyActivity;
import com.openai.chatgpt.viewmodel.ChatGptViewModel;
import com.openai.chatgpt.viewmodel.ChatGptViewModel$checkIn$1;

import coroutine.dispatch.DispatcherHolder;
import coroutine.launch.CoroutineLauncher;

public final class CheckInClickListener implements android.view.View.OnClickListener {
    public final MyActivity activity;

    public CheckInClickListener(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MyActivity activity = this.activity;
        // Launch the check-in request in the view model's scope
        ChatGptViewModel model = activity.getViewModel();
        // The view model's scope ties the request to the view model rather than the activity. It
        // outlives configuration changes and is cancelled when the model is cleared. Each click
        // starts a separate request.
        CoroutineLauncher.launchDefault(ViewModelKt.getViewModelScope(model), DispatcherHolder.dispatcher, null,
                new ChatGptViewModel$checkIn$1(model, null), 2, null);

    }
}
