/*
 * Hides the generation screen's loading dialog if one is set.
 */
package com.ai.chatgpt.ui.chatgpt

class ImgGenerationDismissLoading(private val activity: ImgGenerationActivity) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog?.dismiss()
    }
}
