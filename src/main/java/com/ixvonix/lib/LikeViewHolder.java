/*
 * Item view holder that looks up the like icon and the like count views once, at construction, so
 * binding code can use the fields directly.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class LikeViewHolder extends ItemViewHolder {

    public final AppCompatImageView likeIcon;
    public final AppCompatTextView likeCount;

    public LikeViewHolder(View view, PaintingTaskListener listener) {
        super(view, listener, 0);

        View findViewById = view.findViewById(R.id.iv_like);
        // Throws at construction when the layout lacks this id, instead of failing later when the
        // view is first used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        likeIcon = (AppCompatImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_like_count);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        likeCount = (AppCompatTextView) findViewById2;
    }
}
