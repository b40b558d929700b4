/*
 * Shows saved images in a grid that can load more pages. The check mark on each row follows the
 * flags that HistoryActivity sets on each record.
 */
package com.ai.chatgpt.ui.adapter

import com.ai.chatgpt.data.bean.ImgRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R
import shared.app.base.ext.image.DeviceUtils

class HistoryImgAdapter :
    BaseQuickAdapter<ImgRecord, BaseViewHolder>(R.layout.item_history_img), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ImgRecord) {
        DeviceUtils.loadImage(holder.getView(R.id.iv_img), item.imageUrl)
        // The check mark is hidden unless showCheckImg is set, which the activity does only in
        // selection mode.
        holder.setGone(R.id.iv_select, !item.showCheckImg)
        holder.setImageResource(
            R.id.iv_select,
            if (item.isCheck) R.drawable.ic_img_select else R.drawable.ic_unselect
        )
    }
}
