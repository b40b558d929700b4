/*
 * Binds each chat row from its ChatBean. A sent row shows only the user text, and any other row
 * shows the AI text, with the copy control hidden while it is loading. The loading indicator is
 * visible exactly when isLoading is set.
 */
package com.ai.chatgpt.ui.chatgpt

import com.ai.chatgpt.data.bean.ChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R

class ChatGptAdapter :
    BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat) {
    init {
        // Registered before any row holder is created, so every holder gets the activity's child
        // click listener for copy and cancel.
        addChildClickViewIds(R.id.ll_copy, R.id.tv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        if (item.isSend) {
            holder.setText(R.id.tv_me_content, item.content)
            holder.setGone(R.id.tv_me_content, false)
            holder.setGone(R.id.tv_ai_content, true)
            holder.setGone(R.id.ll_copy, true)
        } else {
            holder.setText(R.id.tv_ai_content, item.content)
            holder.setGone(R.id.tv_me_content, true)
            holder.setGone(R.id.tv_ai_content, false)
            // The row switches from loading to copyable when the activity clears isLoading and
            // calls notifyItemChanged.
            holder.setGone(R.id.ll_copy, item.isLoading)
        }
        holder.setGone(R.id.ll_loading, !item.isLoading)
    }
}
