/*
 * Records whether the generation screen's image loaded and, if that screen is waiting, acts on it.
 */
package com.ai.chatgpt.ui.chatgpt

import com.blankj.utilcode.util.ToastUtils

class ImageLoadCallback(private val activity: ImgGenerationActivity) : (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        activity.imageLoaded = isSuccess
        activity.loadFailed = !isSuccess
        // Without a waiting screen, only the flags above record the outcome.
        if (activity.awaitingLoad) {
            if (isSuccess) {
                activity.showResult()
            } else {
                ToastUtils.a("Failed to load image!")
                activity.finish()
            }
        }
    }
}
