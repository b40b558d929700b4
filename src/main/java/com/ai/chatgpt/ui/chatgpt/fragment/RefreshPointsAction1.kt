/*
 * Adapts MyFragment.updatePoints to a () -> Unit callback that refreshes the point labels.
 */
package com.ai.chatgpt.ui.chatgpt.fragment

class RefreshPointsAction1(private val fragment: MyFragment) : () -> Unit {
    override fun invoke() = fragment.updatePoints()
}
