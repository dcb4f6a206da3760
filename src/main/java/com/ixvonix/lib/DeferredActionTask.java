/*
 * Runnable that delivers one long value to a target chosen by type. Type 4 treats the value as a
 * percentage along the painting screen's progress bar and moves the gift icon to that point. Types
 * 3 and 5 and the default branch forward the value to SDK methods, and the default covers every
 * type other than 3, 4 and 5.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionTask implements Runnable
{
    public final int type;
    public final Object target;
    public final long value;

    public DeferredActionTask(final Object target, final long value, final int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final long value = this.value;
        final Object target = this.target;
        switch (this.type) {
            case 5: {
                PreloadMediaSource.e((PreloadMediaSource)target, value);
                return;
            }
            case 4: {
                // Type 4 needs the activity's ivGift and progressBar already set; each unset one
                // raises Kotlin's uninitialized-property exception.
                final PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity)target;
                final View ivGift = paintingTaskActivity.ivGift;
                if (ivGift == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                    throw null;
                }
                // Visibility 0 is VISIBLE and 8 is GONE, chosen from the gift's availability; the
                // position is updated either way.
                ivGift.setVisibility(GiftManagerCompanion.get(paintingTaskActivity).isGiftAvailable() ? 0 : 8);
                // Orientation 2 is landscape: the bar is measured along its height and the icon
                // moves vertically; otherwise it is measured along its width and the icon moves
                // horizontally.
                if (paintingTaskActivity.getResources().getConfiguration().orientation == 2) {
                    final View progressBar = paintingTaskActivity.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    // value percent of the bar's length, minus half of dpToPx(26): a 1000 px bar
                    // at value 40 with dpToPx(26) = 52 gives 400 - 26 = 374.
                    final float n = (float) progressBar.getHeight() * value / 100 - ContextHolder.dpToPx(26.0f) / 2;
                    final View ivGift2 = paintingTaskActivity.ivGift;
                    if (ivGift2 != null) {
                        // Negated, so a larger value gives a more negative Y offset, which moves
                        // the view up.
                        ivGift2.setTranslationY(-n);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                        throw null;
                    }
                }
                else {
                    final View progressBar2 = paintingTaskActivity.progressBar;
                    if (progressBar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    final float n2 = (float) progressBar2.getWidth() * value / 100 - ContextHolder.dpToPx(26.0f) / 2;
                    final View ivGift3 = paintingTaskActivity.ivGift;
                    if (ivGift3 != null) {
                        ivGift3.setTranslationX(n2);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                MRAIDPresenter.b((MRAIDPresenter)target, value);
                return;
            }
            default: {
                com.ironsource.hm.t((com.ironsource.hm)target, value);
                return;
            }
        }
    }
}
