/*
 * Reacts to a reward-claim result. A result counts as claimed when it reports success or code
 * 10000, and anything else shows a failure toast. A type 2 result finishes a trial for one
 * package: on real success the trial reward is added and a dialog shown. The package is then
 * dropped from the stored launcher list and recorded in preferences, and its row is removed from
 * the adapter, the shared game list and the selected positions. Other types pay the ad-games task
 * reward and clear both task flags.
 */
package app.chat.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.GameParamInfo;
import com.openai.chatgpt.ui.chatgpt.MyActivity;
import com.openai.chatgpt.ui.chatgpt.MyActivityRefreshRewards;
import com.openai.chatgpt.ui.dialog.ReceiveSuccessDialog;

import java.util.ArrayList;

import app.checkin.CheckInUtils;
import app.util.game.GameAppCache;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.SPUtils;

public final class GameRewardObserver implements Observer {
    public final MyActivity activity;

    public GameRewardObserver(final MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final GameParamInfo gameParamInfo = (GameParamInfo) obj;
        if (gameParamInfo != null) {
            // Code 10000 without success still runs the type 2 cleanup below, but grants no score
            // and shows no dialog.
            if (gameParamInfo.isSuccess() || gameParamInfo.getCode() == 10000) {
                if (gameParamInfo.getType() == 2) {
                    String packageName = gameParamInfo.getPackageName();
                    if (packageName == null) {
                        return;
                    }
                    if (gameParamInfo.isSuccess()) {
                        // The reward falls back to 10 when no config has been loaded.
                        GameAppCache.addScore((GameAppCache.configBean != null) ? GameAppCache.configBean.getGameTrialsConfig() : 10);
                        new ReceiveSuccessDialog(activity, 0, new MyActivityRefreshRewards(activity)).show();
                    }


                    // remove drops only the first matching entry; the loop below also skips any
                    // further copies and blank names.
                    ArrayList<String> loadLauncherApps = GameAppCache.loadLauncherApps();
                    if (loadLauncherApps.contains(packageName)) {
                        loadLauncherApps.remove(packageName);
                    }
                    // Store the remaining launcher apps as a comma separated list
                    StringBuffer stringBuffer = new StringBuffer();
                    for (final String launcherApp : loadLauncherApps) {
                        if (!Intrinsics.areEqual(launcherApp, packageName) && launcherApp != null && launcherApp.length() != 0) {
                            stringBuffer.append(launcherApp);
                            stringBuffer.append(",");
                        }
                    }
                    // For example, a list of a, b, c with b claimed stores "a,c," including the
                    // trailing comma.
                    SPUtils.getInstance().put("launcher_app", stringBuffer.toString());

                    // Records the package in preferences under its own name as both key and value.
                    SPUtils.getInstance().put(packageName, packageName);


                    // The same position is used for the adapter data, gameInfos and selectedIds,
                    // so all three are updated together here.
                    activity.getGameADAdapter().getData().remove(gameParamInfo.getPosition());
                    activity.getGameADAdapter().notifyItemRemoved(gameParamInfo.getPosition());


                    GameAppCache.gameInfos.remove(gameParamInfo.getPosition());
                    // selectedIds holds positions into the same data: the removed one goes and
                    // later ones move up by one.
                    activity.selectedIds.remove(Integer.valueOf(gameParamInfo.getPosition()));
                    for (int i = 0; i < activity.selectedIds.size(); i++) {
                        // For example, removing position 2 turns selected positions 1, 2, 4 into
                        // 1, 3.
                        if (activity.selectedIds.get(i) > gameParamInfo.getPosition()) {
                            activity.selectedIds.set(i, activity.selectedIds.get(i) - 1);
                        }
                    }
                    if (activity.getGameADAdapter().getData().size() == 0) {
                        activity.getBinding().tvGameTips.setVisibility(View.GONE);
                    }
                } else {
                    // Both the score and the dialog use the ad-games task reward, or 10 when no
                    // config is loaded.
                    GameAppCache.addScore((GameAppCache.configBean != null) ? GameAppCache.configBean.getAdGamesTaskReward() : 10);
                    new ReceiveSuccessDialog(activity, (GameAppCache.configBean != null) ? GameAppCache.configBean.getAdGamesTaskReward() : 10, new MyActivityRefreshRewards(activity)).show();
                    CheckInUtils.taskDone = false;
                    CheckInUtils.adTaskDone = false;
                    // True when not checked in today or when either task flag is set; both were
                    // just cleared.
                    CheckInUtils.redDotVisible = (!CheckInUtils.checkedInToday || CheckInUtils.adTaskDone || CheckInUtils.taskDone);

                }
            } else {
                ToastUtils.showShort(activity.getString(R.string.claimed_failed));
            }
        }
    }
}
