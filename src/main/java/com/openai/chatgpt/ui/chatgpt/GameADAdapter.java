/*
 * Binds GameInfo entries to item_game_ad rows: it loads the icon with Glide, shows the title and a
 * points label taken from the shared GameAppCache config, and uses the entry's ad status to choose
 * which of the install, launch and get actions is visible.
 */
package com.openai.chatgpt.ui.chatgpt;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.util.game.GameAppCache;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.GameInfo;
import com.openai.chatgpt.data.bean.MyConfigBean;

public final class GameADAdapter extends BaseQuickAdapter<GameInfo, BaseViewHolder> {

    public GameADAdapter() {
        super(R.layout.item_game_ad, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GameInfo gameInfo) {
        ImageView imageView = holder.getView(R.id.iv_game);
        String iconUrl = gameInfo.getIconUrl();
        Context context = imageView.getContext();
        // Skip loading the icon once the hosting activity is gone
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isDestroyed())) {
            Glide.with(context).load(iconUrl).into(imageView);
        }
        holder.setText(R.id.tv_game_name, gameInfo.getTitleName());
        MyConfigBean configBean = GameAppCache.configBean;
        // With no cached config the label reads "+0"; a trials value of 50 would read "+50".
        holder.setText(R.id.tv_ad_game_points, "+" + (configBean != null ? configBean.getGameTrialsConfig() : 0));
        // Status 1 shows launch, status 2 shows only get, and any other value shows install; the
        // shared line after the switch hides get for status 1 and the default case.
        switch (gameInfo.getAdStatus()) {
            case 1: {
                holder.setGone(R.id.tv_install, true);
                holder.setGone(R.id.tv_launcher, false);
                break;
            }
            case 2: {
                holder.setGone(R.id.tv_install, true);
                holder.setGone(R.id.tv_launcher, true);
                holder.setGone(R.id.tv_get, false);
                // Returns early so the shared hide of tv_get below does not undo showing it.
                return;
            }
            default: {
                holder.setGone(R.id.tv_install, false);
                holder.setGone(R.id.tv_launcher, true);
            }
        }
        holder.setGone(R.id.tv_get, true);
    }
}
