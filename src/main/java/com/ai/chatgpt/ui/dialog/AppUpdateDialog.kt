package com.ai.chatgpt.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ai.chatgpt.data.bean.AppUpdateBean
import com.ai.chatgpt.databinding.DialogAppUpdateBinding
import com.mobile.ai.chatgpt.R
import com.base.common.utils.device.DeviceUtils
import com.chat.app.ui.listener.CancelClickListener
import com.chat.app.ui.listener.UpdateClickListener
import java.text.DecimalFormat

/**
 *    desc   : 版本更新的Dialog
 */
@SuppressLint("StringFormatMatches")
class AppUpdateDialog(context: Context, appUpdateInfo: AppUpdateBean) :
    Dialog(context, R.style.DialogTheme) {

    /**
     * DEFAULT_CODE is not read anywhere in this class.
     */
    companion object {
        // 默认的整型数值
        private const val DEFAULT_CODE = 0
    }

    // 上次点击的时间
    var lastClickTime = 0L
    // app更新info
    val updateInfo = appUpdateInfo
    // viewBinding，Dialog对应的viewBinding
    var binding = DialogAppUpdateBinding.inflate(layoutInflater)
    // 保留两位小数的格式
    val decimalFormat = DecimalFormat("0.00")

    // 设置view参数
    init {
        // 设置view
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(DeviceUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // 设置点击外部dialog不消失
        setCanceledOnTouchOutside(false)

        // 点击取消
        binding.tvCancel.setOnClickListener(CancelClickListener(this))

        // The version name fills the placeholder in R.string.version, so the tip shows the new
        // version.
        binding.tvVersionTips.text = context.getString(R.string.version,appUpdateInfo.versionName)

        // 点击更新
        binding.tvUpdate.setOnClickListener(UpdateClickListener(context,this))

        // 强制更新样式
        if (appUpdateInfo.isForceUpdate) {
            // A forced update hides both the cancel button and its divider, outside touches are
            // already ignored, and Back no longer cancels, so the dialog offers no cancel choice.
            binding.tvCancel.visibility = View.GONE
            binding.line.visibility = View.GONE
            setCancelable(false)
        } else {
            // Both branches set visibility explicitly, so the layout's own defaults never decide
            // whether cancel shows.
            binding.tvCancel.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
        }
    }

}
