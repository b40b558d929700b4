/*
 * Runs when a game offer is tapped. It first checks whether the last recorded click is older than
 * config.cacheDurationMillis, and if so writes the new click time to config.contentUri. It then
 * builds the URL to open. The provider write happens on whichever thread runs the task, while the
 * activity start is posted to the UI thread.
 */
package app.util.game;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.openai.chatgpt.data.bean.GameInfo;
import com.openai.chatgpt.ui.chatgpt.MyActivity;

import kotlin.jvm.internal.Ref;

/**
 * Records a tap on a game offer in the game provider and opens the offer to install. The offer's
 * click link is opened when the package has no click recorded in the last cacheDurationMillis;
 * a tap within that time goes straight to the store page.
 */
public final class ClickRecordTask implements Runnable {
    public final GameInfo gameInfo;
    public final MyActivity activity;
    public final String source;
    public final Ref.LongRef lastClickTime;
    public final GameItemConfig config;

    public ClickRecordTask(GameInfo gameInfo, MyActivity activity, String source, Ref.LongRef lastClickTime, GameItemConfig config) {
        this.gameInfo = gameInfo;
        this.activity = activity;
        this.source = source;
        this.lastClickTime = lastClickTime;
        this.config = config;
    }

    @Override
    public void run() {
        String packageName = gameInfo.getPackageName();
        long now = System.currentTimeMillis();
        // The test is strictly greater than the window. With a 1 800 000 ms window, a click at 1
        // 000 000 and now at 2 800 000 are exactly 1 800 000 apart, so the click still counts as
        // recent.
        boolean expired = now - lastClickTime.element > config.cacheDurationMillis;
        if (expired) {
            ContentValues values = new ContentValues();
            values.put("packagename", packageName);
            values.put("clicktime", now);
            // clicktime 0 means the provider holds no row for the package yet.
            if (lastClickTime.element == 0) {
                activity.getContentResolver().insert(config.contentUri, values);
            } else {
                activity.getContentResolver().update(config.contentUri, values, "packagename=?", new String[]{packageName});
            }
        }
        // An expired click with a blank click URL also falls back to the store link. source goes
        // into the referrer after utm_source, with the equals sign already encoded as %3D.
        String url = expired && !TextUtils.isEmpty(gameInfo.getClickUrl()) ? gameInfo.getClickUrl()
                : "market://details?id=" + packageName + "&referrer=utm_source%3D" + source;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.runOnUiThread(() -> {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("ClickRecordTask", "No app opens " + url);
            }
        });
    }
}
