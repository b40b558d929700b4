/*
 * Per-instance settings: a cache duration of 1,800,000 ms and a content URI parsed on each
 * construction.
 */
package app.util.game;

import android.net.Uri;

public final class GameItemConfig {
    public final long cacheDurationMillis = 30 * 60 * 1000L; // 30分钟
    public Uri contentUri = Uri.parse("content://com.chatgpt.game/game_items");
}
