/*
 * Process-wide check-in and task flags that decide red-dot visibility, plus a helper that picks
 * the reward for the current check-in step from a CheckInGraphBean.
 */
package app.checkin;

import com.openai.chatgpt.data.bean.CheckInGraphBean;
import com.openai.chatgpt.data.bean.Node;

import java.util.List;

public final class CheckInUtils {
  public static boolean checkedInToday;
  public static boolean taskDone;
  public static boolean adTaskDone;
  public static boolean redDotVisible;

  public static final int getCheckInReward(CheckInGraphBean checkInGraph) {
    int index = checkInGraph != null ? checkInGraph.getCurrentIndex() : 0;
    // When already checked in today at index 0, the helper moves to the next node; for example,
    // index 0 with todayCheckin true reads nodes[1].
    if (index == 0 && checkInGraph != null && checkInGraph.getTodayCheckin()) {
      ++index;
    }

    int reward = 5;
    // The index is capped at 5, so index 8 reads nodes[5]; a short list or unreadable node falls
    // into the catch and keeps the default of 5.
    if (index >= 5) {
      index = 5;
    }

    if (checkInGraph != null) {
      try {
        List<Node> nodes = checkInGraph.getNodes();
        if (nodes != null) {
          Node node = nodes.get(index);
          if (node != null) {
            reward = node.getReward();
          }
        }
      } catch (Throwable e) {
        // Keep the default reward when the node can't be read
      }
    }

    return reward;
  }

  public static final void updateRedDot() {
    // The dot is shown when today's check-in is still open or any task is done.
    redDotVisible = !checkedInToday || taskDone || adTaskDone;
  }
}
