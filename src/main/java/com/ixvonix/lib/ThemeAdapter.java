/*
 * Displays theme cards in a RecyclerView from the items list and the leaf total in themeData.
 * onCreateViewHolder inflates a card and resolves its child views into a binding; onBindViewHolder
 * sets the title, preview and selection marks, shows either a coming-soon overlay or a lock or
 * progress state computed from the item's level and the leaf count, then restyles colors, icons
 * and backgrounds from the name of the current ThemePrefs theme. themeData must be assigned before
 * any item that is not coming soon binds.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.LeafProgressBar;
import com.norsalix.art.view.RobotoTextView;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Source of the title and coming-soon strings.
     */
    public final FragmentActivity activity;
    /**
     * Backing list; getItemCount returns its size and each bind reads the entry at the holder's
     * absolute position.
     */
    public final ArrayList<ThemeItem> items = new ArrayList<>();
    public ThemeSelectListener styleHelper;
    /**
     * Starts null; every read in onBindViewHolder throws UninitializedPropertyAccessException
     * while it is unset.
     */
    public SkinThemeData themeData;

    public ThemeAdapter(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders always come from onCreateViewHolder below, which only creates ThemeViewHolder,
        // so this cast holds.
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
        // Keeps the holder out of the recycled view pool. Several branches below set only some
        // views' visibility, so a holder bound again keeps whatever an earlier bind left there.
        themeViewHolder.setIsRecyclable(false);
        // Reads the holder's current absolute position rather than the i argument.
        ThemeItem themeItem = this.items.get(themeViewHolder.getAbsoluteAdapterPosition());
        FreeVipBinding binding = themeViewHolder.binding;
        // A titleRes of 0 means no title: the view goes GONE (8) and takes no space; otherwise it
        // is VISIBLE (0) with the resolved string.
        if (themeItem.titleRes != 0) {
            binding.titleText.setVisibility(0);
            String title = this.activity.getString(themeItem.titleRes);
            binding.titleText.setText(title);
        } else {
            binding.titleText.setVisibility(8);
        }
        // Resource id 0 clears the image, so an item without a preview shows an empty image view
        // rather than an earlier picture.
        if (themeItem.previewRes != 0) {
            ((AppCompatImageView) binding.previewImage).setImageResource(themeItem.previewRes);
        } else {
            ((AppCompatImageView) binding.previewImage).setImageResource(0);
        }
        // Border and check icon both follow selected; unselected items hide them with GONE.
        if (themeItem.selected) {
            binding.borderView.setVisibility(0);
            ((AppCompatImageView) binding.selectedIcon).setVisibility(0);
        } else {
            binding.borderView.setVisibility(8);
            ((AppCompatImageView) binding.selectedIcon).setVisibility(8);
        }
        // themeManager drives the lock background of cards that are not coming soon and all
        // styling after the branch.
        ThemePrefsCompanion companion = ThemePrefs.Companion;
        ThemePrefs themeManager = companion.getInstance();
        // Coming-soon cards show the overlay, progress bar and leaf icon but not the lock, get no
        // click listener here, and end with the preview card INVISIBLE (4), hidden but still
        // taking its space.
        if (themeItem.comingSoon) {
            ((ConstraintLayout) binding.lockOverlay).setVisibility(0);
            ((LeafProgressBar) binding.progressBar).setVisibility(0);
            ((AppCompatImageView) binding.leafIcon).setVisibility(0);
            ((AppCompatImageView) binding.lockIcon).setVisibility(8);
            // Clears the count so only the label in maxProgressText reads on the card.
            binding.progressText.setText("");
            // The label is the coming_soon string and the ellipsis string joined by a single
            // space.
            String comingSoonText = String.format("%s %s", Arrays.copyOf(new Object[]{this.activity.getResources().getString(R.string.coming_soon), this.activity.getResources().getString(R.string.ellipsis)}, 2));
            TextView maxProgressText = binding.maxProgressText;
            maxProgressText.setText(comingSoonText);
            ThemePrefs currentThemeManager = companion.getInstance();
            View lockOverlay = (ConstraintLayout) binding.lockOverlay;
            // Custom themes pick a lock background and label color per name; a name outside the
            // five listed leaves both as they were.
            if (currentThemeManager.notMysticBloom) {
                Integer background;
                switch (currentThemeManager.themeName) {
                    case "Coral Mirage":
                        background = R.drawable.img_future_lock_sea;
                        break;
                    case "Aurora Plume":
                        background = R.drawable.img_future_lock_aurora;
                        break;
                    case "Beach":
                        background = R.drawable.img_future_lock_beach;
                        break;
                    case "Starry Sky":
                        background = R.drawable.img_future_lock_sky;
                        break;
                    case "Elven Grove":
                        background = R.drawable.img_future_lock_grove;
                        break;
                    default:
                        background = null;
                        break;
                }
                if (background != null) {
                    lockOverlay.setBackgroundResource(background.intValue());
                }
                Integer textColor;
                switch (currentThemeManager.themeName) {
                    case "Coral Mirage":
                        textColor = Color.parseColor("#B4E6FF");
                        break;
                    case "Aurora Plume":
                        // -1 is the color int 0xFFFFFFFF, opaque white.
                        textColor = -1;
                        break;
                    case "Beach":
                        textColor = Color.parseColor("#E2FFFB");
                        break;
                    case "Starry Sky":
                        textColor = Color.parseColor("#AACEFF");
                        break;
                    case "Elven Grove":
                        textColor = Color.parseColor("#B4DFB3");
                        break;
                    default:
                        textColor = null;
                        break;
                }
                if (textColor != null) {
                    maxProgressText.setTextColor(textColor.intValue());
                }
            } else {
                // Without a custom theme the overlay falls back to bg_theme_future and the label
                // keeps its color.
                lockOverlay.setBackgroundResource(R.drawable.bg_theme_future);
            }
            ((CardView) binding.previewCard).setVisibility(4);
        } else {
            SkinThemeData skinThemeData = this.themeData;
            // Each of the four themeData reads repeats this check, so assignment must come before
            // the first bind of such an item.
            if (skinThemeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skinThemeData");
                throw null;
            }
            // leafCount is one total shared by all cards, compared against each card's own level.
            int leafCount = skinThemeData.leafCount;
            int level = themeItem.level;
            // Each level needs five more leaves to unlock.
            int unlockTarget = (level + 1) * 5;
            // Example: level 2 gives an unlockTarget of 15; with 12 leaves the overlay shows, with
            // 15 or more it is hidden.
            if (leafCount < unlockTarget) {
                ((ConstraintLayout) binding.lockOverlay).setVisibility(0);
                View lockIcon = (AppCompatImageView) binding.lockIcon;
                // Level 0 never shows the lock icon; from level 1 the lock replaces the progress
                // bar and leaf icon, which the next block may show again.
                if (level >= 1) {
                    lockIcon.setVisibility(0);
                    ((LeafProgressBar) binding.progressBar).setVisibility(8);
                    ((AppCompatImageView) binding.leafIcon).setVisibility(8);
                } else {
                    lockIcon.setVisibility(8);
                }
            } else {
                ((ConstraintLayout) binding.lockOverlay).setVisibility(8);
            }
            SkinThemeData skinThemeData2 = this.themeData;
            if (skinThemeData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skinThemeData");
                throw null;
            }
            // Equivalent to leafCount >= level * 5, the previous level being reached. Example:
            // level 2 with 12 leaves gives 15 - 12 = 3, so progress shows 12 - 10 = 2 against " /
            // 5"; with 8 leaves, 15 - 8 = 7 and the lock stays.
            if (unlockTarget - skinThemeData2.leafCount <= 5) {
                // The max label reads " / 5", the leaves needed per level, shown after the count
                // in progressText.
                binding.maxProgressText.setText(String.format("%s%s", Arrays.copyOf(new Object[]{" / ", Integer.valueOf(5)}, 2)));
                SkinThemeData skinThemeData3 = this.themeData;
                if (skinThemeData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skinThemeData");
                    throw null;
                }
                // levelStart is the leaf total at which this level's count begins, so the text and
                // bar count only leaves earned within the level.
                int levelStart = level * 5;
                binding.progressText.setText(String.valueOf(skinThemeData3.leafCount - levelStart));
                SkinThemeData skinThemeData4 = this.themeData;
                if (skinThemeData4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skinThemeData");
                    throw null;
                }
                LeafProgressBar progressBar = (LeafProgressBar) binding.progressBar;
                // The bar receives the same within-level count as the text.
                progressBar.setProgress(skinThemeData4.leafCount - levelStart);
                // From level 1 this undoes the lock icon set above and shows the progress bar and
                // leaf icon; at level 0 their visibility is left as it was.
                if (level >= 1) {
                    ((AppCompatImageView) binding.lockIcon).setVisibility(8);
                    progressBar.setVisibility(0);
                    ((AppCompatImageView) binding.leafIcon).setVisibility(0);
                }
            }
            // Only cards that are not coming soon get this listener, built from code 3, the
            // adapter and the item.
            themeViewHolder.itemView.setOnClickListener(new ClickHandler(3, this, themeItem));
            Integer lockBackground;
            // Unlike the coming-soon branch, this lookup runs whether or not notMysticBloom is
            // set; an unlisted name keeps the overlay's background.
            switch (themeManager.themeName) {
                case "Coral Mirage":
                    lockBackground = R.drawable.bg_lock_theme_sea;
                    break;
                case "Aurora Plume":
                    lockBackground = R.drawable.bg_lock_theme_aurora;
                    break;
                case "Beach":
                    lockBackground = R.drawable.bg_lock_theme_beach;
                    break;
                case "Starry Sky":
                    lockBackground = R.drawable.bg_lock_theme_sky;
                    break;
                case "Elven Grove":
                    lockBackground = R.drawable.bg_lock_theme_grove;
                    break;
                default:
                    lockBackground = null;
                    break;
            }
            if (lockBackground != null) {
                ((ConstraintLayout) binding.lockOverlay).setBackgroundResource(lockBackground.intValue());
            }
        }
        // The colors and icons below apply to every item, coming soon or not (a coming-soon label
        // keeps its own color), but only for custom themes. Unmatched names keep the layout defaults.
        if (themeManager.notMysticBloom) {
            Integer progressColor;
            // Only the five listed names get a color; Aurora Plume gets -1, opaque white, like its
            // coming-soon label.
            switch (themeManager.themeName) {
                case "Coral Mirage":
                    progressColor = Color.parseColor("#7EB2CC");
                    break;
                case "Aurora Plume":
                    progressColor = -1;
                    break;
                case "Beach":
                    progressColor = Color.parseColor("#E2FFFB");
                    break;
                case "Starry Sky":
                    progressColor = Color.parseColor("#AACEFF");
                    break;
                case "Elven Grove":
                    progressColor = Color.parseColor("#B4DFB3");
                    break;
                default:
                    progressColor = null;
                    break;
            }
            if (progressColor != null) {
                int color = progressColor.intValue();
                binding.progressText.setTextColor(color);
                if (!themeItem.comingSoon) {
                    binding.maxProgressText.setTextColor(color);
                }
            }
            Integer lockIconRes;
            // Every listed theme replaces the lock icon image, whether or not the lock is visible
            // on this card.
            switch (themeManager.themeName) {
                case "Coral Mirage":
                    lockIconRes = R.drawable.ic_theme_lock_sea;
                    break;
                case "Aurora Plume":
                    lockIconRes = R.drawable.ic_theme_lock_aurora;
                    break;
                case "Beach":
                    lockIconRes = R.drawable.ic_theme_lock_beach;
                    break;
                case "Starry Sky":
                    lockIconRes = R.drawable.ic_theme_lock_sky;
                    break;
                case "Elven Grove":
                    lockIconRes = R.drawable.ic_theme_lock_grove;
                    break;
                default:
                    lockIconRes = null;
                    break;
            }
            if (lockIconRes != null) {
                ((AppCompatImageView) binding.lockIcon).setImageResource(lockIconRes.intValue());
            }
            Integer leafIconRes;
            // Coral Mirage has no case here, so it keeps the layout's leaf icon while its lock
            // icon changes.
            switch (themeManager.themeName) {
                case "Aurora Plume":
                    leafIconRes = R.drawable.ic_leaf_line_aurora;
                    break;
                case "Beach":
                    leafIconRes = R.drawable.ic_leaf_line_beach;
                    break;
                case "Starry Sky":
                    leafIconRes = R.drawable.ic_leaf_line_sky;
                    break;
                case "Elven Grove":
                    leafIconRes = R.drawable.ic_leaf_line_grove;
                    break;
                default:
                    leafIconRes = null;
                    break;
            }
            if (leafIconRes != null) {
                ((AppCompatImageView) binding.leafIcon).setImageResource(leafIconRes.intValue());
            }
            Integer titleColor;
            // Only three themes set a title color, with Aurora Plume and Beach sharing one value;
            // all other names keep the current color.
            switch (themeManager.themeName) {
                case "Aurora Plume":
                    titleColor = Color.parseColor("#333333");
                    break;
                case "Beach":
                    titleColor = Color.parseColor("#333333");
                    break;
                case "Starry Sky":
                    titleColor = -1;
                    break;
                default:
                    titleColor = null;
                    break;
            }
            if (titleColor != null) {
                binding.titleText.setTextColor(titleColor.intValue());
            }
            Integer rootBackground;
            // The card root gets a per-theme background; unmatched names keep the inflated one.
            switch (themeManager.themeName) {
                case "Coral Mirage":
                    rootBackground = R.drawable.bg_theme_lock_sea;
                    break;
                case "Aurora Plume":
                    rootBackground = R.drawable.bg_theme_lock_aurora;
                    break;
                case "Beach":
                    rootBackground = R.drawable.bg_theme_lock_beach;
                    break;
                case "Starry Sky":
                    rootBackground = R.drawable.bg_theme_lock_sky;
                    break;
                case "Elven Grove":
                    rootBackground = R.drawable.bg_theme_lock_grove;
                    break;
                default:
                    rootBackground = null;
                    break;
            }
            if (rootBackground != null) {
                binding.root.setBackgroundResource(rootBackground.intValue());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Throws if parent is null.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with parent for layout params but attachToRoot false, because RecyclerView
        // attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_theme_item_view, viewGroup, false);
        // viewId always holds the id being looked up, so when any lookup returns null the nested
        // ifs fall through with that first missing id for the message below.
        int viewId = R.id.gary_lock_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
        if (constraintLayout != null) {
            viewId = R.id.iv_leaf_float;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (appCompatImageView != null) {
                viewId = R.id.iv_lock;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (appCompatImageView2 != null) {
                    viewId = R.id.iv_selected;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (appCompatImageView3 != null) {
                        viewId = R.id.iv_theme_preview;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (appCompatImageView4 != null) {
                            viewId = R.id.tv_max_progress;
                            RobotoTextView robotoTextView = (RobotoTextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (robotoTextView != null) {
                                viewId = R.id.tv_progress;
                                RobotoTextView robotoTextView2 = (RobotoTextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (robotoTextView2 != null) {
                                    viewId = R.id.tv_title;
                                    RobotoTextView robotoTextView3 = (RobotoTextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (robotoTextView3 != null) {
                                        viewId = R.id.view_border;
                                        View borderView = ViewBindings.findChildViewById(inflate, viewId);
                                        if (borderView != null) {
                                            viewId = R.id.view_preview;
                                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (cardView != null) {
                                                viewId = R.id.view_progress;
                                                LeafProgressBar leafProgressBar = (LeafProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                if (leafProgressBar != null) {
                                                    // The inflated root is cast to ConstraintLayout and
                                                    // passed both as the binding root and again as the
                                                    // last argument.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                    FreeVipBinding freeVipBinding = new FreeVipBinding(constraintLayout2, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, robotoTextView, robotoTextView2, robotoTextView3, borderView, cardView, leafProgressBar, constraintLayout2);
                                                    return new ThemeViewHolder(freeVipBinding);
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
        // The message ends with the resource name of the missing id, such as one ending in
        // view_progress when that view is absent.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
