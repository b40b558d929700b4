/*
 * Shows a list of style options as radio buttons where at most one is on. selectedPosition holds
 * that row's index, or -1 for none, and selectItem keeps it in step with each item's isCheck flag.
 * convert draws the check from selectedPosition, not from isCheck.
 */
package com.ai.chatgpt.ui.adapter

import android.widget.RadioButton
import com.ai.chatgpt.data.bean.StyleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R

class ArtistStyleAdapter :
    BaseQuickAdapter<StyleBean, BaseViewHolder>(R.layout.item_artist_style) {

    // 当前选中的 RadioButton 索引
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: StyleBean) {
        // 设置 RadioButton 文本
        holder.setText(R.id.rb_artist_text, context.getString(item.stringId))
        // 设置 RadioButton 的选中状态
        val radioButton = holder.getView<RadioButton>(R.id.rb_artist_text)
        radioButton.isChecked = selectedPosition == holder.layoutPosition
    }

    // 处理选中状态的方法
    fun selectItem(position: Int) {
        // Tapping the selected row again clears the selection. position must be a valid index into
        // data.
        if (position == selectedPosition) {
            // 如果点击的是已选中的项，取消选中
            selectedPosition = -1
            data[position].isCheck = false
            notifyItemChanged(position)
        } else {
            // 否则选中当前项，并取消之前选中的项
            if (selectedPosition != -1) data[selectedPosition].isCheck = false
            // The old item's flag is cleared first, while selectedPosition still holds the old
            // index.
            data[position].isCheck = true
            selectedPosition = position
            // 更新所有项的状态
            notifyDataSetChanged()
        }
    }
}
