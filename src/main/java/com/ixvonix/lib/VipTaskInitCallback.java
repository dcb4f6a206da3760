/*
 * Packs many unrelated one-argument callbacks into a single ValueConsumer. The constructor stores
 * a target object and an integer kind, and invoke switches on that kind, casts the target and the
 * argument to the types that branch expects, and acts on them. The branches render
 * self-referencing collections and maps as text, update activities, dialogs and list views, read
 * and write Room tables, record a deep-link install channel, format Kotlin type projections, and
 * forward the rest to static helpers of ad SDK classes. Most branches return Unit.INSTANCE, while
 * a few return a String, Boolean or List. Two static helpers start activities from a Context or a
 * Fragment, with a log line and a click check before each start.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.Glide;
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.QuestionnaireActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.Theme;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* One-argument callback whose behaviour is chosen by kind and applied to the bound target. */
public final class VipTaskInitCallback implements ValueConsumer {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own branches, and any other value,
     * negative ones included, falls into the default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on. Its real type must match the kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     * Callers must pass them in this order.
     */
    public VipTaskInitCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch chosen by kind with arg as its input. For most kinds, a null arg is rejected
     * by a Kotlin Intrinsics null check, which throws before any side effect takes place.
     */
    @Override
    public final Object invoke(Object arg) {
        // Cached once so that every branch that returns Unit hands back the same singleton.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Renders one element for a collection's text form. An element that is the
                // collection itself prints as "(this Collection)", so the rendering does not
                // recurse without end. Any other element, null included, goes through
                // String.valueOf.
                return arg == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(arg);
            case 1: {
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                ImmutableMapBase map = (ImmutableMapBase) target;
                // getClass is called only for its null check on the target map.
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Applies the same self-reference guard to the key and to the value. An entry
                // whose key is the map and whose value is 5 renders as "(this Map)=5".
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            }
            case 2: {
                String editValue = (String) arg;
                Intrinsics.checkNotNullParameter(editValue, "editValue");
                AdmConfigSearchActivity admConfigSearchActivity = (AdmConfigSearchActivity) target;
                MonetizationHelper binding = admConfigSearchActivity.binding;
                if (binding != null) {
                    // The stored search value is read from the edit field held in the binding's
                    // helper field. The editValue argument is only null-checked here.
                    admConfigSearchActivity.searchValue = ((EditText) binding.helper).getText().toString();
                    // Starts the search loader in the activity's lifecycle scope, so the coroutine
                    // is cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(admConfigSearchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdmConfigSearchLoader(admConfigSearchActivity, null));
                    return unit;
                }
                // Reached only when binding is still null. This throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // executed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                List list = (List) arg;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // Keeps only the badges that are not completed. The list passed in is left
                // unchanged.
                ArrayList pending = new ArrayList();
                for (Object item : iterable) {
                    if (!((BadgeInfo) item).isCompleted()) {
                        pending.add(item);
                    }
                }
                BadgeListView badgeListView = (BadgeListView) target;
                // With no pending badges, the loading view and the list become GONE (8) and the
                // empty-state view becomes VISIBLE (0).
                if (pending.size() == 0) {
                    View loadingView = badgeListView.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    View rvList = badgeListView.rvList;
                    if (rvList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                    rvList.setVisibility(8);
                    View noDataView = badgeListView.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                } else {
                    View loadingView = badgeListView.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    // In the non-empty case, the loader is hidden before the list is shown. The
                    // adapter then gets the filtered list and a full refresh.
                    badgeListView.showList();
                    BadgeQuestAdapter badgeQuestAdapter = badgeListView.adapter;
                    if (badgeQuestAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    badgeQuestAdapter.items = pending;
                    badgeQuestAdapter.notifyDataSetChanged();
                }
                // Marks every pending badge as shown, whichever UI path ran. For an empty list
                // there are no iterations, so nothing is marked.
                for (BadgeInfo badgeInfo : (ArrayList<BadgeInfo>) pending) {
                    // The view-model field is only checked for initialisation here. The marking
                    // itself goes through the static BadgeStore.
                    if (badgeListView.badgeListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeListViewModel");
                        throw null;
                    }
                    BadgeStore.markShown(badgeInfo.id);
                }
                return unit;
            }
            case 4: {
                List list = (List) arg;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // This is the mirror of kind 3: it keeps only completed badges and then sorts them
                // with the comparator built with argument 1.
                ArrayList completed = new ArrayList();
                for (Object item : iterable) {
                    if (((BadgeInfo) item).isCompleted()) {
                        completed.add(item);
                    }
                }
                List sorted = CollectionsKt.sortedWith(completed, new SortComparator2(1));
                TaskListView taskListView = (TaskListView) target;
                // The empty and non-empty handling matches kind 3, but nothing is marked as shown
                // afterwards.
                if (sorted.size() == 0) {
                    View loadingView = taskListView.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    View rvList = taskListView.rvList;
                    if (rvList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                    rvList.setVisibility(8);
                    View noDataView = taskListView.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                } else {
                    View loadingView = taskListView.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    taskListView.showList();
                    com.ixvonix.lib.BadgeQuestAdapter taskAdapter = taskListView.adapter;
                    if (taskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter receives the sorted copy, not the input list.
                    taskAdapter.items = sorted;
                    taskAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 5: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // The close click is logged before any check, so every close is recorded.
                EventLogger.logEvent("button", "close", "Bonus_ClaimDialog_onClick");
                ExhibitionDialog exhibitionDialog = (ExhibitionDialog) target;
                exhibitionDialog.getClass();
                // The preference defaults to true, so only the first close ever takes this path.
                // The flag is set to false before the navigation, which means a later close only
                // dismisses the dialog.
                if (MiscPrefs.getGlobalBoolean("preFirstCloseBonusRewardDialog", true)) {
                    MiscPrefs.putGlobalBoolean("preFirstCloseBonusRewardDialog", false);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Opens the intent built by AppUtils.newIntent through the fragment helper
                    // below. The dialog is then dismissed, and its host activity is finished if
                    // the dialog is still attached.
                    startActivityFromFragment(exhibitionDialog, AppUtils.newIntent(context, LibraryTaskData.DEFAULT, 12, null));
                    // dismissAllowingStateLoss avoids an IllegalStateException when the dismissal
                    // happens after the host has saved its state.
                    exhibitionDialog.dismissAllowingStateLoss();
                    Activity activity = exhibitionDialog.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    exhibitionDialog.dismissAllowingStateLoss();
                }
                return unit;
            }
            case 6: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                ((InfoDialog) target).dismissAllowingStateLoss();
                return unit;
            }
            case 7: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                ((CrashListActivity) target).finish();
                return unit;
            }
            case 8: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                ((ExhibitionRewardDialog) target).dismissAllowingStateLoss();
                return unit;
            }
            case 9: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                ((ArrayList) target).add(text);
                return unit;
            }
            case 10: {
                String key = (String) arg;
                Intrinsics.checkNotNullParameter(key, "key");
                // The target may be any Activity. It launches the config search screen with the
                // tapped key in the "search_key" extra.
                android.app.Activity firebaseConfigActivity = (android.app.Activity) target;
                Intent intent = new Intent(firebaseConfigActivity, (Class<?>) AdmConfigSearchActivity.class);
                intent.putExtra("search_key", key);
                startActivityFromContext(firebaseConfigActivity, intent);
                return unit;
            }
            case 11: {
                // The tick value is not read; each call just forwards one onTick to the ticker.
                Long tick = (Long) arg;
                ((TickHandler) target).getTicker().onTick();
                return unit;
            }
            case 12: {
                ((Integer) arg).intValue();
                ProgressHolder progressHolder = (ProgressHolder) target;
                progressHolder.listener.getClass();
                return unit;
            }
            case 13: {
                // The connection argument is ignored. The query and the write each run through the
                // holder's own DAO and database.
                Intrinsics.checkNotNullParameter((SQLiteConnection) arg, "<unused var>");
                RoomDaoHolder roomDaoHolder = (RoomDaoHolder) target;
                LuckyFlopCountInfo countInfo = FileUtils2.queryCountInfo(roomDaoHolder);
                RoomDatabase roomDatabase = roomDaoHolder.database;
                // With no row yet, a new row is inserted with a count of 1 for the current user.
                // An unknown user maps to the empty id "".
                if (countInfo == null) {
                    String userId = AuthManager.getUserId();
                    String id = userId != null ? userId : "";
                    String dayDate = Analytics.formatDayOrToday(3, 0L);
                    LuckyFlopCountInfo luckyFlopCountInfo = new LuckyFlopCountInfo(id, 1, dayDate);
                    // The false and true flags passed to performBlocking ask for a writable
                    // operation inside a transaction.
                    DBUtil.performBlocking(roomDatabase, false, true, new CallbackDispatcher(17, roomDaoHolder, luckyFlopCountInfo));
                } else {
                    // With an existing row, the stored count goes up by one: a flippedCount of 2
                    // is written back as 3 for the same user and day string. The number returned
                    // by the update is unboxed and then dropped.
                    int count = countInfo.flippedCount + 1;
                    String userId = AuthManager.getUserId();
                    String id = userId != null ? userId : "";
                    String dayDate = Analytics.formatDayOrToday(3, 0L);
                    ((Number) DBUtil.performBlocking(roomDatabase, false, true, new LuckyFlopCountUpdate(count, id, dayDate))).intValue();
                }
                return unit;
            }
            case 14: {
                Uri uri = (Uri) arg;
                Intrinsics.checkNotNullParameter(uri, "targetUri");
                PaintingApplication paintingApplication = (PaintingApplication) target;
                Intrinsics.checkNotNullParameter(paintingApplication, "context");
                // The channel is written only when the stored value is not already "fb", so the
                // device-info check and the theme apply run once per change of channel, not on
                // every link.
                if (!Intrinsics.areEqual(MiscPrefs.getString2(paintingApplication, "pref_install_channel"), "fb")) {
                    MiscPrefs.putString(paintingApplication, "pref_install_channel", "fb");
                    CloudSyncManager.checkDeviceInfoAsync(paintingApplication, "type_shared_preference");
                    AbstractValueEncoder.applyTheme(paintingApplication, true);
                }
                // Reads the "key" query parameter, which may be null when the link has none.
                String queryParameter = uri.getQueryParameter("key");
                // The report is sent only if the reported-channel preference was never written,
                // and afterwards it is marked true. Later deep links therefore skip it even when
                // they carry a different key.
                if (!MiscPrefs.contains2(paintingApplication, "pref_reported_channel")) {
                    Bundle reportBundle = Strings.bundleOf("from", "facebook", "channel", "fb");
                    reportBundle.putString("category", queryParameter);
                    Analytics.reportBundleEvent(reportBundle, "Deeplink_Info_Report");
                    MiscPrefs.putBoolean(paintingApplication, "pref_reported_channel", true);
                }
                // A null key leaves any earlier fb_list_key in place rather than clearing it.
                if (queryParameter != null) {
                    MiscPrefs.putString(paintingApplication, "fb_list_key", queryParameter);
                }
                // Both calls to the analytics object's method a happen on every link, whatever was
                // stored before.
                FirebaseAnalytics analytics = paintingApplication.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("c", "fb");
                analytics.a(bundle, "CHANNEL");
                paintingApplication.getAnalytics().a(new Bundle(), "CHANNEL_fb");
                return unit;
            }
            case 15: {
                PopView popView = (PopView) arg;
                Intrinsics.checkNotNullParameter(popView, "it");
                // Returns a Boolean telling whether the view's container equals the target. This
                // kind acts as a predicate, for example to pick the views of one container.
                return Intrinsics.areEqual(popView.popViewsContainer, (WeakRefHolder2) target);
            }
            case 16: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                ((QuestionnaireActivity) target).finish();
                return unit;
            }
            case 17: {
                ResourceStateDao resourceStateDao = (ResourceStateDao) target;
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Reads every resource_status row with the newest collect_time first. SQLite
                // orders NULLs lowest, so rows without a collect_time come last.
                SQLiteStatement statement = connection.prepare("SELECT * FROM resource_status ORDER BY collect_time DESC");
                ArrayList resourceStates;
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws here, and the finally block still closes the statement.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int previewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int previewCleanColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean");
                    int previewSquareColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare");
                    int previewFinishColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish");
                    int finishColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish");
                    int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int parentThemeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id");
                    int isCollectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect");
                    int collectTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time");
                    int subScriptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_script");
                    int subNewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_new");
                    int taskTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_type");
                    int previewAnimationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation");
                    int showGrayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_gray");
                    int unitPriceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit_price");
                    int musicColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music");
                    int removeWatermarkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remove_watermark");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int likesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
                    int ownerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
                    int ugcReportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_reported");
                    int ugcLikedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_liked");
                    int ugcOwnColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_own");
                    int blindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blind");
                    int animUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url");
                    int designerNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name");
                    int blockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block");
                    int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int previewSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound");
                    int finishSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound");
                    resourceStates = new ArrayList();
                    // Each step moves to the next row. An empty table gives an empty list, not
                    // null.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String title = statement.getText(titleColumn);
                        String preview = statement.getText(previewColumn);
                        // Nullable columns are checked with isNull before being read. Columns read
                        // without the check, such as id, title, preview and date, are expected to
                        // hold values.
                        String previewClean = statement.isNull(previewCleanColumn) ? null : statement.getText(previewCleanColumn);
                        String previewSquare = statement.isNull(previewSquareColumn) ? null : statement.getText(previewSquareColumn);
                        String previewFinish = statement.isNull(previewFinishColumn) ? null : statement.getText(previewFinishColumn);
                        String finish = statement.isNull(finishColumn) ? null : statement.getText(finishColumn);
                        String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                        String status = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                        String parentThemeId = statement.isNull(parentThemeIdColumn) ? null : statement.getText(parentThemeIdColumn);
                        Long isCollect = statement.isNull(isCollectColumn) ? null : Long.valueOf(statement.getLong(isCollectColumn));
                        Long collectTime = statement.isNull(collectTimeColumn) ? null : Long.valueOf(statement.getLong(collectTimeColumn));
                        // Integer columns are stored as 64-bit and narrowed with an int cast, so a
                        // value outside the int range would wrap.
                        int subScript = (int) statement.getLong(subScriptColumn);
                        int subNew = (int) statement.getLong(subNewColumn);
                        int taskType = (int) statement.getLong(taskTypeColumn);
                        String previewAnimation = statement.isNull(previewAnimationColumn) ? null : statement.getText(previewAnimationColumn);
                        int showGray = (int) statement.getLong(showGrayColumn);
                        int unitPrice = (int) statement.getLong(unitPriceColumn);
                        String music = statement.isNull(musicColumn) ? null : statement.getText(musicColumn);
                        // SQLite has no boolean type, so any non-zero value reads as true and 0
                        // reads as false.
                        boolean removeWatermark = ((int) statement.getLong(removeWatermarkColumn)) != 0;
                        long createdAt = statement.getLong(createdAtColumn);
                        int likes = (int) statement.getLong(likesColumn);
                        String ownerJson = statement.isNull(ownerColumn) ? null : statement.getText(ownerColumn);
                        // The owner column holds JSON text, which Owner.fromJson turns back into
                        // an object. The text may be null.
                        Owner owner = Owner.fromJson(ownerJson);
                        boolean ugcReported = ((int) statement.getLong(ugcReportedColumn)) != 0;
                        boolean ugcLiked = ((int) statement.getLong(ugcLikedColumn)) != 0;
                        boolean ugcOwn = ((int) statement.getLong(ugcOwnColumn)) != 0;
                        int blind = (int) statement.getLong(blindColumn);
                        String animUrl = statement.isNull(animUrlColumn) ? null : statement.getText(animUrlColumn);
                        String designerName = statement.isNull(designerNameColumn) ? null : statement.getText(designerNameColumn);
                        int block = (int) statement.getLong(blockColumn);
                        String date = statement.getText(dateColumn);
                        String previewSound = statement.isNull(previewSoundColumn) ? null : statement.getText(previewSoundColumn);
                        String finishSound = statement.isNull(finishSoundColumn) ? null : statement.getText(finishSoundColumn);
                        resourceStates.add(new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish, url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound, finishSound));
                    }
                } finally {
                    // Closing in finally releases the prepared statement even when reading a row
                    // throws.
                    statement.close();
                }
                return resourceStates;
            }
            case 18: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) arg;
                Intrinsics.checkNotNullParameter(database, "db");
                // The database is only null-checked, and this kind performs no work.
                return unit;
            }
            case 19: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) arg;
                // Handles a back press through the dispatcher's addCallback block.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                TaskFinishGreetActivity taskFinishGreetActivity = (TaskFinishGreetActivity) target;
                BucketChecker bucketChecker = taskFinishGreetActivity.modelView;
                if (bucketChecker != null) {
                    // Releases the model view before finishing the activity, so its resources are
                    // freed before teardown.
                    bucketChecker.release();
                    taskFinishGreetActivity.finish();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelView");
                throw null;
            }
            case 20: {
                Boolean flag = (Boolean) arg;
                // getClass rejects a null flag. A missing holder is skipped silently.
                flag.getClass();
                StateHolder stateHolder = ((LibraryTaskAdapter) target).holder;
                if (stateHolder != null) {
                    stateHolder.invoke(flag);
                }
                return unit;
            }
            case 21: {
                Theme theme = (Theme) arg;
                Intrinsics.checkNotNullParameter(theme, "it");
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) target;
                // Each view field must already be initialised; the first one still null throws
                // with its field name.
                TextView textView = themeDetailActivity.tvTitle;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                textView.setText(theme.getTitle());
                TextView textView2 = themeDetailActivity.tvDescription;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                    throw null;
                }
                textView2.setText(theme.getDescription());
                TextView textView3 = themeDetailActivity.tvDuration;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                    throw null;
                }
                textView3.setText(String.valueOf(theme.getDisplayDuration()));
                BillingViewModel billingViewModel = themeDetailActivity.mBillingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                boolean subscribed = billingViewModel.isSubscribed();
                AdTicketViewModel adTicketViewModel = themeDetailActivity.adTicketViewModel;
                if (adTicketViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                    throw null;
                }
                Boolean hasTicket = (Boolean) adTicketViewModel.ticketState.getValue();
                // A ticket state that has not been set yet counts as no ticket.
                boolean booleanValue = hasTicket != null ? hasTicket.booleanValue() : false;
                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                // The reward list takes the negated flags, so a subscribed user passes false as
                // the first argument, along with whether the active card event is collecting. When
                // there is no active event, collecting counts as false.
                themeDetailActivity.paintingTasks = theme.getRewardList(!subscribed, !booleanValue, activateEvent != null ? activateEvent.isEnableCollecting() : false);
                themeDetailActivity.updateRewardViews(themeDetailActivity.paintingTasks, themeDetailActivity.isFirstLoad);
                // The banner load starts only while the activity is alive, because Glide refuses
                // to start a load for a destroyed activity.
                if (ContextUtils.isActivityAlive(themeDetailActivity)) {
                    Glide.with(themeDetailActivity).asBitmap().load(theme.getBannerImage()).into(new BitmapTarget(themeDetailActivity, 1));
                }
                return unit;
            }
            case 22: {
                KTypeProjection kTypeProjection = (KTypeProjection) arg;
                Intrinsics.checkNotNullParameter(kTypeProjection, "it");
                ((TypeReference) target).getClass();
                KVariance variance = kTypeProjection.getVariance();
                // A null variance marks a star projection, which prints as "*".
                if (variance == null) {
                    return "*";
                }
                TypeReference reflectedType = null;
                KType type = kTypeProjection.getType();
                if (type instanceof TypeReference) {
                    reflectedType = (TypeReference) type;
                }
                String typeString;
                // A type that is not a TypeReference, or whose text is null, falls back to string
                // concatenation, which prints "null" for a missing type.
                if (reflectedType == null || (typeString = reflectedType.toString()) == null) {
                    typeString = "" + kTypeProjection.getType();
                }
                // The ordinals follow KVariance's order: INVARIANT prints only the type, IN adds
                // "in ", and OUT adds "out ". For example, OUT with type kotlin.String gives "out
                // kotlin.String".
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return typeString;
                }
                if (ordinal == 1) {
                    return "in " + typeString;
                }
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return "out " + typeString;
            }
            case 23: {
                boolean visible = ((Boolean) arg).booleanValue();
                VideoPlaybackObserver videoPlaybackObserver = (VideoPlaybackObserver) target;
                // True resumes playback and false pauses it. Unboxing rejects a null argument.
                if (visible) {
                    videoPlaybackObserver.resume();
                } else {
                    videoPlaybackObserver.pause();
                }
                return unit;
            }
            case 24:
                // Kinds 24 to 28 forward the target and the argument to a static helper of an ad
                // SDK class and return its result unchanged.
                return com.ironsource.sdk.controller.v.k((com.ironsource.sdk.controller.v) target, (com.ironsource.vh) arg);
            case 25:
                return com.moloco.sdk.internal.publisher.m.a((com.moloco.sdk.internal.publisher.m) target, (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) arg);
            case 26:
                return com.moloco.sdk.internal.publisher.nativead.ui.c.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h) target, (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) arg);
            case 27:
                return com.moloco.sdk.internal.services.bidtoken.c.a((com.moloco.sdk.internal.services.bidtoken.c) target, (RequestContext) arg);
            case 28:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B.a((ImageBitmap) target, (DrawScope) arg);
            default:
                // Any kind outside 0 to 28 ends up here, so a wrong kind causes a
                // ClassCastException at this cast rather than a silent no-op.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b) target, (BackoffConfig) arg);
        }
    }

    /**
     * Logs the call, then starts the intent from the given context. A null intent is logged but
     * never started. Otherwise the intent goes to BrandSafetyUtils.detectAdClick with a package
     * tag before startActivity.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Works the same as the Context helper, but starts the intent through the fragment. The
     * fragment must be attached, as Fragment.startActivity requires.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
