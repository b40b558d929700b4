package app.chat.listener;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.openai.chatgpt.data.bean.GameInfo;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

import java.util.List;

import app.util.game.FirebaseAnalyticsHolder;

/**
 * Marks selected games whose package is in the emitted list of installed packages.
 */
public final class InstalledGamesObserver implements Observer {
    public final MyActivity activity;

    public InstalledGamesObserver(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final List list = (List) obj;
        if (activity.selectedIds.size()>0) {
            for (final Integer n : activity.selectedIds) {
                // selectedIds are positions into the adapter data, kept in step as rows are removed.
                final GameInfo gameInfo = activity.getGameADAdapter().getData().get(n);
                if (gameInfo != null && list.contains(gameInfo.getPackageName())) {
                    // Named for the offer, as the click events are: a valid event name.
                    FirebaseAnalyticsHolder.analytics.logEvent("已安装_" + gameInfo.getOfferId(), new Bundle());
                    // Status 1 is one of the values AdCheckFinishClickListener counts toward
                    // adTaskDone.
                    gameInfo.setAdStatus(1);
                    activity.getGameADAdapter().notifyItemChanged(n);
                }
            }
        }
    }
}
