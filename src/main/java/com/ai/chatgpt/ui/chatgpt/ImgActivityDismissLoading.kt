/*
 * Hides the image viewer's loading dialog if one is set.
 */
package com.ai.chatgpt.ui.chatgpt

class ImgActivityDismissLoading(private val activity: ImgActivity) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog?.dismiss()
    }
}
