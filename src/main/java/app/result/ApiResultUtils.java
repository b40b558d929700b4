/*
 * A result counts as failed exactly when isSuccess returns false.
 */
package app.result;

import com.ai.chatgpt.data.base.APIResult;

public final class ApiResultUtils {

  // Default implementation of APIResult.isFailure()
  public static boolean $default$isFailure(APIResult result) {
    return !result.isSuccess();
  }
}
