/*
 * Shared OnReceiveContentViewBehavior that returns the received content unchanged, so none of it
 * is consumed and the caller must handle all of it.
 */
package ui.menu;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class IdentityContentBehavior implements OnReceiveContentViewBehavior {
    public static final IdentityContentBehavior INSTANCE = new IdentityContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
