// Stand-in for RWidgetHelper's RImageView (not served): a plain ImageView, as this app only inflates it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    public RImageView(Context context, AttributeSet attrs) {
        // Corner and border attributes in attrs are ignored, unlike in the library.
        super(context, attrs);
    }
}
