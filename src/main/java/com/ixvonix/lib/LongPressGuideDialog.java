package com.ixvonix.lib;

import android.view.View;

/**
 * Shown once on the colouring screen: a long press on the picture picks the colour of the
 * region under the finger. Closing it records that it was shown ("prefLongPressGuideShown").
 */
public final class LongPressGuideDialog extends SimpleMessageDialog {

    @Override
    protected void bind(View root) {
        titleView.setText(R.string.long_press_guide_title);
        setMessage(getString(R.string.long_press_guide_message));
        okView.setText(R.string.long_press_guide_ok);
        okView.setOnClickListener(v -> {
            MiscPrefs.putBoolean(v.getContext(), "prefLongPressGuideShown", true);
            dismissAllowingStateLoss();
        });
    }
}
