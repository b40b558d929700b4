/*
 * Shows the prompt-entry dialog at 330dp wide and wrap-content height, and routes its close,
 * create, clear-all and input-focus events to listener objects that each receive this dialog.
 * Within this class the caller's prompt callback is handed only to the create listener, together
 * with the activity. A text watcher keeps the length counter in step with the input, and touches
 * outside the dialog do not dismiss it.
 */
package com.ai.chatgpt.ui.dialog

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ai.chatgpt.databinding.DialogCahtgptBinding
import com.mobile.ai.chatgpt.R
import com.base.common.utils.device.DeviceUtils
import com.chat.app.ui.listener.ChatGptCloseClickListener
import com.chat.app.ui.listener.ClearAllClickListener
import com.chat.app.ui.listener.CreateDescriptionClickListener
import com.chat.app.ui.listener.DescriptionFocusListener

/**
 *    desc   : ChatGpt的Dialog
 */
class ChatGptDialog(activity: FragmentActivity, callback: (prompt: String) -> Unit) :
    Dialog(activity, R.style.DialogTheme) {

    companion object {
        // 默认的整型数值
        private const val DEFAULT_INT = 0
    }

    // viewBinding，Dialog对应的viewBinding
    var binding = DialogCahtgptBinding.inflate(layoutInflater)

    // 设置view参数
    init {
        // 设置view
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(DeviceUtils.dpToPx(330f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        //点击关闭
        binding.ivChatgptClose.setOnClickListener(ChatGptCloseClickListener(this))

        //点击创建
        binding.llCreateDescription.setOnClickListener(
            CreateDescriptionClickListener(
                this,
                activity,
                callback
            )
        )

        //输入框焦点监听
        binding.etDescription.onFocusChangeListener = DescriptionFocusListener(this)

        //设置消耗积分消息
        binding.tvConsumePoints.text = context.getString(R.string.img_consume, 1)

        //一键清除Prompts
        binding.tvClearAll.setOnClickListener(ClearAllClickListener(this))

        //设置输入长度监听
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            // TextWatcher requires all three callbacks, and only the after-change one does any
            // work, so these two stay empty.
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every change to the field, so typing "hello" shows "5/200"; the 200
                // is only display text here and this watcher does not cap the input.
                binding.tvTextLength.text = "${editable?.length}/200"
            }
        })
        // 设置点击外部dialog不消失
        setCanceledOnTouchOutside(false)
    }

}
