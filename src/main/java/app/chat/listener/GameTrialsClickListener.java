/*
 * Acts on the game-trials button according to its current label. With the go label the content
 * scrolls to y 600, and with the receive label the view model is asked to award trials. Any other
 * label does nothing.
 */
package app.chat.listener;

import android.view.View;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameTrialsClickListener implements android.view.View.OnClickListener {
    public final MyActivity activity;

    public GameTrialsClickListener(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        CharSequence text = activity.getBinding().tvReceiveGameTrials.getText();
        if (Intrinsics.areEqual(text, activity.getString(R.string.go))) {
            activity.getBinding().svContent.scrollTo(0, 600);
        } else if (Intrinsics.areEqual(text, activity.getString(R.string.receive))) {
            // Type 4, with an empty package and -1, which names no list position.
            activity.getViewModel().awardTrials(4, "", -1);
        }

    }
}
