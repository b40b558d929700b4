/*
 * Binds ChatBean items to item_chat rows for a chat list: a sent message appears in the user's
 * text view, a received one in the AI text view with a copy control, and a loading indicator shows
 * while an item is loading. Taps on the copy and cancel views reach the adapter's child-click
 * listener.
 */
package com.openai.chatgpt.ui.chatgpt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.ChatBean;

public final class ChatGptAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public ChatGptAdapter() {
        super(R.layout.item_chat, null);
        // Registered before any row holder is created, so every holder reports copy and cancel
        // through the child-click listener.
        addChildClickViewIds(R.id.ll_copy, R.id.tv_cancel);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatBean chatBean) {
        if (chatBean.isSend()) {
            holder.setText(R.id.tv_me_content, chatBean.getContent());
            holder.setGone(R.id.tv_me_content, false);
            holder.setGone(R.id.tv_ai_content, true);
            holder.setGone(R.id.ll_copy, true);
        } else {
            holder.setText(R.id.tv_ai_content, chatBean.getContent());
            holder.setGone(R.id.tv_me_content, true);
            holder.setGone(R.id.tv_ai_content, false);
            // The copy control stays hidden while a reply is still loading.
            holder.setGone(R.id.ll_copy, chatBean.isLoading());
        }

        // This applies to both sent and received items, so a sent item marked loading also shows
        // the indicator.
        holder.setGone(R.id.ll_loading, !chatBean.isLoading());

    }

}
