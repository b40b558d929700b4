package com.ai.chatgpt.ui.adapter

import com.ai.chatgpt.data.bean.ChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R

class ChatGptAdapter : BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat) {
    init {
        // Clicks on copy and cancel go to the adapter's child click listener; registered before
        // any row holder is created, so every holder gets it.
        addChildClickViewIds(R.id.ll_copy, R.id.tv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        // Sent messages show only the user bubble. Replies show the AI bubble, and their copy row
        // stays hidden while the reply is loading.
        when {
            item.isSend -> {
                holder.setText(R.id.tv_me_content, item.content)
                holder.setGone(R.id.tv_me_content, false)
                holder.setGone(R.id.tv_ai_content, true)
                holder.setGone(R.id.ll_copy, true)
            }
            else -> {
                holder.setText(R.id.tv_ai_content, item.content)
                holder.setGone(R.id.tv_me_content, true)
                holder.setGone(R.id.tv_ai_content, false)
                holder.setGone(R.id.ll_copy, item.isLoading)
            }
        }
        // The loading row follows isLoading on both sides.
        holder.setGone(R.id.ll_loading, !item.isLoading)
    }
}
