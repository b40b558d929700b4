/*
 * Handles taps on items in the game and ad list, branching on the item's adStatus. Status 1 logs
 * analytics and moves the package to the front of a recent-launch list kept in SPUtils. It then
 * sets the item to status 2, redraws the row and launches the app. Status 2 asks the view model to
 * award trials. Any other status reads a stored click time for the package and hands it to a
 * ClickRecordTask on a new thread.
 */
package app.chat.listener

import android.database.Cursor
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.openai.chatgpt.data.bean.GameInfo
import com.openai.chatgpt.ui.chatgpt.MyActivity
import app.util.game.ClickRecordTask
import app.util.game.FirebaseAnalyticsHolder
import app.util.game.GameAppCache
import java.util.Objects
import kotlin.jvm.internal.Ref

class GameItemClickListener(
    private val activity: MyActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The contains check keeps a tapped position from being added to selectedIds twice.
        if (!activity.selectedIds.contains(position)) {
            activity.selectedIds.add(position)
        }
        val gameInfo = activity.gameADAdapter.getItem(position) as GameInfo

        when (gameInfo.adStatus) {
            // 打开广告游戏
            1 -> {
                FirebaseAnalyticsHolder.analytics.logEvent("open_ad_game", Bundle())
                FirebaseAnalyticsHolder.analytics.logEvent("\u6253\u5f00\u5e7f\u544a_" + gameInfo.offerId, Bundle())
                val packageName = gameInfo.packageName
                // 更新最近启动的应用列表
                if (packageName.isNotEmpty()) {
                    val buffer = StringBuffer()
                    // The stored value is a comma-joined list ending in a comma, with the most
                    // recent package first; for example "b,a," becomes "a,b," when "a" is
                    // launched.
                    val launcherAppCache = SPUtils.getInstance().getString("launcher_app")
                    if (launcherAppCache.isNullOrEmpty()) {
                        buffer.append(packageName)
                        buffer.append(",")
                    } else {
                        var list = launcherAppCache.split(",")
                        // At most the first 10 cached entries are carried over behind the new
                        // package; a trailing empty entry from the final comma counts toward those
                        // 10.
                        if (list.size >= 10) {
                            list = list.take(10)
                        }
                        buffer.append(packageName)
                        buffer.append(",")
                        for (cached in list) {
                            // Dropping the launched package keeps it only at the front; empty
                            // entries come from the trailing comma and are skipped.
                            if (cached != packageName && !cached.isNullOrEmpty()) {
                                buffer.append(cached)
                                buffer.append(",")
                            }
                        }
                    }
                    SPUtils.getInstance().put("launcher_app", buffer.toString())
                }
                (activity.gameADAdapter.data[position] as GameInfo).adStatus = 2
                // Redraws only this row so it shows the new status 2, which a later tap handles as
                // an award claim.
                activity.gameADAdapter.notifyItemChanged(position)
                // 启动应用的入口 Activity
                // A missing launcher activity is only logged. The status has already changed to 2.
                AppUtils.launchApp(gameInfo.packageName)
                // taskForGameOrAd runs only while adOrGamesTaskDone is below 3.
                if (GameAppCache.adOrGamesTaskDone < 3) {
                    activity.viewModel.taskForGameOrAd()
                }
            }
            // 领取积分
            2 -> {
                FirebaseAnalyticsHolder.analytics.logEvent("get_game_trials", Bundle())
                FirebaseAnalyticsHolder.analytics.logEvent("\u9886\u53d6\u79ef\u5206_" + gameInfo.offerId, Bundle())
                activity.viewModel.awardTrials(2, gameInfo.packageName, position)
            }
            else -> {
                FirebaseAnalyticsHolder.analytics.logEvent("click_ad", Bundle())
                FirebaseAnalyticsHolder.analytics.logEvent("\u70b9\u51fb\u5e7f\u544a_" + gameInfo.offerId, Bundle())
                val gameItemConfig = activity.gameItemConfig
                Objects.requireNonNull(gameItemConfig)
                // Stays 0 when the query returns null or no row matches the package name.
                val ref = Ref.LongRef()

                val query: Cursor? = activity.contentResolver
                    .query(gameItemConfig.contentUri, null, "packagename=?", arrayOf(gameInfo.packageName), null)
                if (query != null) {
                    if (query.moveToFirst()) {
                        // Only the first matching row's clicktime is read.
                        ref.element = query.getLong(query.getColumnIndex("clicktime"))
                    }
                    query.close()
                }

                // The task receives the looked-up time through ref and runs off the calling
                // thread.
                Thread(ClickRecordTask(gameInfo, activity, "chat_openai", ref, gameItemConfig)).start()
            }
        }
    }

}
