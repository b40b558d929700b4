package com.ai.chatgpt.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ai.chatgpt.databinding.DialogLoadingBinding
import com.mobile.ai.chatgpt.R
import com.base.common.utils.device.DeviceUtils

/**
 *    desc   : 加载数据的Dialog
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    // viewBinding，Dialog对应的viewBinding
    var binding = DialogLoadingBinding.inflate(layoutInflater)

    // 设置view参数
    init {
        // 设置view
        setContentView(binding.root,ViewGroup.LayoutParams(DeviceUtils.dpToPx(140f),DeviceUtils.dpToPx(140f)))
        // 设置点击外部dialog不消失
        setCanceledOnTouchOutside(false)
    }

}
