/*
 * A ScrollView that can be nested inside another scrolling container given through
 * setParent_scrollview. When a gesture starts inside it, it stops that parent from intercepting
 * touches, so this view scrolls on its own. With no parent set, it behaves as a plain ScrollView.
 */
package com.ai.chatgpt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollviewEdit extends ScrollView {

    public ScrollviewEdit(Context context) {
        super(context);
    }

    /**
     * false asks the parent to stop intercepting touch events, and true lets it intercept again.
     */
    private void setParentScrollAble(boolean scrollAble) {
        ViewGroup viewGroup = this.parent_scrollview;
        if (viewGroup != null) {
            viewGroup.requestDisallowInterceptTouchEvent(!scrollAble);
        }
    }

    public ViewGroup getParent_scrollview() {
        return this.parent_scrollview;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.parent_scrollview == null) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Action 0 is ACTION_DOWN and blocks the parent at the start of each gesture; action 1 is
        // ACTION_UP and releases it. Other actions leave the setting as it is, and each branch
        // still defers to ScrollView for its own interception decision.
        if (motionEvent.getAction() == 0) {
            motionEvent.getY();
            setParentScrollAble(false);
            return super.onInterceptTouchEvent(motionEvent);
        } else {
            if (motionEvent.getAction() == 1) {
                setParentScrollAble(true);
            } else {
                motionEvent.getAction();
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    public void setParent_scrollview(ViewGroup viewGroup) {
        this.parent_scrollview = viewGroup;
    }
    public ViewGroup parent_scrollview;
    public ScrollviewEdit(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
