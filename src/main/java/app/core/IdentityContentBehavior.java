/*
 * Receive-content behaviour that returns the incoming content unchanged, so none of it is consumed
 * and all of it passes on.
 */
package app.core;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class IdentityContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat it) {
        return it;
    }
}
