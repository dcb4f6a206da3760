/*
 * Play-music button that inflates a layout holding a play icon and a loading progress bar and
 * keeps both as fields. Click listeners go on the icon only, and each is wrapped in
 * MultiModeClickListener with mode 2 before being attached.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.MultiModeClickListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 播放音乐按钮
 */
public final class PlayMusicButtonView extends ConstraintLayout {
    public PlayMusicButtonView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, so both findViewById lookups below search it and
        // throw if an id is missing.
        LayoutInflater.from(context).inflate(R.layout.layout_play_music_button, this, true);
        View findViewById = findViewById(R.id.iv_play_music);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.playIconView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.pb_loading_music);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.loadingProgressBar = (ProgressBar) findViewById2;
    }

    public final void setButtonOnClickListener(@NotNull OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.playIconView.setOnClickListener(new MultiModeClickListener(onClickListener, 2));
    }

    public final AppCompatImageView playIconView;
    /**
     * Exposed for callers to show or hide while music loads; nothing in this class changes its
     * visibility.
     */
    public final ProgressBar loadingProgressBar;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
