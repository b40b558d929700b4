/*
 * Ignores check-state changes; it holds no state, so one shared INSTANCE can be registered on any
 * number of checkboxes.
 */
package app.ui.dialog.listener;

import android.widget.CompoundButton;

public final class NewUserTipsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final NewUserTipsCheckedListener INSTANCE = new NewUserTipsCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }
}
