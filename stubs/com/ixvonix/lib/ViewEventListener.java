// Stand-in for com.facebook.ads.internal.api.AdComponentViewApi (Meta Audience Network SDK, not served here), under the name the app's build gives it: what an ad view hears of its window.
package com.ixvonix.lib;

import android.view.View;

public interface ViewEventListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onVisibilityChanged(View view, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);
}
