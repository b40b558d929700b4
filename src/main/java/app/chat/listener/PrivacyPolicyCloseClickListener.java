/*
 * Finishes the privacy policy activity on click, returning to whichever screen started it, such as
 * settings.
 */
package app.chat.listener;

import android.view.View;

import com.openai.chatgpt.ui.chatgpt.PrivacyPolicyActivity;

public final class PrivacyPolicyCloseClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity privacyActivity;

    public PrivacyPolicyCloseClickListener(final PrivacyPolicyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public final void onClick(final View view) {
        privacyActivity.finish();
    }
}
