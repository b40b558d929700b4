/*
 * Wraps a MyActivity as a () -> Unit callback that reruns its refreshRewards on every invoke.
 */
package com.openai.chatgpt.ui.chatgpt

/**
 * 刷新奖励
 */
class MyActivityRefreshRewards(
    private val activity: MyActivity,
) : () -> Unit {
    /**
     * Reruns refreshRewards on the held activity each time it is invoked.
     */
    override fun invoke() {
        activity.refreshRewards()
    }
}
