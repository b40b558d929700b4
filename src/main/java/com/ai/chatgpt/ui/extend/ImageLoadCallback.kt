/*
 * One shared instance of a loading-flag callback; invoke ignores the flag.
 */
package com.ai.chatgpt.ui.extend

internal object ImageLoadCallback: (loading: Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
