package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /** Scrolls the page back to its top (the pages override either name). */
    public void setUpViews() {
        scrollToTop();
    }

    public void scrollToTop() {
    }

    /**
     * A null view is ignored.
     */
    public final void setupInsets(View view) {
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsHandler(view, 0));
        }
    }
}
