/*
 * Shows image themes as an icon and a label. The row whose layout position equals selectedPosition
 * gets a gradient border; -1 means no row has it.
 */
package com.ai.chatgpt.ui.adapter

import android.app.Activity
import android.widget.FrameLayout
import com.ai.chatgpt.data.bean.ImageThemeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R
import me.jessyan.autosize.AutoSize

class ImgThemeAdapter :
    BaseQuickAdapter<ImageThemeBean, BaseViewHolder>(R.layout.item_image_theme) {

    // 当前选中项的索引
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: ImageThemeBean) {
        // The cast needs the adapter's context to be an Activity. Density is recomputed for a
        // 360-wide design before each row is bound.
        AutoSize.autoConvertDensity(context as Activity, 360f, true)
        holder.setImageResource(R.id.iv_theme_img, item.imgId)
        holder.setText(R.id.tv_theme_text, context.getString(item.stringId))
        val flContent = holder.getView<FrameLayout>(R.id.fl_content)
        // 选中项显示渐变边框
        if (selectedPosition == holder.layoutPosition) {
            flContent.background =
                context.resources.getDrawable(R.drawable.shape_gradient_img_border_8)
        } else {
            // Holders are recycled, so the border must be cleared here, or a reused holder would
            // keep it.
            flContent.background = null
        }
    }
}
