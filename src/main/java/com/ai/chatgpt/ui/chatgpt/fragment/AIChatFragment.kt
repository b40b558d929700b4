/*
 * Runs a chat screen. Typed text becomes a user bubble plus a loading reply bubble, and both share
 * one millisecond timestamp as chatKey. The view model is asked for the answer under that same
 * key, and addOrUpdateMessage matches replies back by it, spending one trial and one ad-managed
 * use per completed reply. initView stores its keyboard layout listener in a view tag, and
 * onDestroyView reads that tag to detach it, so the two must stay paired. When no uses remain,
 * sending opens a dialog that forwards confirmation to confirmListener.
 */
package com.ai.chatgpt.ui.chatgpt.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.chatgpt.data.bean.ChatBean
import com.ai.chatgpt.databinding.FragmentAiChatBinding
import com.ai.chatgpt.manager.AdManager
import com.ai.chatgpt.ui.adapter.ChatGptAdapter
import com.ai.chatgpt.ui.chatgpt.listener.ChatObserver
import com.ai.chatgpt.ui.chatgpt.listener.EnterKeyListener
import com.ai.chatgpt.ui.chatgpt.listener.ItemChildClickListener
import com.ai.chatgpt.ui.chatgpt.listener.ItemLongClickListener
import com.ai.chatgpt.ui.chatgpt.listener.ScrollToBottomTask
import com.ai.chatgpt.ui.chatgpt.listener.SendClickListener
import com.ai.chatgpt.ui.chatgpt.listener.WindowLayoutListener
import com.ai.chatgpt.viewmodel.ChatGptViewModel
import com.ai.chatgpt.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.common.util.keyboard.KeyboardHeightUtils
import com.common.util.keyboard.SoftInputGlobalLayoutListener
import com.ld.base.ui.BaseFragment
import com.mobile.ai.chatgpt.R

class AIChatFragment : BaseFragment<FragmentAiChatBinding>() {
    val chatAdapter by lazy { ChatGptAdapter() }
    private val chatViewModel by lazy {
        ViewModelProvider(this)[ChatGptViewModel::class.java]
    }
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }
    private val chatList = ArrayList<ChatBean>()

    /**
     * Set by the host. While it is null, confirming the tips dialog does nothing further.
     */
    var confirmListener: ConfirmListener? = null

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentAiChatBinding {
        return FragmentAiChatBinding.inflate(layoutInflater)
    }

    override fun initData() {
        chatAdapter.setList(chatList)
        chatViewModel.chatLiveData.observe(this, ChatObserver(this))
    }

    override fun initView() {
        requireActivity().apply {
            val listener = WindowLayoutListener(this@AIChatFragment)
            // The no-limits flag is cleared when present, before the window's hidden height is
            // read below.
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            val root = window.findViewById<FrameLayout>(android.R.id.content)
            val blockHeight = intArrayOf(KeyboardHeightUtils.getInvisibleHeight(window))
            val globalLayoutListener = SoftInputGlobalLayoutListener(window, blockHeight, listener)
            root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // Tag -8 keeps the layout listener so it can be removed in onDestroyView
            root.setTag(-8, globalLayoutListener)
        }
        (binding as FragmentAiChatBinding?)?.scrollview?.fullScroll(View.FOCUS_DOWN)
        (binding as FragmentAiChatBinding?)?.rcyChat?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chatAdapter
        }
        chatAdapter.setOnItemChildClickListener(ItemChildClickListener(this))
        chatAdapter.setOnItemLongClickListener(ItemLongClickListener(this))
        (binding as FragmentAiChatBinding?)?.ivSend?.setOnClickListener(SendClickListener(this))
        (binding as FragmentAiChatBinding?)?.etContent?.setOnKeyListener(EnterKeyListener(this))
    }

    /**
     * Appends a bubble when the message is outgoing or still loading; otherwise it completes the
     * first incoming bubble with a matching chatKey. Example: sendMessage at time T adds
     * (isSend=true, key T), then (isSend=false, loading, key T). A later call with isSend=false,
     * isLoading=false and key T rewrites that second bubble in place.
     */
    fun addOrUpdateMessage(isSend: Boolean, message: String, isLoading: Boolean, chatKey: Long) {
        if (isSend || isLoading) {
            val newMessage = ChatBean(message, isSend, !isSend, isLoading, chatKey)
            chatAdapter.data.add(newMessage)
            chatAdapter.notifyItemInserted(chatAdapter.data.size - 1)
        } else {
            val existingMessage = chatAdapter.data.firstOrNull { it.chatKey == chatKey && !it.isSend }
            existingMessage?.isLoading = false
            // Full-width commas and question marks are stripped before trimming, so "a，b？ " is
            // shown as "ab".
            existingMessage?.content =
                message.replace("，", "").replace("？", "").trim()
            // Counters drop only when a matching placeholder exists, so a reply with an unknown
            // key neither changes the list nor spends a use.
            if (existingMessage != null) {
                chatAdapter.notifyItemChanged(chatAdapter.data.indexOf(existingMessage))
                userViewModel.subTrials(1)
                AdManager.reduceTimes(1)
            }
        }
        (binding as FragmentAiChatBinding?)?.scrollview?.postDelayed(ScrollToBottomTask(this), 200)
    }

    fun sendMessage() {
        val contentText = (binding as FragmentAiChatBinding?)?.etContent?.text
        // Empty or missing input only shows a toast; nothing is added or sent.
        if (contentText.isNullOrEmpty()) {
            ToastUtils.a(getString(R.string.please_input))
            return
        }
        // Any value other than zero, negative included, lets the message go out.
        if (AdManager.getRemainingTimes() != 0) {
            val currentTime = System.currentTimeMillis()
            // Both bubbles use the same currentTime, which is also the key passed to
            // sendChatMessage, so the reply can find its placeholder.
            addOrUpdateMessage(true, contentText.toString(), false, currentTime)
            val replyText = getString(R.string.replying)
            addOrUpdateMessage(false, replyText, true, currentTime)
            (binding as FragmentAiChatBinding?)?.etContent?.setText("")
            chatViewModel.sendChatMessage(contentText.toString(), currentTime, 4000)
        } else {
            val tipsDialog = TipsDialog(requireActivity()) {
                confirmListener?.onConfirm()
            }
            tipsDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the activity's content view from keeping a WindowLayoutListener
        // that refers to this fragment after its view is gone.
        val root = requireActivity().window.findViewById<View>(android.R.id.content)
        if (root != null) {
            (root.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)?.let { globalLayoutListener ->
                root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Called when the user confirms the dialog shown once no uses remain.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
