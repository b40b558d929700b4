/*
 * Adds horizontal gaps around RecyclerView grid cells and sets no vertical gap. The first column
 * gets a full gap on its left and half a gap on its right, and the last column gets the reverse.
 * The gap is 15 dp, converted to pixels in the constructor.
 */
package com.ai.chatgpt.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import support.app.ui.util.screen.ScreenUtils;

import common.core.app.log.Logger;

public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing = 15;
    public int spanCount;
    public int availableWidth;

    public CustomGridItemDecoration(int spanCount) {
        this.spanCount = spanCount;
        // 计算可用空间
        int itemWidth = ScreenUtils.dp2px(157);
        availableWidth = ScreenUtils.getScreenWidth() - (spanCount * itemWidth);
        spacing = ScreenUtils.dp2px(15);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);// 获取当前项的位置

        // Column index of the item; with spanCount 2, position 5 gives column 1, the last column,
        // so it gets spacing/2 on the left and spacing on the right.
        int mode = position % spanCount;
        int itemWidth = availableWidth / spanCount;
        // 计算间距
        outRect.top = 0;
        outRect.bottom = 0;
        Logger.log("mode:"+mode);
        if (mode == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else if (mode == spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }
    }
}
