// Stand-in for RWidgetHelper's text helper (not served): only the member this app calls.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper {
    private final TextView view;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    /** Sets the view's normal background colour. */
    public RTextViewHelper setBackgroundColorNormal(int color) {
        // Sets the background for every state, not only the normal one.
        view.setBackgroundColor(color);
        return this;
    }
}
