/*
 * Fragment screen that lists the selectable skin themes and styles itself after the current theme.
 * onCreateView inflates the layout and stores its views in binding; onViewCreated then loads the
 * saved theme data, fills a vertical RecyclerView with six theme rows plus a footer, picks the
 * background and title icon by theme name, shows a one-time new-theme toast and applies insets.
 * The view model is created lazily and supplies the scope for the coroutine launched after the tip
 * flag is cleared. binding must be set by onCreateView before onViewCreated reads it.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.fragment.SkinThemeData;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ThemeFragment extends BaseFragment {
    /**
     * Set in onCreateView; every later read checks it for null and throws an
     * uninitialized-property error instead of continuing.
     */
    public TaskHandler3 binding;
    public final ViewModelLazy viewModel;
    public static final Lazy lazyInstance = LazyKt.lazy(new LazyInitializer(18));

    public ThemeFragment() {
        OwnerLambda ownerProducer = new OwnerLambda(this, 22);
        
        // The view model is built on the first getValue, using the fragment's default factory,
        // which is fetched only then.
        this.viewModel = new ViewModelLazy(
            ReflectionHelper.createKClass(SkinThemeViewModel.class), 
            new OwnerLambda(ownerProducer, 23), () -> getDefaultViewModelProviderFactory());
    }

    public final void onInitViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_theme, container, false);
        // i holds the id currently being looked up, so a failed lookup can report exactly which
        // view was missing.
        int i = R.id.iv_title;
        AppCompatImageView titleView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        
        if (titleView != null) {
            i = R.id.rv_theme_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                this.binding = new TaskHandler3((LinearLayout) view, (LinearLayout) view, titleView, recyclerView, 13);
                LinearLayout linearLayout = (LinearLayout) view;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached when either child lookup returns null; the message uses the resource name of i,
        // so a missing list reports rv_theme_list.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so setup stops before the list is built.
        if (activity == null) {
            return;
        }

        // getValue forces the view model to exist before the static load; the returned instance is
        // not used here.
        this.viewModel.getValue();
        SkinThemeData data = SkinThemeViewModel.load(activity);

        ThemeAdapter themeAdapter = new ThemeAdapter(activity);
        this.viewModel.getValue();
        // Each row is marked selected when its name equals the saved selectedTheme; the Beach row
        // uses the min_sea string but the name "Beach", so saved data must use that exact name.
        List<ThemeItem> themeList = CollectionsKt.mutableListOf(new ThemeItem[]{
            new ThemeItem(R.string.mystic_bloom, R.drawable.img_theme_fantasy, -1, 32, Intrinsics.areEqual(data.selectedTheme, "Mystic Bloom"), "Mystic Bloom"),
            new ThemeItem(R.string.coral_mirage, R.drawable.img_theme_sea, 0, 32, Intrinsics.areEqual(data.selectedTheme, "Coral Mirage"), "Coral Mirage"),
            new ThemeItem(R.string.elven_grove, R.drawable.img_theme_grove, 1, 32, Intrinsics.areEqual(data.selectedTheme, "Elven Grove"), "Elven Grove"),
            new ThemeItem(R.string.min_sea, R.drawable.img_theme_beach, 2, 32, Intrinsics.areEqual(data.selectedTheme, "Beach"), "Beach"),
            new ThemeItem(R.string.starry_sky, R.drawable.img_theme_sky, 3, 32, Intrinsics.areEqual(data.selectedTheme, "Starry Sky"), "Starry Sky"),
            new ThemeItem(R.string.aurora_plume, R.drawable.img_theme_aurora, 4, 32, Intrinsics.areEqual(data.selectedTheme, "Aurora Plume"), "Aurora Plume")
        });
        // 添加页脚
        ThemeItem footer = new ThemeItem(0, 0, 0, 63, false, null);
        // The footer has no title, image or name and is flagged so the adapter can tell it apart;
        // it is always the last item.
        footer.isFooter = true;
        themeList.add(footer);
        // toList makes a new list, so the rows handed to the adapter are separate from the mutable
        // list built above.
        themeList = CollectionsKt.toList(themeList);
        themeAdapter.themeData = data;
        // Clearing before addAll replaces any earlier rows, and notifyDataSetChanged then redraws
        // the whole list.
        themeAdapter.items.clear();
        themeAdapter.items.addAll(themeList);
        themeAdapter.notifyDataSetChanged();
        themeAdapter.styleHelper = new ThemeSelectListener(this, activity, data, 9);
        TaskHandler3 taskHandler = this.binding;
        if (taskHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) taskHandler.quaternary).setAdapter(themeAdapter);

        // 设置布局管理器
        TaskHandler3 taskHandler2 = this.binding;
        if (taskHandler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        ((RecyclerView) taskHandler2.quaternary).setLayoutManager(layoutManager);

        // 应用主题的背景和图标样式
        ThemePrefs promotionPlan = ThemePrefs.Companion.getInstance();
        // Background and icon change only when notMysticBloom is set; themeName must not be null
        // here, because a string switch on null throws a NullPointerException.
        if (promotionPlan.notMysticBloom) {
            String str2 = promotionPlan.themeName;
            Integer bgResId = null;
            // A name with no matching case leaves bgResId null, so the background stays as
            // inflated.
            switch (str2) {
                case "Coral Mirage":
                    bgResId = R.drawable.img_bg_gallery_sea;
                    break;
                case "Elven Grove":
                    bgResId = R.drawable.img_bg_gallery_grove;
                    break;
                case "Starry Sky":
                    bgResId = R.drawable.img_bg_gallery_sky;
                    break;
                case "Beach":
                    bgResId = R.drawable.img_bg_gallery_breach;
                    break;
                case "Aurora Plume":
                    bgResId = R.drawable.img_bg_gallery_aurora_plume;
                    break;
            }
            
            if (bgResId != null) {
                int resId = bgResId.intValue();
                TaskHandler3 taskHandler3 = this.binding;
                if (taskHandler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) taskHandler3.secondary).setBackgroundResource(resId);
            }
            
            String str3 = promotionPlan.themeName;
            Integer iconResId = null;
            // Same name table as the background, mapped to the title icon; an unknown name keeps
            // the inflated icon.
            switch (str3) {
                case "Coral Mirage":
                    iconResId = R.drawable.ic_theme_sea;
                    break;
                case "Elven Grove":
                    iconResId = R.drawable.ic_theme_grove;
                    break;
                case "Starry Sky":
                    iconResId = R.drawable.ic_theme_sky;
                    break;
                case "Beach":
                    iconResId = R.drawable.ic_theme_beach;
                    break;
                case "Aurora Plume":
                    iconResId = R.drawable.ic_theme_aurora_plume;
                    break;
            }
            
            if (iconResId != null) {
                int resId = iconResId.intValue();
                TaskHandler3 taskHandler4 = this.binding;
                if (taskHandler4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) taskHandler4.tertiary).setImageResource(resId);
            }
        }
        
        // The toast is shown, the flag is cleared on the shared data object, and ThemeTipCoroutine
        // runs on the IO dispatcher within the view model's scope, which is cancelled when the
        // view model is cleared.
        if (data.showNewThemeTips) {
            int i = ResIds.value;
            PreferenceStore.makeToast(activity, R.string.new_theme_tips, 1).show();
            data.showNewThemeTips = false;
            
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope((SkinThemeViewModel) this.viewModel.getValue());
            
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, 
                new ThemeTipCoroutine(this, activity, data, null));
        }
        
        // Only the Coral Mirage theme gets 60 dp of bottom padding on the list, rounded to the
        // nearest whole pixel.
        if (Intrinsics.areEqual(promotionPlan.themeName, "Coral Mirage")) {
            TaskHandler3 taskHandler5 = this.binding;
            if (taskHandler5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int pixels = MathKt.roundToInt(ContextHolder.dpToPx(60.0f));
            ((RecyclerView) taskHandler5.quaternary).setPaddingRelative(0, 0, 0, pixels);
        }
        
        TaskHandler3 taskHandler6 = this.binding;
        if (taskHandler6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Insets are applied to the title image last, after any theme icon has been set on it.
        setupInsets((AppCompatImageView) taskHandler6.tertiary);
    }
}
