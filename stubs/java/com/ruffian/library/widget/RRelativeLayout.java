// Stand-in for RWidgetHelper's RRelativeLayout (not served): a plain RelativeLayout, as this app only inflates it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context, AttributeSet attrs) {
        // Corner, border and state background attributes are ignored, unlike in the library.
        super(context, attrs);
    }
}
