/*
 * Shows a 280dp-wide tip dialog with two actions: close goes to a listener given only this dialog,
 * while view goes to a listener given both showDialogBlock and this dialog, so within this class
 * the caller's block is reached only through the view button. Touches outside do not dismiss it.
 */
package com.ai.chatgpt.ui.dialog

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ai.chatgpt.databinding.DialogTipsBinding
import com.mobile.ai.chatgpt.R
import com.base.common.utils.device.DeviceUtils
import com.chat.app.ui.listener.TipsCloseClickListener
import com.chat.app.ui.listener.ViewClickListener

/**
 *    desc   : 提示的Dialog
 */
class TipsDialog(activity: FragmentActivity, showDialogBlock: () -> Unit) :
    Dialog(activity, R.style.DialogTheme) {

    companion object {
        // 默认的整型数值
        private const val DEFAULT_INT = 0
    }

    // viewBinding，Dialog对应的viewBinding
    var binding = DialogTipsBinding.inflate(layoutInflater)

    // 设置view参数
    init {
        // 设置view
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(DeviceUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        //关闭
        binding.tvClose.setOnClickListener(TipsCloseClickListener(this))

        //查看
        binding.tvView.setOnClickListener(ViewClickListener(showDialogBlock, this))

        // 设置点击外部dialog不消失
        setCanceledOnTouchOutside(false)
    }



}
