/*
 * Routes clicks and resource updates on a UI test screen through one callback, chosen by the type
 * given at construction. Types 0 to 2 show a reward or exhibition dialog, and type 3 opens a
 * prompt for a dialog class path. Type 4 rewrites the stored skin theme count. Any other type
 * reacts to a Resource by its status: it launches a coroutine, shows a toast or does nothing.
 * Every branch returns Unit.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class UITestClickHandler implements ValueConsumer {
    public final int type;
    public final UITestActivity activity;

    public UITestClickHandler(UITestActivity uITestActivity, int i) {
        this.type = i;
        this.activity = uITestActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 0 to 4 expect a non-null View and throw from checkNotNullParameter otherwise; the
        // default branch casts to Resource, and a null there fails on its first field access.
        switch (this.type) {
            case 0:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                final UITestActivity uITestActivity = this.activity;
                NewUserFirstPaintingRewardDialog newUserFirstPaintingRewardDialog = new NewUserFirstPaintingRewardDialog();
                FragmentManager supportFragmentManager = uITestActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag is the name under which the FragmentManager records the shown dialog.
                newUserFirstPaintingRewardDialog.show(supportFragmentManager, "NewUserFirstPaintingRewardDialog");
                return Unit.INSTANCE;
            case 1:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                final UITestActivity uITestActivity2 = this.activity;
                ExhibitionRewardDialog exhibitionRewardDialog = new ExhibitionRewardDialog();
                FragmentManager supportFragmentManager2 = uITestActivity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                exhibitionRewardDialog.show(supportFragmentManager2, "DiscoverExhibitionRewardDialog");
                return Unit.INSTANCE;
            case 2:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                final UITestActivity uITestActivity3 = this.activity;
                ExhibitionDialog exhibitionDialog = new ExhibitionDialog();
                FragmentManager supportFragmentManager3 = uITestActivity3.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                exhibitionDialog.show(supportFragmentManager3, "DiscoverExhibitionRewardDialog");
                return Unit.INSTANCE;
            case 3:
                View it5 = (View) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                final UITestActivity uITestActivity4 = this.activity;
                int padding = (int) ContextHolder.dpToPx(20.0f);
                EditText editText = new EditText(uITestActivity4);
                // The sides and top share the padding for 20, while the bottom uses the value for
                // 12.
                editText.setPadding(padding, padding, padding, (int) ContextHolder.dpToPx(12.0f));
                editText.setHint("Input the full path of the specific dialog's class");
                AlertDialog.Builder builder = new AlertDialog.Builder(uITestActivity4);
                // OK passes the EditText and the activity to DialogClickListener2 with type 2, so
                // that listener can reach the typed text; Cancel uses a DialogDismissListener.
                builder.setTitle("Show specific dialog").setView(editText).setNegativeButton("Cancel", new DialogDismissListener(1)).setPositiveButton("OK", new DialogClickListener2(2, editText, uITestActivity4));
                AlertDialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                create.show();
                return Unit.INSTANCE;
            case 4:
                View it6 = (View) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                final UITestActivity uITestActivity5 = this.activity;
                // Make sure the lazily created view model exists.
                uITestActivity5.viewModelLazy.getValue();
                SkinThemeData themeData = SkinThemeViewModel.load(uITestActivity5);
                // The count is set to five times the size of the theme list, so 8 themes give 40.
                themeData.count = ((List) ThemeFragment.lazyInstance.getValue()).size() * 5;
                uITestActivity5.viewModelLazy.getValue();
                // The changed count is written back through the same view model helper that loaded
                // it.
                SkinThemeViewModel.save(uITestActivity5, themeData);
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                // The branch is chosen by the ordinal of the status, so reordering that enum's
                // constants would change which branch runs.
                int ordinal = resource.status.ordinal();
                UITestActivity uITestActivity6 = this.activity;
                // 0: run the action, 1: show the message, 2: nothing to do.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal beyond 2 throws, as an exhaustive Kotlin when over the
                            // enum would.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        String str = resource.message;
                        // A null message shows an empty toast; duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(uITestActivity6, str == null ? "" : str, 1).show();
                    }
                } else {
                    // The coroutine gets the activity and the resource so it can act on them after
                    // this callback has returned.
                    ActionCoroutine action = new ActionCoroutine(uITestActivity6, resource, null);
                    // The action is launched on the background dispatcher without holding the
                    // calling thread. The result is not used.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, action);
                }
                return Unit.INSTANCE;
        }
    }
}
