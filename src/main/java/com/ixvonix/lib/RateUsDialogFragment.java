/*
 * Shows a rate-us dialog with three rating choices, a close icon and a submit button. onCreateView
 * inflates the layout, checks that every required child exists and stores the views in binding.
 * onViewCreated then sets the title, looks up three tagged background images, preselects the third
 * choice and attaches click listeners. selectRating keeps at most one icon-and-background pair
 * highlighted. Reading binding before onCreateView has assigned it throws
 * UninitializedPropertyAccessException, so selectRating may run only after the view exists.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsDialogFragment extends BaseDialogFragment {
  /**
   * Background image for the first choice, found by tag "bg_bad" in onViewCreated. It is null
   * until then, or when no view carries that tag, which is why every use null-checks it.
   */
  public AppCompatImageView badIcon;
  /**
   * Holds the inflated views. It is assigned in onCreateView, and every read throws
   * UninitializedPropertyAccessException while it is still null.
   */
  public CalendarDayBinding binding;
  public AppCompatImageView excellentIcon;
  public AppCompatImageView goodIcon;

  /**
   * Highlights the choice at index i and clears the other two: 0 selects firstIcon with badIcon, 1
   * selects fourthIcon with goodIcon, and 2 selects thirdIcon with excellentIcon. Any other value
   * clears all three. For example, selectRating(1) marks fourthIcon and goodIcon selected and the
   * other four views unselected.
   */
  public final void selectRating(int i) {
    CalendarDayBinding calendarDayBinding = this.binding;
    if (calendarDayBinding != null) {
      boolean z = false;
      ((AppCompatImageView)calendarDayBinding.firstIcon).setSelected(i == 0);
      AppCompatImageView appCompatImageView = this.badIcon;
      if (appCompatImageView != null) {
        appCompatImageView.setSelected(i == 0);
      }
      CalendarDayBinding calendarDayBinding2 = this.binding;
      if (calendarDayBinding2 != null) {
        ((AppCompatImageView)calendarDayBinding2.fourthIcon).setSelected(i == 1);
        AppCompatImageView appCompatImageView2 = this.goodIcon;
        if (appCompatImageView2 != null) {
          appCompatImageView2.setSelected(i == 1);
        }
        CalendarDayBinding calendarDayBinding3 = this.binding;
        if (calendarDayBinding3 != null) {
          // z starts false and becomes true only when i is 2, while z2 starts true and becomes
          // false otherwise, so thirdIcon and excellentIcon always get the same state.
          boolean z2 = true;
          if (i == 2) {
            z = true;
          }
          ((AppCompatImageView)calendarDayBinding3.thirdIcon).setSelected(z);
          AppCompatImageView appCompatImageView3 = this.excellentIcon;
          if (appCompatImageView3 != null) {
            if (i != 2) {
              z2 = false;
            }
            appCompatImageView3.setSelected(z2);
          }
          // Once all selected states are set, requestLayout runs on all six views, so each one is
          // measured and laid out again on the next pass.
          CalendarDayBinding calendarDayBinding4 = this.binding;
          if (calendarDayBinding4 != null) {
            ((AppCompatImageView)calendarDayBinding4.firstIcon).requestLayout();
            CalendarDayBinding calendarDayBinding5 = this.binding;
            if (calendarDayBinding5 != null) {
              ((AppCompatImageView)calendarDayBinding5.fourthIcon).requestLayout();
              CalendarDayBinding calendarDayBinding6 = this.binding;
              if (calendarDayBinding6 != null) {
                ((AppCompatImageView)calendarDayBinding6.thirdIcon).requestLayout();
                AppCompatImageView badIcon2 = this.badIcon;
                if (badIcon2 != null) {
                  badIcon2.requestLayout();
                }
                AppCompatImageView goodIcon2 = this.goodIcon;
                if (goodIcon2 != null) {
                  goodIcon2.requestLayout();
                }
                AppCompatImageView excellentIcon2 = this.excellentIcon;
                if (excellentIcon2 != null) {
                  excellentIcon2.requestLayout();
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      // Reached when binding was never assigned, for example on a call before onCreateView. The
      // helper throws, so the following throw null never runs.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  /**
   * Chooses the no-title dialog style with the BottomSheetDialog theme. DialogFragment needs the
   * style set before it builds the dialog. The inherited initDialog runs afterwards.
   */
  @Override // androidx.fragment.app.Fragment
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setStyle(1, R.style.BottomSheetDialog);
    initDialog();
  }

  /**
   * Inflates the layout without attaching it, because the fragment attaches the returned view
   * itself, then looks up each required child in turn. i2 always holds the ID being checked, so
   * when a lookup returns null the nested ifs fall through and the exception names that first
   * missing view. Views that are only checked for presence, such as iv_dividing, tv_bad and
   * view_space, are not kept.
   */
  @Override // androidx.fragment.app.Fragment
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.dialog_rate_us_new, viewGroup, false);
    int i2 = R.id.iv_bad;
    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i2);
    if (appCompatImageView != null) {
      i2 = R.id.iv_close;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i2);
      if (appCompatImageView2 != null) {
        i2 = R.id.iv_dividing;
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
          i2 = R.id.iv_excellent;
          AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i2);
          if (appCompatImageView3 != null) {
            i2 = R.id.iv_good;
            AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i2);
            if (appCompatImageView4 != null) {
              i2 = R.id.tv_bad;
              if (((RobotoTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                i2 = R.id.tv_excellent;
                if (((RobotoTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                  i2 = R.id.tv_good;
                  if (((RobotoTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.tv_submit;
                    RobotoMediumTextView robotoMediumTextView = (RobotoMediumTextView)ViewBindings.findChildViewById(inflate, i2);
                    if (robotoMediumTextView != null) {
                      i2 = R.id.tv_tips;
                      RobotoTextView robotoTextView = (RobotoTextView)ViewBindings.findChildViewById(inflate, i2);
                      if (robotoTextView != null) {
                        i2 = R.id.tv_title;
                        RobotoMediumTextView robotoMediumTextView2 = (RobotoMediumTextView)ViewBindings.findChildViewById(inflate, i2);
                        if (robotoMediumTextView2 != null) {
                          i2 = R.id.view_bg;
                          if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                            i2 = R.id.view_space;
                            if (((Space) ViewBindings.findChildViewById(inflate, i2)) != null) {
                              // The root must be a ConstraintLayout. binding receives the root
                              // plus the seven child views that later code reads.
                              ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                              this.binding = new CalendarDayBinding(constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, robotoMediumTextView, robotoTextView, robotoMediumTextView2);
                              return constraintLayout;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the failing ID into its full resource name for the message. This runs only when one of
    // the lookups above returned null.
    String resourceName = inflate.getResources().getResourceName(i2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Disables cancelling, so the back button and taps outside do not dismiss the dialog. When the
   * fragment is not attached to an activity it returns early, which leaves the title unset and no
   * listeners attached.
   */
  @Override // androidx.fragment.app.Fragment
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    setCancelable(false);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    // The app name fills the format argument of the title string.
    String string = activity.getResources().getString(R.string.app_name);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    CalendarDayBinding calendarDayBinding2 = this.binding;
    if (calendarDayBinding2 != null) {
      ((RobotoMediumTextView)calendarDayBinding2.labelView).setText(activity.getResources().getString(R.string.rate_us_dialog_title, string));
      CalendarDayBinding calendarDayBinding3 = this.binding;
      if (calendarDayBinding3 != null) {
        // The three backgrounds are found by tag rather than by ID. findViewWithTag returns null
        // when nothing matches, and selectRating tolerates that.
        this.badIcon = (AppCompatImageView)((ConstraintLayout)calendarDayBinding3.root).findViewWithTag("bg_bad");
        CalendarDayBinding calendarDayBinding4 = this.binding;
        if (calendarDayBinding4 != null) {
          this.goodIcon = (AppCompatImageView)((ConstraintLayout)calendarDayBinding4.root).findViewWithTag("bg_good");
          CalendarDayBinding calendarDayBinding5 = this.binding;
          if (calendarDayBinding5 != null) {
            this.excellentIcon = (AppCompatImageView)((ConstraintLayout)calendarDayBinding5.root).findViewWithTag("bg_excellent");
            CalendarDayBinding calendarDayBinding6 = this.binding;
            if (calendarDayBinding6 != null) {
              ((AppCompatImageView)calendarDayBinding6.thirdIcon).setSelected(true);
              AppCompatImageView appCompatImageView = this.excellentIcon;
              if (appCompatImageView != null) {
                appCompatImageView.setSelected(true);
              }
              CalendarDayBinding calendarDayBinding7 = this.binding;
              if (calendarDayBinding7 != null) {
                ((AppCompatImageView)calendarDayBinding7.firstIcon).setOnClickListener(new RateUsOnClickListener(this, activity, 0));
                CalendarDayBinding calendarDayBinding8 = this.binding;
                if (calendarDayBinding8 != null) {
                  ((AppCompatImageView)calendarDayBinding8.fourthIcon).setOnClickListener(new RateUsOnClickListener(this, activity, 1));
                  CalendarDayBinding calendarDayBinding9 = this.binding;
                  if (calendarDayBinding9 != null) {
                    ((AppCompatImageView)calendarDayBinding9.thirdIcon).setOnClickListener(new RateUsOnClickListener(this, activity, 2));
                    CalendarDayBinding calendarDayBinding10 = this.binding;
                    if (calendarDayBinding10 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    ((RobotoMediumTextView)calendarDayBinding10.titleView).setOnClickListener(new RateUsSubmitListener(this, 0));
                    CalendarDayBinding calendarDayBinding11 = this.binding;
                    if (calendarDayBinding11 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    ((AppCompatImageView)calendarDayBinding11.secondIcon).setOnClickListener(new RateUsSubmitListener(this, 1));
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
