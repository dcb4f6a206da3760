/*
 * A bottom-sheet dialog fragment that previews a living painting task and offers watch-ad,
 * continue and close actions. onCreate sets the style, onCreateView inflates the layout and builds
 * the binding, and onViewCreated fills it in. It reads the task from the "taskInfo" argument,
 * resizes the card for wallpapers, loads the preview with Glide, wires throttled click listeners
 * and reports two analytics events. onViewCreated depends on the binding set in onCreateView, and
 * it dismisses the dialog when the argument is missing.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.io.Serializable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UnlockLivingTaskDialog extends BaseDialogFragment {

    /**
     * The binding is set only in onCreateView, and reading it before then throws the
     * uninitialized-property exception.
     */
    public MonetizationHelper binding;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. It is set in onCreate because the style must
        // be chosen before the dialog is created.
        setStyle(1, R.style.BottomSheetDialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_unlock_living_task_layout, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the exact
        // view that was absent. If iv_preview is missing, for example, its resource name appears
        // in the message.
        int missingId = R.id.cv_preview;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_preview);
        if (cardView != null) {
            missingId = R.id.iv_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (appCompatImageView != null) {
                missingId = R.id.iv_preview;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_preview);
                if (appCompatImageView2 != null) {
                    missingId = R.id.ll_watch_ad;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_watch_ad);
                    if (linearLayout != null) {
                        missingId = R.id.tv_continue;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_continue);
                        if (appCompatTextView != null) {
                            missingId = R.id.tv_desc;
                            // The two description text views and the title are only checked for
                            // presence and are not kept in the binding.
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc)) != null) {
                                missingId = R.id.tv_desc_title;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc_title)) != null) {
                                    missingId = R.id.tv_title;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new MonetizationHelper(constraintLayout, cardView, appCompatImageView, appCompatImageView2, linearLayout, appCompatTextView, 4);
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any required child is missing. getResourceName returns the full
        // "package:type/name" form of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        // A missing argument, or one that is not a PaintingTaskBrief, yields null.
        Serializable serializable = arguments != null ? arguments.getSerializable("taskInfo") : null;
        final PaintingTaskBrief paintingTaskBrief = serializable instanceof PaintingTaskBrief ? (PaintingTaskBrief) serializable : null;
        if (paintingTaskBrief == null) {
            // Dismissing with state loss allowed avoids a crash if the state has already been
            // saved. Returning here keeps the binding untouched.
            dismissAllowingStateLoss();
            return;
        }
        MonetizationHelper binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only wallpaper tasks resize the preview card, to 150 by 273 dp with a 15 dp top margin,
        // converted to pixels. If the card's params are not MarginLayoutParams, nothing changes.
        if (paintingTaskBrief.isWallPaper()) {
            ViewGroup.LayoutParams layoutParams = ((CardView) binding.config).getLayoutParams();
            marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.width = (int) ContextHolder.dpToPx(150.0f);
                marginLayoutParams.height = (int) ContextHolder.dpToPx(273.0f);
                marginLayoutParams.topMargin = (int) ContextHolder.dpToPx(15.0f);
            }
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.content;
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String previewPath = PaintingTaskBriefKt.getPreviewPath(paintingTaskBrief, context);
        // A local preview path is preferred, and a null or whitespace-only path falls back to the
        // remote preview.
        if (previewPath == null || StringsKt.isBlank(previewPath)) {
            Glide.with(appCompatImageView).load(paintingTaskBrief.getPreview(false, false)).into(appCompatImageView);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(appCompatImageView).load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(appCompatImageView);
        }
        // Each click listener ignores repeat taps within 200 ms. The watch-ad layout's callback
        // gets the task brief and this dialog, and the continue text and the other image view get
        // DialogClickListener selectors 0 and 1.
        AdDebugConfig.setThrottledClickListener(200L, (LinearLayout) binding.state, new BooleanCallback(9, paintingTaskBrief, this));
        AdDebugConfig.setThrottledClickListener(200L, (AppCompatTextView) binding.helper, (kotlin.jvm.functions.Function1) new DialogClickListener(this, 0));
        AdDebugConfig.setThrottledClickListener(200L, (AppCompatImageView) binding.extra, (kotlin.jvm.functions.Function1) new DialogClickListener(this, 1));
        Analytics analytics = AnalyticsHolder.analytics;
        // Both events carry the task id as "cardName", in separately built bundles.
        Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("cardName", paintingTaskBrief.getId())), "Animation_feature_modal_show");
        Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("cardName", paintingTaskBrief.getId())), "Animated_notify_onCreate");
    }
}
