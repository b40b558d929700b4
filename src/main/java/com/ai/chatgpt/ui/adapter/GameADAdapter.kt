/*
 * Shows game entries with an icon, a title and a points label. Each row shows one of three action
 * views, chosen by the item's adStatus.
 */
package com.ai.chatgpt.ui.adapter

import appkit.ai.chat.util.AdManager
import com.ai.chatgpt.data.bean.GameInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.ai.chatgpt.R
import shared.app.base.ext.image.DeviceUtils

class GameADAdapter : BaseQuickAdapter<GameInfo, BaseViewHolder>(R.layout.item_game_ad) {
    override fun convert(holder: BaseViewHolder, item: GameInfo) {
        DeviceUtils.loadImage(holder.getView(R.id.iv_game), item.iconUrl)
        holder.setText(R.id.tv_game_name, item.titleName)
        // The label shows "+0" when either the config or gameTrialsConfig is null; a value of 5
        // gives "+5".
        holder.setText(
            R.id.tv_ad_game_points,
            "+${AdManager.config?.gameTrialsConfig ?: 0}"
        )
        // Exactly one of the three views stays visible: 1 shows tv_launcher, 2 shows tv_get, and
        // any other value shows tv_install.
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
}
