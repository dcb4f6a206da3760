/*
 * Shows the painting settings dialog, which offers four highlight area styles, a vibration switch,
 * an auto color change switch and two thumbnail animation choices. Each control is set from stored
 * preferences when the view is created. The highlight and effect items are placed in single choice
 * groups so that one item per group is marked, and their listeners receive the activity and this
 * dialog. Fragment arguments decide whether the plain gray item is hidden and which screen
 * orientation to apply. On dismiss, the painting activity is updated through paintingTaskActivity:
 * the changed flag refreshes its thumbnail animation setting, and a different orientation is
 * requested.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightSettingsDialog extends BaseDialogFragment {
    /**
     * Holds the four highlight area items so that selecting one marks it within the group; filled
     * in onViewCreated.
     */
    public final SingleChoiceGroup highlightSelector = new SingleChoiceGroup(1);
    /**
     * Same grouping for the two thumbnail animation items; it stays empty when the animation
     * effect is disabled.
     */
    public final SingleChoiceGroup effectSelector = new SingleChoiceGroup(0);
    /**
     * Link to the painting activity, set from outside; when it is null, dismissing leaves the
     * activity untouched.
     */
    public PaintingTaskCallbacks paintingTaskActivity;
    /**
     * Orientation requested on dismiss. It defaults to 1 and is replaced by the screen_orientation
     * argument in onViewCreated.
     */
    public int screenOrientation = 1;
    /**
     * Read on dismiss; when true, the activity reloads its thumbnail animation preference and runs
     * a device info check.
     */
    public boolean settingsChanged;
    /**
     * The view fields are looked up in onViewCreated and are null before it. Each use checks the
     * field and throws the uninitialized property error if the layout lacks that view.
     */
    public SettingsHighlightAreaItem highlightAreaItemGray;
    public SettingsHighlightAreaItem highlightAreaItemGridBlue;
    public SettingsHighlightAreaItem highlightAreaItemGridPink;
    public SettingsHighlightAreaItem highlightAreaItemGridGray;
    public SwitchCompat switchVibration;
    public AppCompatTextView tvStars;
    public SwitchCompat switchStars;
    public AppCompatTextView tvAutoChangeColor;
    public SwitchCompat switchAutoChangeColor;
    public AppCompatTextView tvEffectThumbnail;
    public SettingsAnimEffectItem effectItemNotShow;
    public SettingsAnimEffectItem effectItemShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the base dialog style in onCreate, before the view and window exist.
        setupDialogStyle();
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        // The window is configured only when a dialog exists; getDialog returns null when the
        // fragment is not shown as a dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }

        // Inflated without attaching, because the fragment framework adds the view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_settings, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super runs first; the activity is then updated from fields set while the dialog was
        // open.
        super.onDismiss(dialog);
        PaintingTaskCallbacks callbacks = this.paintingTaskActivity;
        if (callbacks != null) {
            boolean changed = this.settingsChanged;
            int orientation = this.screenOrientation;
            PaintingTaskActivity activity = callbacks.activity;
            if (changed) {
                // Thumbnail animation stays off while the global animation switch is disabled,
                // whatever the stored preference says.
                activity.animateThumbnail = MiscPrefs.getBoolean2(activity, "prefAnimEffectThumbnail", true)
                        && !DebugConfig.animEffectDisabled;
                CloudSyncManager.checkDeviceInfoForActivity(activity, "type_settings");
            }

            // Compared with the activity's stored orientation, so setRequestedOrientation runs
            // only on a real change, and the stored value is updated for the next dismiss.
            if (orientation != activity.originalOrientation) {
                activity.originalOrientation = orientation;
                activity.setRequestedOrientation(orientation);
            }
        }

    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The close button must exist, so a missing view throws at once; the other lookups below
        // are only checked when they are used.
        AppCompatImageView ivClose = view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(new ClickHandler2(this, 18));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }

        this.highlightAreaItemGray = view.findViewById(R.id.highlight_area_gray);
        this.highlightAreaItemGridBlue = view.findViewById(R.id.highlight_area_grid_blue);
        this.highlightAreaItemGridPink = view.findViewById(R.id.highlight_area_grid_pink);
        this.highlightAreaItemGridGray = view.findViewById(R.id.highlight_area_grid_gray);

        AppCompatTextView tvVibration = view.findViewById(R.id.tv_vibration);
        this.switchVibration = view.findViewById(R.id.vibration_switch);

        this.tvStars = view.findViewById(R.id.tv_stars);
        this.switchStars = view.findViewById(R.id.switch_stars);

        this.tvAutoChangeColor = view.findViewById(R.id.tv_auto_change_color);
        this.switchAutoChangeColor = view.findViewById(R.id.switch_auto_change_color);

        this.tvEffectThumbnail = view.findViewById(R.id.tv_effect);
        this.effectItemNotShow = view.findViewById(R.id.effect_not_show_thumbnail);
        this.effectItemShow = view.findViewById(R.id.effect_show_thumbnail);

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // When the gray grid config is on, the gray grid item is shown in place of the pink
            // one.
            if ((Boolean) PreferenceStore.getInstance().getGrayGridConfig().value) {
                View gridGrayView = this.highlightAreaItemGridGray;
                if (gridGrayView != null) {
                    gridGrayView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                    throw null;
                }

                View gridPinkView = this.highlightAreaItemGridPink;
                if (gridPinkView != null) {
                    gridPinkView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                    throw null;
                }
            }

            // All four items are required before the group is filled; a missing one throws here.
            SettingsHighlightAreaItem gray = this.highlightAreaItemGray;
            if (gray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                throw null;
            }
            SettingsHighlightAreaItem gridBlue = this.highlightAreaItemGridBlue;
            if (gridBlue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                throw null;
            }
            SettingsHighlightAreaItem gridPink = this.highlightAreaItemGridPink;
            if (gridPink == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                throw null;
            }
            SettingsHighlightAreaItem gridGray = this.highlightAreaItemGridGray;
            if (gridGray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                throw null;
            }
            // The group order is gray, blue grid, pink grid, gray grid; the selection calls take
            // the item itself, not a position.
            SettingsHighlightAreaItem[] highlightItems = new SettingsHighlightAreaItem[]{gray, gridBlue, gridPink, gridGray};
            SingleChoiceGroup selector = this.highlightSelector;
            selector.items.addAll(ArraysKt.asList(highlightItems));
            Bundle arguments = this.getArguments();
            // show_gray hides the plain gray item. Only the value 1 counts, and a missing argument
            // bundle means false.
            boolean showGray = arguments != null && arguments.getInt("show_gray") == 1;
            arguments = this.getArguments();
            this.screenOrientation = arguments != null ? arguments.getInt("screen_orientation", 1) : 1;
            // When no pattern is stored, HighlightPatterns.defaultPattern() supplies the value.
            int pattern = MiscPrefs.getInt2(activity, HighlightPatterns.defaultPattern(), "prefHighlightAreaPattern");
            // Pattern 1 is the plain gray area. When show_gray is set, that item is hidden further
            // down, so the blue grid is selected instead.
            if (pattern == 1) {
                if (showGray) {
                    SettingsHighlightAreaItem item = this.highlightAreaItemGridBlue;
                    if (item != null) {
                        selector.selectHighlightArea(item);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                        throw null;
                    }
                } else {
                    SettingsHighlightAreaItem item = this.highlightAreaItemGray;
                    if (item != null) {
                        selector.selectHighlightArea(item);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                        throw null;
                    }
                }
            } else if (pattern == 3) {
                SettingsHighlightAreaItem item = this.highlightAreaItemGridBlue;
                if (item != null) {
                    selector.selectHighlightArea(item);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                    throw null;
                }
            } else if (pattern == 4) {
                SettingsHighlightAreaItem item = this.highlightAreaItemGridPink;
                if (item != null) {
                    selector.selectHighlightArea(item);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                    throw null;
                }
            } else if (pattern == 5) {
                SettingsHighlightAreaItem item = this.highlightAreaItemGridGray;
                if (item != null) {
                    selector.selectHighlightArea(item);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                    throw null;
                }
            } else {
                // Unknown pattern: fall back to the blue grid and store it
                SettingsHighlightAreaItem item = this.highlightAreaItemGridBlue;
                if (item != null) {
                    selector.selectHighlightArea(item);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                    throw null;
                }

                SettingsHighlightAreaItem fallback = this.highlightAreaItemGridBlue;
                if (fallback != null) {
                    // Writes the blue item's own pattern value back, so the next opening finds a
                    // known pattern instead of falling back again.
                    MiscPrefs.putInt(activity, fallback.getHighlightPattern(), "prefHighlightAreaPattern");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                    throw null;
                }
            }

            // One mode 0 listener serves all four highlight items.
            SettingsItemClickListener clickListener = new SettingsItemClickListener(0, activity, this);
            View itemView = this.highlightAreaItemGray;
            if (itemView != null) {
                itemView.setOnClickListener(clickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                throw null;
            }

            itemView = this.highlightAreaItemGridBlue;
            if (itemView != null) {
                itemView.setOnClickListener(clickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridBlue");
                throw null;
            }

            itemView = this.highlightAreaItemGridPink;
            if (itemView != null) {
                itemView.setOnClickListener(clickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridPink");
                throw null;
            }

            itemView = this.highlightAreaItemGridGray;
            if (itemView != null) {
                itemView.setOnClickListener(clickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGridGray");
                throw null;
            }

            // Visibility is set after selection, so with show_gray the blue grid is already
            // selected before the gray item disappears.
            if (showGray) {
                itemView = this.highlightAreaItemGray;
                if (itemView != null) {
                    itemView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                    throw null;
                }
            } else {
                itemView = this.highlightAreaItemGray;
                if (itemView != null) {
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("highlightAreaItemGray");
                    throw null;
                }
            }
        }

        // Each section below fetches the activity again and is skipped when the fragment is
        // detached, which leaves those views as inflated.
        FragmentActivity vibrationActivity = this.getActivity();
        if (vibrationActivity != null) {
            // Vibration on finish defaults to off. The switch is checked before its listener is
            // attached, so this initial setChecked does not trigger the listener.
            boolean checked = MiscPrefs.getBoolean2(vibrationActivity, "prefFinishedVibration", false);
            SwitchCompat vibrationSwitch = this.switchVibration;
            if (vibrationSwitch != null) {
                vibrationSwitch.setChecked(checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchVibration");
                throw null;
            }
            CompoundButton vibrationButton = this.switchVibration;
            if (vibrationButton != null) {
                vibrationButton.setOnCheckedChangeListener(new PaintingOptionListener(0, vibrationActivity, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchVibration");
                throw null;
            }
        }

        if (this.getActivity() != null) {
            // Stars option is always hidden
            View starsView = this.switchStars;
            if (starsView != null) {
                starsView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchStars");
                throw null;
            }

            starsView = this.tvStars;
            if (starsView != null) {
                starsView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvStars");
                throw null;
            }
        }

        FragmentActivity colorActivity = this.getActivity();
        if (colorActivity != null) {
            View colorView = this.tvAutoChangeColor;
            if (colorView != null) {
                colorView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvAutoChangeColor");
                throw null;
            }

            colorView = this.switchAutoChangeColor;
            if (colorView != null) {
                colorView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchAutoChangeColor");
                throw null;
            }

            SwitchCompat colorSwitch = this.switchAutoChangeColor;
            if (colorSwitch != null) {
                // Auto color change defaults to on; as with vibration, the switch is checked
                // before its mode 1 listener is set.
                boolean pref = MiscPrefs.getBoolean2(colorActivity, "prefAutoChangeColor", true);
                colorSwitch.setChecked(pref);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchAutoChangeColor");
                throw null;
            }

            CompoundButton colorButton = this.switchAutoChangeColor;
            if (colorButton != null) {
                colorButton.setOnCheckedChangeListener(new PaintingOptionListener(1, colorActivity, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("switchAutoChangeColor");
                throw null;
            }
        }

        // A global switch removes the whole thumbnail effect section instead of offering the
        // choice.
        if (!DebugConfig.animEffectDisabled) {
            FragmentActivity effectActivity = this.getActivity();
            if (effectActivity != null) {
                SettingsAnimEffectItem notShow = this.effectItemNotShow;
                if (notShow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                    throw null;
                }
                SettingsAnimEffectItem show = this.effectItemShow;
                if (show == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                    throw null;
                }
                SettingsAnimEffectItem[] effectItems = new SettingsAnimEffectItem[]{notShow, show};
                SingleChoiceGroup effects = this.effectSelector;
                effects.items.addAll(ArraysKt.asList(effectItems));
                // Defaults to showing the thumbnail. false selects the not-show item, and true
                // selects the show item.
                boolean showThumbnail = MiscPrefs.getBoolean2(effectActivity, "prefAnimEffectThumbnail", true);
                if (!showThumbnail) {
                    SettingsAnimEffectItem item = this.effectItemNotShow;
                    if (item != null) {
                        effects.selectAnimEffect(item);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                        throw null;
                    }
                } else {
                    if (!showThumbnail) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    SettingsAnimEffectItem item = this.effectItemShow;
                    if (item != null) {
                        effects.selectAnimEffect(item);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                        throw null;
                    }
                }

                // A mode 1 listener is shared by both effect items, in the same way the mode 0
                // listener serves the highlight areas.
                SettingsItemClickListener effectClickListener = new SettingsItemClickListener(1, effectActivity, this);
                View effectView = this.effectItemNotShow;
                if (effectView != null) {
                    effectView.setOnClickListener(effectClickListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                    throw null;
                }

                effectView = this.effectItemShow;
                if (effectView != null) {
                    effectView.setOnClickListener(effectClickListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                    throw null;
                }
            }
        } else {
            View effectView = this.tvEffectThumbnail;
            if (effectView != null) {
                effectView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvEffectThumbnail");
                throw null;
            }

            effectView = this.effectItemNotShow;
            if (effectView != null) {
                effectView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("effectItemNotShow");
                throw null;
            }

            effectView = this.effectItemShow;
            if (effectView != null) {
                effectView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("effectItemShow");
                throw null;
            }
        }

        // Reported each time the dialog's view is created.
        Analytics.reportSimpleEvent("PaintingTaskActivity_SetWindow_onCreate");
    }
}
