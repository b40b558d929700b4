// Stand-in for RWidgetHelper's RLinearLayout (not served): a plain LinearLayout, as this app only inflates it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context, AttributeSet attrs) {
        // Corner, border and state background attributes are ignored, unlike in the library.
        super(context, attrs);
    }
}
