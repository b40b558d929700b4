/*
 * Keeps game state in static fields and persists package lists to the default SPUtils preferences
 * as comma-separated strings. The score is read lazily from configBean on first use and then kept
 * in memory. saveInstalledApps and loadInstalledApps round-trip the installed list, while
 * loadLauncherApps refills the shared launcherApps list in place.
 */
package app.util.game;

import com.openai.chatgpt.data.bean.GameInfo;
import com.openai.chatgpt.data.bean.MyConfigBean;

import java.util.ArrayList;
import java.util.Iterator;

import com.blankj.utilcode.util.SPUtils;

import kotlin.text.StringsKt;

public final class GameAppCache {
    public static MyConfigBean configBean = null;
    /**
     * Score cache used by getScore and addScore; -1 means not yet loaded.
     */
    public static int currentIndex = -1;
    public static ArrayList<GameInfo> gameInfos = new ArrayList<>();
    public static int adOrGamesTaskDone = 0;
    /** The process-wide cache of the Android id. */
    public static String androidId;
    public static final ArrayList<String> launcherApps = new ArrayList<>();

    public static final void addScore(int amount) {
        // Goes through getScore so the lazy load happens first; for example, a loaded score of 10
        // plus 5 stores 15.
        currentIndex = getScore() + amount;
    }

    public static final ArrayList<String> loadInstalledApps() {
        String installCache = SPUtils.getInstance().getString("installed_app");
        ArrayList<String> installedApps = new ArrayList<>();
        if (!(installCache == null || installCache.length() == 0)) {
            Iterator<String> it = StringsKt.split(installCache, new String[]{","}, false, 0).iterator();
            while (it.hasNext()) {
                String packageName = it.next();
                // Skips empty pieces, such as the one after the trailing comma written by
                // saveInstalledApps.
                if (!(packageName == null || packageName.length() == 0)) {
                    installedApps.add(packageName);
                }
            }
        }
        return installedApps;
    }

    public static final ArrayList<String> loadLauncherApps() {
        String launcherCache = SPUtils.getInstance().getString("launcher_app");
        // Clears and refills the same list and returns it, so every holder of launcherApps sees
        // the latest load.
        launcherApps.clear();
        if (!(launcherCache == null || launcherCache.length() == 0)) {
            Iterator<String> it = StringsKt.split(launcherCache, new String[]{","}, false, 0).iterator();
            while (it.hasNext()) {
                String packageName = it.next();
                if (!(packageName == null || packageName.length() == 0)) {
                    launcherApps.add(packageName);
                }
            }
        }
        return launcherApps;
    }

    public static final int getScore() {
        if (currentIndex == -1) {
            MyConfigBean myConfigBean = configBean;
            // With no configBean yet, the score becomes 0 and stays cached, so a config assigned
            // later is not read.
            currentIndex = myConfigBean != null ? myConfigBean.getScore() : 0;
        }
        return currentIndex;
    }

    public static final void saveInstalledApps(ArrayList<String> installedApps) {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<String> it = installedApps.iterator();
        while (it.hasNext()) {
            stringBuffer.append(it.next());
            // Every entry gets a trailing comma; for example, [a, b] is stored as "a,b,".
            stringBuffer.append(",");
        }
        SPUtils.getInstance().put("installed_app", stringBuffer.toString());
    }
}
