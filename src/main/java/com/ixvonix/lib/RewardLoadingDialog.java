/*
 * Dialog fragment shown while a rewarded ad loads. It offers watch, diamond, ad-ticket and
 * remove-ad actions, and each mode depends on the "task_preview" argument. That argument chooses
 * the layout in onCreateView and the transparent style and view-model observers in onCreate. It
 * also sets the analytics event names. onViewCreated binds views that vary by layout and then
 * recolours them for the current theme. onStart starts the countdown timer and a spinning progress
 * image, and onStop cancels both. The static isDialogShowing flag is set by show and cleared by
 * onDismiss, so it spans every instance.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardLoadingDialog extends BaseDialogFragment {
   /**
    * Read once, when the class is first loaded, so later changes to the remote flag do not affect
    * it.
    */
   public static final boolean useLongTimeout;
   /**
    * Either 10000 ms when the remote flag was on at class load, or 5000 ms otherwise.
    */
   public static final long loadingTimeoutMillis;
   public AdTicketViewModel rewardViewModel;
   public AppCompatTextView countdownText;
   public AppCompatTextView titleText;
   public AppCompatImageView loadingProgress;
   public AppCompatImageView loadingDoneIcon;
   public RewardLoadingListener listener;
   public AppCompatImageView closeButton;
   public View watchAdContainer;
   public AppCompatImageView watchAdIcon;
   public AppCompatTextView watchAdText;
   public View unlockAllContainer;
   public View watchContainer;
   public AppCompatImageView watchIcon;
   public AppCompatTextView watchText;
   public View useDiamondContainer;
   public AppCompatTextView consumeDiamondCount;
   public AppCompatTextView floatingDiamondCount;
   public AppCompatTextView floatingAdTicketCount;
   public View useAdTicketContainer;
   public ViewGroup removeAdContainer;
   public ConstraintLayout removeAdLayout;
   public AppCompatTextView removeAdOriginalPrice;
   public BillingViewModel billingViewModel;
   public View clUnlockContainer;
   /**
    * Built with this dialog, started in onStart and cancelled in onStop, so it restarts each time
    * the dialog becomes visible again.
    */
   public final LoadingCountdownTimer countdownTimer = new LoadingCountdownTimer(this);
   /**
    * Static, so it reflects the last show/dismiss of any instance, not of this one.
    */
   public static boolean isDialogShowing = false;

   // 远程开关打开时使用更长的加载超时
   static {
      // The assignment inside the condition stores the flag and picks the timeout in one step. For
      // example, a true flag gives 10000 ms.
      loadingTimeoutMillis = (useLongTimeout = AdRemoteConfig.getInstance().isSkyCrownRegulationExistence()) ? 10000L : 5000L;
   }

   public RewardLoadingDialog() {
      // 动画只在此处配置，未被保存或启动
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setRepeatCount(0);
      animator.setDuration(800L);
      // These holders and the IntRefs are shared between the two listeners below, so both can read
      // and write the same values. secondNumber is passed to both.
      Ref.ObjectRef firstValue = new Ref.ObjectRef();
      Ref.ObjectRef secondValue = new Ref.ObjectRef();
      Ref.ObjectRef thirdValue = new Ref.ObjectRef();
      Ref.ObjectRef fourthValue = new Ref.ObjectRef();
      Ref.IntRef firstNumber = new Ref.IntRef();
      Ref.IntRef secondNumber = new Ref.IntRef();
      animator.addListener(new IndexedAnimatorListener(3, this, secondNumber));
      animator.addUpdateListener(new DialogAnimatorUpdateListener(firstValue, secondValue, this, thirdValue, fourthValue, firstNumber, secondNumber));
   }

   /**
    * True only in the "unlock_pics" mode and only when the remote flag is on now. Unlike
    * useLongTimeout, the flag is re-read on each call, using this fragment's context.
    */
   public final boolean isRewardUnlockEnabled() {
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         if (AdRemoteConfig.getInstance(this.getContext()).isSkyCrownRegulationExistence()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Switches the dialog from its loading state to its ready state: hides the countdown and
    * spinner, shows the done icon and enables the watch buttons. The countdown, spinner and done
    * icon must already be bound, or this throws. The watch views are optional because some layouts
    * lack them, and missing ones are skipped.
    */
   public static final void showDoneState(RewardLoadingDialog dialog) {
      View view = dialog.countdownText;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvLoadingCountdown");
      }

      // 8 is View.GONE, so the countdown takes no space once loading is done.
      view.setVisibility(8);
      view = dialog.loadingProgress;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
      }

      view.setVisibility(8);
      view = dialog.loadingProgress;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
      }

      // Stops the endless rotation started in onStart. Hiding the view alone does not cancel its
      // animation.
      view.clearAnimation();
      view = dialog.loadingDoneIcon;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivLoadingDone");
      }

      // 0 is View.VISIBLE.
      view.setVisibility(0);
      view = dialog.watchAdContainer;
      if (view != null) {
         view.setEnabled(true);
      }

      view = dialog.watchAdIcon;
      if (view != null) {
         view.setEnabled(true);
      }

      view = dialog.watchAdText;
      if (view != null) {
         view.setEnabled(true);
      }

      view = dialog.watchContainer;
      if (view != null) {
         view.setEnabled(true);
      }

      view = dialog.watchIcon;
      if (view != null) {
         view.setEnabled(true);
      }

      view = dialog.watchText;
      if (view != null) {
         view.setEnabled(true);
      }

   }

   /**
    * Returns null when there are no arguments or no "task_preview" key. Every mode check in this
    * class goes through here.
    */
   public final String getTaskPreview() {
      Bundle arguments = this.getArguments();
      String preview;
      if (arguments != null) {
         preview = arguments.getString("task_preview");
      } else {
         preview = null;
      }

      return preview;
   }

   /**
    * Sends a show event with result "success" or "fail". Only the "unlock_pics" and
    * "get_hint_when_painting" modes have event names; other modes produce an empty name, and
    * nothing is sent.
    */
   public final void reportShow(boolean showSuccess) {
      String name;
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         name = "RewardVideo_Window_show";
      } else if (Intrinsics.areEqual(this.getTaskPreview(), "get_hint_when_painting")) {
         name = "PaintingTaskActivity_HintWindow_onCreate";
      } else {
         name = "";
      }

      String eventName = name;
      if (!TextUtils.isEmpty(eventName)) {
         com.ixvonix.lib.Analytics helper = GlobalState.lock;
         Bundle bundle = new Bundle();
         bundle.putString("result", showSuccess ? "success" : "fail");
         com.ixvonix.lib.Analytics.reportBundleEvent(bundle, eventName);
      }

   }

   /**
    * Reports a click on buttonName. The mode chooses both the event name and the element location;
    * for example, "unlock_pics" gives "RewardVideo_Window_onClick" with location "btn". Modes
    * without a name send nothing.
    */
   public final void reportClick(String buttonName) {
      String name;
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         name = "RewardVideo_Window_onClick";
      } else if (Intrinsics.areEqual(this.getTaskPreview(), "get_hint_when_painting")) {
         name = "PaintingTaskActivity_HintWindow_onClick";
      } else {
         name = "";
      }

      String eventName = name;
      String elementLocation;
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         elementLocation = "btn";
      } else if (Intrinsics.areEqual(this.getTaskPreview(), "get_hint_when_painting")) {
         elementLocation = "btn_text";
      } else {
         elementLocation = "";
      }

      if (!TextUtils.isEmpty(eventName)) {
         com.ixvonix.lib.Analytics helper = GlobalState.lock;
         ClickReporter.reportClickEvent(elementLocation, buttonName, eventName);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Without an activity the method returns before any view model is created or observed, so
      // billingViewModel stays unset.
      super.onCreate(savedInstanceState);
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }
      
      // ✅ 只有在 unlock_pics 模式下才使用透明主题
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         // setStyle takes effect only if called before the dialog is created, which is why it sits
         // in onCreate.
         this.setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
         com.ixvonix.lib.Analytics.reportSimpleEvent("RewardVideo_Window_onCreate");
      }
      
      // initDialog comes before the view models are set up.
      this.initDialog();
      if (Intrinsics.areEqual(this.getTaskPreview(), "unlock_pics")) {
         Application application = activity.getApplication();
         Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
         ApplicationViewModelFactory2 factory = new ApplicationViewModelFactory2(application);
         // This view model is scoped to the activity, so the activity and other fragments of it
         // share the same instance. The billing model below is scoped to this fragment.
         AdTicketViewModel ticketViewModel = this.rewardViewModel = (AdTicketViewModel)(new ViewModelProvider(activity, factory)).get(AdTicketViewModel.class);
         DialogObserver v1 = new DialogObserver(this, 0);
         ObserverWrapper wrapper1 = new ObserverWrapper(16, v1);
         // Observing with this fragment as owner ties the subscription to the fragment's
         // lifecycle.
         ticketViewModel.ticketState.observe(this, wrapper1);
      }

      // Runs in every mode. The fragment-scoped billing model feeds two observers: the ad-free
      // flag and the in-app product details.
      BillingViewModel viewModel = this.billingViewModel = (BillingViewModel)(new ViewModelProvider(this)).get(BillingViewModel.class);
      DialogObserver v1 = new DialogObserver(this, 1);
      ObserverWrapper wrapper2 = new ObserverWrapper(16, v1);
      viewModel.adFreeFlag.observe(this, wrapper2);
      viewModel = this.billingViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
      }

      DialogObserver v2 = new DialogObserver(this, 2);
      ObserverWrapper wrapper3 = new ObserverWrapper(16, v2);
      // Each DialogObserver is told apart by its index (0, 1, 2), so the same class handles the
      // ticket, ad-free and product-details updates.
      viewModel.inappDetails.observe(this, wrapper3);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Chooses the layout by mode. "get_hint_when_painting" and "hint_store" share the hint
      // layout, "edge_first" has its own, and null or any other value falls back to the unlock
      // layout.
      String preview = this.getTaskPreview();
      int layoutId;
      if (preview != null) {
         switch (preview) {
            case "edge_first":
               layoutId = R.layout.dialog_reward_loading_edge_first;
               break;
            case "get_hint_when_painting":
               layoutId = R.layout.dialog_reward_loading_hint;
               break;
            case "unlock_pics":
               layoutId = R.layout.dialog_reward_loading_unlock;
               break;
            case "hint_store":
               layoutId = R.layout.dialog_reward_loading_hint;
               break;
            default:
               layoutId = R.layout.dialog_reward_loading_unlock;
               break;
         }
      } else {
         layoutId = R.layout.dialog_reward_loading_unlock;
      }

      View view = inflater.inflate(layoutId, container);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Only applied when the dialog and its window already exist at view creation.
            WindowHelper.configure(0, window, 1);
         }
      }

      return view;
   }

   @Override
   public final void onViewCreated(View root, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(root, "view");
      super.onViewCreated(root, savedInstanceState);
      // With no activity, no views are bound, so the required views stay unset and later use of
      // them throws.
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }

      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // These views are looked up by id name string rather than by an R.id constant.
      this.clUnlockContainer = ResourceLookup.findViewByName(activity, resources, "cl_unlock_container", "id", root);
      this.countdownText = (AppCompatTextView)root.findViewById(R.id.tv_loading_countdown);
      this.loadingProgress = (AppCompatImageView)root.findViewById(R.id.iv_loading_countdown_progress);
      this.loadingDoneIcon = (AppCompatImageView)root.findViewById(R.id.iv_loading_done);
      this.titleText = (AppCompatTextView)root.findViewById(R.id.tv_title);
      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // This lookup returns a view that is then never stored or used.
      AppCompatTextView subTitleText = (AppCompatTextView)ResourceLookup.findViewByName(activity, resources, "tv_ad_ticket_title", "id", root);
      AppCompatImageView closeView = (AppCompatImageView)root.findViewById(R.id.iv_close);
      this.closeButton = closeView;
      // The close button is required in every layout; a missing iv_close throws here rather than
      // later.
      if (closeView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivClose");
      }

      // All buttons share DialogClickListener and differ only by index. Close is 2, watch ad 3,
      // unlock all 4, diamond 5, watch 6, ad ticket 7, remove-ad button 0 and price 1.
      closeView.setOnClickListener(new DialogClickListener(this, 2));
      View child = root.findViewById(R.id.cl_watch_ad);
      this.watchAdContainer = child;
      if (child != null) {
         child.setOnClickListener(new DialogClickListener(this, 3));
      }

      this.watchAdIcon = (AppCompatImageView)root.findViewById(R.id.iv_watch_ad);
      this.watchAdText = (AppCompatTextView)root.findViewById(R.id.tv_watch_ad);
      child = root.findViewById(R.id.cl_unlock_all);
      this.unlockAllContainer = child;
      if (child != null) {
         child.setOnClickListener(new DialogClickListener(this, 4));
      }

      child = root.findViewById(R.id.cl_use_diamond);
      this.useDiamondContainer = child;
      if (child != null) {
         child.setOnClickListener(new DialogClickListener(this, 5));
      }

      AppCompatTextView diamondCountText = (AppCompatTextView)root.findViewById(R.id.tv_use_diamond_count);
      if (diamondCountText != null) {
         Object[] formatArgs = new Object[]{Integer.valueOf(0)};
         // Starts the diamond-count label at a count of 0 through the formatted string resource.
         diamondCountText.setText(this.getString(R.string.watch_ad_to_unlock_dialog_button_diamond_count, formatArgs));
      }

      child = root.findViewById(R.id.cl_watch);
      this.watchContainer = child;
      if (child != null) {
         child.setOnClickListener(new DialogClickListener(this, 6));
      }

      this.watchIcon = (AppCompatImageView)root.findViewById(R.id.iv_watch);
      this.watchText = (AppCompatTextView)root.findViewById(R.id.tv_watch);
      this.floatingDiamondCount = (AppCompatTextView)root.findViewById(R.id.tv_floating_diamond_count);
      AppCompatTextView consumeCountText = (AppCompatTextView)root.findViewById(R.id.tv_consume_diamond_count);
      this.consumeDiamondCount = consumeCountText;
      if (consumeCountText != null) {
         // Starts the consume label at "-0" until a real count is set.
         consumeCountText.setText("-0");
      }

      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      this.floatingAdTicketCount = (AppCompatTextView)ResourceLookup.findViewByName(activity, resources, "tv_floating_ad_ticket_count", "id", root);
      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      child = ResourceLookup.findViewByName(activity, resources, "cl_use_ad_ticket", "id", root);
      this.useAdTicketContainer = child;
      if (child != null) {
         child.setOnClickListener(new DialogClickListener(this, 7));
      }

      this.removeAdContainer = (ViewGroup)root.findViewById(R.id.card_remove_ad_container);
      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      this.removeAdLayout = (ConstraintLayout)ResourceLookup.findViewByName(activity, resources, "cl_remove_ad", "id", root);
      AppCompatImageView vipIcon = (AppCompatImageView)root.findViewById(R.id.iv_vip);
      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      ConstraintLayout consumeAdButton = (ConstraintLayout)ResourceLookup.findViewByName(activity, resources, "cl_remove_ad_button", "id", root);
      if (consumeAdButton != null) {
         consumeAdButton.setOnClickListener(new DialogClickListener(this, 0));
      }

      AppCompatTextView removeAdPrice = (AppCompatTextView)root.findViewById(R.id.tv_remove_ad_price);
      if (removeAdPrice != null) {
         removeAdPrice.setOnClickListener(new DialogClickListener(this, 1));
      }

      resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      this.removeAdOriginalPrice = (AppCompatTextView)ResourceLookup.findViewByName(activity, resources, "tv_remove_ad_original_price", "id", root);
      // The diamond option and its floating count are hidden, and the remove-ad card and its
      // layout are shown, in every mode.
      View target = this.useDiamondContainer;
      if (target != null) {
         target.setVisibility(8);
      }

      target = this.floatingDiamondCount;
      if (target != null) {
         target.setVisibility(8);
      }

      target = this.removeAdContainer;
      if (target != null) {
         target.setVisibility(0);
      }

      target = this.removeAdLayout;
      if (target != null) {
         target.setVisibility(0);
      }

      View diamondContainer = this.useDiamondContainer;
      // cl_use_diamond was set to GONE just above. So whenever the layout contains it, the
      // watch-ad button gets its standalone background, icon and text colour. When the layout
      // lacks it, the defaults stay.
      if (diamondContainer != null && diamondContainer.getVisibility() == 8) {
         target = this.watchAdContainer;
         if (target != null) {
            target.setBackgroundResource(R.drawable.bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg);
         }

         AppCompatImageView adIcon = this.watchAdIcon;
         if (adIcon != null) {
            adIcon.setImageResource(R.drawable.img_video_light);
         }

         TextView adText = this.watchAdText;
         if (adText != null) {
            adText.setTextColor(ContextCompat.getColorStateList(activity, R.color.reward_loading_dialog_watch_ad_standalone_text_color));
         }
      }

      ThemePrefsCompanion themeCompanion = ThemePrefs.Companion;
      // Theme styling is skipped entirely for the theme that notMysticBloom excludes. Each mapping
      // below leaves the layout default in place for any theme name it does not list.
      if (themeCompanion.getInstance().notMysticBloom) {
         ThemePrefs theme = themeCompanion.getInstance();
         Resources themeResources = activity.getResources();
         Intrinsics.checkNotNullExpressionValue(themeResources, "getResources(...)");
         View dialogContainer = ResourceLookup.findViewByName(activity, themeResources, "cl_container", "id", root);
         if (dialogContainer != null) {
            Number background = theme.getDialogBackground();
            if (background != null) {
               dialogContainer.setBackgroundResource(background.intValue());
            }
         }

         Number res;
         // A switch on a String throws if themeName is null, so it must be set here. "Starry Sky"
         // reuses the beach countdown image.
         switch (theme.themeName) {
            case "Coral Mirage":
               res = R.drawable.img_reward_loading_dialog_loading_sea;
               break;
            case "Aurora Plume":
               res = R.drawable.img_reward_loading_dialog_loading_aurora_plume;
               break;
            case "Beach":
               res = R.drawable.img_reward_loading_dialog_loading_beach;
               break;
            case "Starry Sky":
               res = R.drawable.img_reward_loading_dialog_loading_beach;
               break;
            case "Elven Grove":
               res = R.drawable.img_reward_loading_dialog_loading_grove;
               break;
            default:
               res = null;
               break;
         }

         if (res != null) {
            int countdownBackground = res.intValue();
            AppCompatTextView countdown = this.countdownText;
            if (countdown == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvLoadingCountdown");
            }

            countdown.setBackgroundResource(countdownBackground);
         }

         // Picks the done-state image; "Starry Sky" again shares the beach drawable.
         switch (theme.themeName) {
            case "Coral Mirage":
               res = R.drawable.img_reward_loading_dialog_done_hint_sea;
               break;
            case "Aurora Plume":
               res = R.drawable.img_reward_loading_dialog_done_hint_aurora_plume;
               break;
            case "Beach":
               res = R.drawable.img_reward_loading_dialog_done_hint_beach;
               break;
            case "Starry Sky":
               res = R.drawable.img_reward_loading_dialog_done_hint_beach;
               break;
            case "Elven Grove":
               res = R.drawable.img_reward_loading_dialog_done_hint_grove;
               break;
            default:
               res = null;
               break;
         }

         if (res != null) {
            int doneImage = res.intValue();
            AppCompatImageView doneIcon = this.loadingDoneIcon;
            if (doneIcon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ivLoadingDone");
            }

            doneIcon.setImageResource(doneImage);
         }

         // The same dark text colour goes to the title and to the subtitle found by name. The
         // title is optional here, unlike the countdown and close views.
         int textTone = theme.getDarkTextColor().intValue();
         TextView title = this.titleText;
         if (title != null) {
            title.setTextColor(textTone);
         }

         themeResources = activity.getResources();
         Intrinsics.checkNotNullExpressionValue(themeResources, "getResources(...)");
         TextView subtitle = (AppCompatTextView)ResourceLookup.findViewByName(activity, themeResources, "tv_subtitle", "id", root);
         if (subtitle != null) {
            subtitle.setTextColor(textTone);
         }

         // The watch button background differs for all five listed themes. "Aurora Plume" and
         // "Starry Sky" use enable-button drawables rather than the 25-corner ones.
         switch (theme.themeName) {
            case "Coral Mirage":
               res = R.drawable.bg_dialog_button_25corner_sea;
               break;
            case "Aurora Plume":
               res = R.drawable.bg_dialog_enable_button_aurora_plume;
               break;
            case "Beach":
               res = R.drawable.bg_dialog_button_25corner_beach;
               break;
            case "Starry Sky":
               res = R.drawable.bg_dialog_enable_button_sky;
               break;
            case "Elven Grove":
               res = R.drawable.bg_dialog_button_25corner_grove;
               break;
            default:
               res = null;
               break;
         }

         if (res != null) {
            int watchBackground = res.intValue();
            View watch = this.watchContainer;
            if (watch != null) {
               watch.setBackgroundResource(watchBackground);
            }
         }

         res = theme.getCancelIcon();
         if (res != null) {
            int cancelIcon = res.intValue();
            AppCompatImageView close = this.closeButton;
            if (close == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            }

            close.setImageResource(cancelIcon);
         }

         // Only "Elven Grove" and "Beach" supply a colour-state selector for the watch label. It
         // is loaded as a colour state list, so it follows the enabled state set in showDoneState.
         if (Intrinsics.areEqual(theme.themeName, "Elven Grove")) {
            res = R.drawable.select_feedback_text_color_grove;
         } else if (Intrinsics.areEqual(theme.themeName, "Beach")) {
            res = R.drawable.select_feedback_text_color_beach;
         } else {
            res = null;
         }

         if (res != null) {
            int watchTextColor = res.intValue();
            TextView watchLabel = this.watchText;
            if (watchLabel != null) {
               watchLabel.setTextColor(ContextCompat.getColorStateList(activity, watchTextColor));
            }
         }

         // The same two themes also swap the watch icon for their own selector.
         if (Intrinsics.areEqual(theme.themeName, "Elven Grove")) {
            res = R.drawable.hint_reward_icon_selector_grove;
         } else if (Intrinsics.areEqual(theme.themeName, "Beach")) {
            res = R.drawable.hint_reward_icon_selector_beach;
         } else {
            res = null;
         }

         if (res != null) {
            int watchIconImage = res.intValue();
            AppCompatImageView watchImage = this.watchIcon;
            if (watchImage != null) {
               watchImage.setImageResource(watchIconImage);
            }
         }

         // "Coral Mirage" has no entry here, so its spinner keeps the layout image even though its
         // countdown and done images change.
         switch (theme.themeName) {
            case "Aurora Plume":
               res = R.drawable.img_reward_loading_aurora_plume;
               break;
            case "Beach":
               res = R.drawable.img_reward_loading_beach;
               break;
            case "Starry Sky":
               res = R.drawable.img_reward_loading_sky;
               break;
            case "Elven Grove":
               res = R.drawable.img_reward_loading_grove;
               break;
            default:
               res = null;
               break;
         }

         if (res != null) {
            int progressImage = res.intValue();
            AppCompatImageView progress = this.loadingProgress;
            if (progress == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
            }

            progress.setImageResource(progressImage);
         }
      }
   }

   /**
    * Starts a purchase only when the item has both a non-empty sku and a non-empty payload; the
    * payload is passed as the sku type. Without an activity, nothing happens, not even the debug
    * log.
    */
   public final void notifySkuPurchased(PurchaseItem purchaseResult) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         String message = "notifySkuPurchased, purchase: " + purchaseResult;
         // The message is logged only when the debug flag is on.
         if ((Boolean) DebugFlag.debugEnabled.invoke()) {
            Log.d("se0", message);
         }

         String sku = purchaseResult.sku;
         if (!TextUtils.isEmpty(sku)) {
            String skuType = purchaseResult.payload;
            if (!TextUtils.isEmpty(skuType)) {
               BillingViewModel viewModel = this.billingViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
               }

               BillingViewModel.launchPurchase$default(viewModel, activity, sku, skuType, null, 56);
            }
         }
      }

   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      super.show(manager, tag);
      // Set after super.show, so the flag is only raised once the show transaction has been
      // requested.
      isDialogShowing = true;
   }

   @Override
   public final void onStart() {
      super.onStart();
      RewardLoadingListener rewardListener = this.listener;
      if (rewardListener != null) {
         // Sets the listener inactive each time the dialog starts; nothing in this class turns it
         // back on.
         rewardListener.setActive(false);
      }

      this.countdownTimer.start();
      // One full turn every 10 s around the view centre (1 is RELATIVE_TO_SELF, pivot 0.5, 0.5).
      // With a linear interpolator, the speed stays even.
      Animation rotate = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
      rotate.setDuration(10000L);
      rotate.setInterpolator(new LinearInterpolator());
      AppCompatImageView progress = this.loadingProgress;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
      }

      progress.startAnimation(rotate);
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Pairs with onStart. Cancelling here keeps the countdown from firing while the dialog is
      // hidden, and onStart starts it again.
      this.countdownTimer.cancel();
      AppCompatImageView progress = this.loadingProgress;
      if (progress == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
      }

      progress.clearAnimation();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      // Cleared on every dismiss, whichever instance last set it.
      isDialogShowing = false;
   }

   /**
    * Returns true when the listener allows an unlock with false. If that fails or there is no
    * listener, it retries with true, but only in enabled "unlock_pics" mode and when closeIfEnd is
    * set. For example, a null listener always gives false, and a listener refusing false but
    * accepting true gives true only on that path.
    */
   public static final boolean tryUnlock(RewardLoadingDialog dialog, boolean closeIfEnd) {
      RewardLoadingListener rewardListener = dialog.listener;
      boolean unlocked = false;
      if (rewardListener != null ? !rewardListener.canUnlock(false) : true) {
         if (!dialog.isRewardUnlockEnabled() || !closeIfEnd) {
            return unlocked;
         }

         RewardLoadingListener retryListener = dialog.listener;
         if (retryListener != null ? !retryListener.canUnlock(true) : true) {
            return unlocked;
         }
      }

      return true;
   }
}
