/*
 * Returns each received ContentInfoCompat unchanged, consuming none of it, so all content stays as
 * remaining.
 */
package com.ixvonix.lib;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;


public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
