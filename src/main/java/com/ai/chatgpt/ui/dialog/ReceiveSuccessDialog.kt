/*
 * Shows a reward-received dialog at 280dp wide whose amount line depends on isSign, with the close
 * and receive buttons routed to listener objects that are given this dialog. receiveSuccessBlock
 * is kept as a public property, so code holding the dialog can call it.
 */
package com.ai.chatgpt.ui.dialog

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ai.chatgpt.databinding.DialogReceiveSuccessBinding
import com.mobile.ai.chatgpt.R
import com.base.common.utils.device.DeviceUtils
import com.chat.app.ui.listener.ReceiveClickListener
import com.chat.app.ui.listener.ReceiveCloseClickListener
import com.chat.app.manager.AdManager

/**
 *    desc   : 领取成功的Dialog
 */
class ReceiveSuccessDialog(
    activity: FragmentActivity,
    isSign: Boolean,
    val receiveSuccessBlock: () -> Unit
) : Dialog(activity, R.style.DialogTheme) {

    companion object {
        // 默认的整型数值
        private const val DEFAULT_INT = 0
    }

    // viewBinding，Dialog对应的viewBinding
    var binding = DialogReceiveSuccessBinding.inflate(layoutInflater)

    // 设置view参数
    init {
        // 设置view
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(DeviceUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        binding.ivClose.setOnClickListener(ReceiveCloseClickListener(this))

        //设置试用金额
        binding.tvTrialsAccount.text = activity.getString(
            R.string.trials_account, if (isSign) {
                // isSign picks the sign-in score, otherwise the game trials value; if
                // AdManager.myConfig or the chosen field is null, 0 is formatted instead, so a
                // missing config with isSign true shows 0.
                AdManager.myConfig?.signScoreConfig ?: DEFAULT_INT
            } else {
                AdManager.myConfig?.gameTrialsConfig ?: DEFAULT_INT
            }
        )

        //点击领取
        binding.tvReceive.setOnClickListener(ReceiveClickListener(this))

        // 设置点击外部dialog不消失
        setCanceledOnTouchOutside(false)
    }

}
