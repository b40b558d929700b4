// Stand-in for RWidgetHelper's RView (not served): a plain View, as this app only inflates it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RView extends View {
    public RView(Context context, AttributeSet attrs) {
        // Corner, border and state background attributes are ignored, unlike in the library.
        super(context, attrs);
    }
}
