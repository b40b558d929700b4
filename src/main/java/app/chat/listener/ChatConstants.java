/*
 * Process-wide static slots for installed package names: a plain mutable list and an
 * UnPeekLiveData holder that observers can watch.
 */
package app.chat.listener;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public final class ChatConstants {
  public static ArrayList<String> installedPackages = new ArrayList<>();
  public static final UnPeekLiveData<List<String>> installedPackagesLiveData = new UnPeekLiveData<>();
}
