package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract void setUpViews();

    /**
     * A null view is ignored.
     */
    public final void setupInsets(View view) {
        if (view != null) {
            ViewCompat.G(view, new WindowInsetsHandler(view, 0));
        }
    }
}
