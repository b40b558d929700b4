/*
 * Shows up to eight games, each with an icon loaded by Glide, a title and one of three action
 * buttons chosen by adStatus. The icon load is skipped when the view's context is an activity that
 * is already destroyed, because Glide cannot start a request for it.
 */
package com.ai.chatgpt.ui.chatgpt

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ai.chatgpt.data.bean.GameInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R

class GameAdapter : BaseQuickAdapter<GameInfo, BaseViewHolder>(R.layout.item_game) {
    override fun convert(holder: BaseViewHolder, item: GameInfo) {
        val v = holder.getView<ImageView>(R.id.iv_game)
        val iconUrl: String? = item.iconUrl
        val context = v.context
        // Skip loading the icon when the hosting activity is already destroyed
        if (context != null && (context !is Activity || !context.isDestroyed)) {
            val request: RequestBuilder<Drawable> =
                Glide.with(context).asDrawable().load(iconUrl)
            request.into(v)
        }
        holder.setText(R.id.tv_game_name, item.titleName)
        // Status 1 shows only the launcher button, 2 only the get button, and any other value only
        // the install button.
        when (item.adStatus) {
            1 -> {
                holder.setGone(R.id.tv_install, true)
                holder.setGone(R.id.tv_launcher, false)
                holder.setGone(R.id.tv_get, true)
            }

            2 -> {
                holder.setGone(R.id.tv_install, true)
                holder.setGone(R.id.tv_launcher, true)
                holder.setGone(R.id.tv_get, false)
            }

            else -> {
                holder.setGone(R.id.tv_install, false)
                holder.setGone(R.id.tv_launcher, true)
                holder.setGone(R.id.tv_get, true)
            }
        }
    }

    /**
     * Caps the row count at eight; for example, 12 games give 8 rows and 3 games give 3. Items
     * past the eighth are never bound.
     */
    override fun getItemCount(): Int {
        if (data.size == 0) {
            return 0
        }
        return if (data.size > 8) {
            8
        } else {
            data.size
        }
    }
}
