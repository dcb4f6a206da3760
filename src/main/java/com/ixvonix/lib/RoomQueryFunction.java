/*
 * Implements a single ValueConsumer whose invoke behaviour is chosen by the integer kind given at
 * construction, so one class serves as many small callbacks. Twelve branches take a Room
 * SQLiteConnection, run one fixed SQL query, map each result row into an entity object and return
 * the list, closing the statement in a finally block. Two more branches empty a table. The rest
 * log or save a throwable, turn stored purchases into entitlement flags pushed to
 * PaintingTaskRepository, fill notification fields, test simple predicates, or return Unit or a
 * constant. Every failure, checked or not, leaves invoke through one catch that rethrows the
 * original throwable unchanged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.Owner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;

/**
 * The only state is kind, so one instance can be reused for repeated calls of the same callback.
 * Different callbacks need separate instances.
 */
public final class RoomQueryFunction implements ValueConsumer {
    /**
     * Branch selector read on every invoke. Values 0 through 28 each have their own case; any
     * other value, negative or larger, falls to the default task_info query.
     */
    public final int kind;

    /**
     * Only the branch number is kept.
     */
    public RoomQueryFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The host argument is accepted but not stored. An instance made here behaves the same as one
     * made with the one-argument constructor and the same kind.
     */
    public RoomQueryFunction(Object host, int kind) {
        this.kind = kind;
    }

    /**
     * The input must already have the type the chosen branch casts it to; otherwise the cast
     * throws ClassCastException, which the outer catch passes on unchanged. Query kinds return a
     * List and kinds 7, 14, 15 and 28 return a Boolean. Kind 8 returns a Long, kind 3 returns a
     * dispatcher or null, and the remaining kinds return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        // The try spans the whole switch so that every throwable, including SQLite errors raised
        // by prepare or step, goes through rethrow.
        try {
            // Shared return value for the branches that have no result to give.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                {
                    // Kind 0 loads every row of achievement_info. The query has no ORDER BY, so
                    // the row order is whatever SQLite returns.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT *\n        FROM achievement_info\n        ");
                    try {
                        // Column positions are looked up by name once, before stepping, and reused
                        // for each row. A missing column throws before any row is read.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAchieveAchieveDataSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "achieve_achieve_data_set");
                        final int _columnIndexOfCollectLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collect_level");
                        final List<AchievementInfo> _result = new ArrayList<>();
                        // step() advances to the next row and returns false once the rows run out,
                        // so an empty table yields an empty list rather than null.
                        while (_stmt.step()) {
                            // Narrowing the 64-bit value to int keeps only its low 32 bits; a
                            // stored 4294967297 would become 1. The same truncation applies to
                            // every (int) getLong read in this class.
                            final int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                            final String _tmpAchieveDataSet = _stmt.getText(_columnIndexOfAchieveAchieveDataSet);
                            final int _tmpCollectLevel = (int) _stmt.getLong(_columnIndexOfCollectLevel);
                            _result.add(new AchievementInfo(_tmpId, _tmpAchieveDataSet, _tmpCollectLevel));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1:
                {
                    // Kind 1 returns all badge_info rows, with the largest opened_at first.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM badge_info ORDER BY opened_at DESC");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        final int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                        final int _columnIndexOfImg2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img2");
                        final int _columnIndexOfOpenedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opened_at");
                        final int _columnIndexOfHintRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_reward_count");
                        final int _columnIndexOfHintRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hint_rewarded");
                        final int _columnIndexOfAdRewardCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_reward_count");
                        final int _columnIndexOfAdRewarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ad_rewarded");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final int _columnIndexOfInProgressTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "in_progress_task_id_list");
                        final int _columnIndexOfFinishedTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished_task_id_list");
                        final int _columnIndexOfCollectedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collected_time");
                        final List<BadgeInfo> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            // id and the three task list columns are read without a null check.
                            // name, description, img and img2 become null when the column holds
                            // SQL NULL.
                            final String _tmp = _stmt.getText(_columnIndexOfId);
                            final String _tmp_1 = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                            final String _tmp_2 = _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.getText(_columnIndexOfDescription);
                            final String _tmp_3 = _stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg);
                            final String _tmp_4 = _stmt.isNull(_columnIndexOfImg2) ? null : _stmt.getText(_columnIndexOfImg2);
                            final long _tmp_5 = _stmt.getLong(_columnIndexOfOpenedAt);
                            final int _tmp_6 = (int) _stmt.getLong(_columnIndexOfHintRewardCount);
                            final int _tmp_7 = (int) _stmt.getLong(_columnIndexOfHintRewarded);
                            final int _tmp_8 = (int) _stmt.getLong(_columnIndexOfAdRewardCount);
                            final int _tmp_9 = (int) _stmt.getLong(_columnIndexOfAdRewarded);
                            final String _tmp_10 = _stmt.getText(_columnIndexOfTaskIdList);
                            final String _tmp_11 = _stmt.getText(_columnIndexOfInProgressTaskIdList);
                            final String _tmp_12 = _stmt.getText(_columnIndexOfFinishedTaskIdList);
                            // collected_time stays a boxed Long, so a missing collection time maps
                            // to null instead of 0.
                            final Long _tmp_13 = _stmt.isNull(_columnIndexOfCollectedTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCollectedTime));
                            // The 14 values are passed positionally in the same order the columns
                            // were looked up, which must match the BadgeInfo constructor exactly.
                            _result.add(new BadgeInfo(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2:
                {
                    // Kind 2 ignores its input and only returns Unit.
                    return unit;
                }
                case 3:
                {
                    // Kind 3 narrows a coroutine context element. It is returned as a
                    // CoroutineDispatcher when it is one and as null otherwise, so callers can
                    // test the result for null.
                    CoroutineContext.Element it = (CoroutineContext.Element) input;
                    return it instanceof CoroutineDispatcher ? (CoroutineDispatcher) it : null;
                }
                case 4:
                {
                    // Kind 4 is a no-op returning Unit.
                    return unit;
                }
                case 5:
                {
                    // Kind 5 prints a throwable to standard error and also saves its stack trace
                    // as a text file in app-private storage. The input must be a Throwable.
                    Throwable e = (Throwable) input;
                    // Prefer the current activity, then the provided context, then the application
                    Reference contextRef = ContextHolder.activityRef;
                    Context context;
                    // The Reference can exist while already cleared, so the value from get() is
                    // checked for null as well as the reference itself.
                    if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                        context = ActivityProvider.current();
                        if (context == null) {
                            context = PaintingApplication.instance;
                            // If every source is null this throws NullPointerException, which the
                            // outer catch rethrows, so no file is written.
                            Objects.requireNonNull(context);
                        }
                    }
                    // The trace is printed before any file work, so it still reaches standard
                    // error if the file steps below throw.
                    e.printStackTrace(System.err);
                    // The pattern has one-second precision. The file name is the exception's
                    // simple class name, a dash, this stamp and .txt, passed in that order to
                    // Strings.concatFour.
                    String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
                    String pathname = Strings.concatFour(e.getClass().getSimpleName(), "-", time, ".txt");
                    File filesDir = context.getFilesDir();
                    // The crash subfolder sits under getFilesDir and is part of the child path
                    // itself, so the parent folder has to be created before the file.
                    File file = new File(filesDir, "crash/" + pathname);
                    File parentFile = file.getParentFile();
                    // mkdirs creates any missing parent folders. Its boolean result is not
                    // checked, so a failure shows up only later as an error from createNewFile.
                    if (parentFile != null) {
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                    }
                    // createNewFile returns false when the file is already there and throws
                    // IOException on an I/O error; that exception is rethrown by the outer catch.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Writing happens only when the file exists. FileOutputStream opened this way
                    // truncates, so two throwables of the same class in the same second leave only
                    // the later trace.
                    if (file.exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        PrintWriter printWriter = new PrintWriter(fileOutputStream);
                        // If printing throws, the catch closes the writer through closeFinally,
                        // which attaches any close error to the original throwable, and the
                        // original is thrown again. On the normal path the writer is closed after
                        // the try with a null cause.
                        try {
                            e.printStackTrace(printWriter);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(printWriter, th);
                            }
                        }
                        // Closing the PrintWriter flushes its buffer and closes the underlying
                        // stream. Without it the trace could stay in memory and never reach the
                        // file.
                        CloseableKt.closeFinally(printWriter, null);
                    }
                    return unit;
                }
                case 6:
                {
                    // Kind 6 returns every execute_state row, most recently updated first.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM execute_state ORDER BY updated_time DESC");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfExecutedRegions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "executed_regions");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                        final int _columnIndexOfSectionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "section_count");
                        final int _columnIndexOfSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seconds");
                        final int _columnIndexOfLockColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock_color");
                        final List<ExecuteState> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            // id, executed_regions and status are read as text without a null
                            // check. The count, seconds and lock_color columns are narrowed to
                            // int.
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpExecutedRegions = _stmt.getText(_columnIndexOfExecutedRegions);
                            final String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                            final long _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime);
                            final int _tmpSectionCount = (int) _stmt.getLong(_columnIndexOfSectionCount);
                            final int _tmpSeconds = (int) _stmt.getLong(_columnIndexOfSeconds);
                            final int _tmpLockColor = (int) _stmt.getLong(_columnIndexOfLockColor);
                            final ExecuteState _item = new ExecuteState(_tmpId, _tmpExecutedRegions, _tmpStatus, _tmpUpdatedTime, _tmpSectionCount, _tmpSeconds, _tmpLockColor);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7:
                {
                    // Kind 7 treats the input as a file path and reports whether anything exists
                    // there; the boolean is boxed on return. A null path makes new File throw
                    // NullPointerException.
                    String it = (String) input;
                    return new File(it).exists();
                }
                case 8:
                {
                    // Kind 8 returns the constant 150 as a Long whatever the input, null included.
                    return 150L;
                }
                case 9:
                {
                    // Kind 9 returns gift_info rows as Gift objects, newest updated_time first.
                    // The line breaks and indentation in the SQL text are plain whitespace to
                    // SQLite.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                        final List<Gift> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final long _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime);
                            final Gift _item = new Gift(_tmpId, _tmpUpdatedTime);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10:
                {
                    // Kind 10 empties gift_info. A single step() runs the DELETE; its boolean
                    // result is ignored because a DELETE yields no rows.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM gift_info");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 11:
                {
                    // Kind 11 reads every iab_info row, in no set order, into IabInfo objects.
                    // auto_renewing and purchase_state stay ints here; kind 23 reads them back
                    // when it builds flags.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM iab_info");
                    try {
                        final int _columnIndexOfSkuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku_id");
                        final int _columnIndexOfPurchaseToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_token");
                        final int _columnIndexOfAutoRenewing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auto_renewing");
                        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_state");
                        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
                        final List<IabInfo> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpSkuId = _stmt.getText(_columnIndexOfSkuId);
                            final String _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken);
                            final int _tmpAutoRenewing = (int) _stmt.getLong(_columnIndexOfAutoRenewing);
                            final int _tmpPurchaseState = (int) _stmt.getLong(_columnIndexOfPurchaseState);
                            final String _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
                            final IabInfo _item = new IabInfo(_tmpSkuId, _tmpPurchaseToken, _tmpAutoRenewing, _tmpPurchaseState, _tmpOrderId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12:
                {
                    // Kind 12 runs the same query and the same mapping as kind 11, so its result
                    // has the same shape.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM iab_info");
                    try {
                        final int _columnIndexOfSkuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku_id");
                        final int _columnIndexOfPurchaseToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_token");
                        final int _columnIndexOfAutoRenewing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auto_renewing");
                        final int _columnIndexOfPurchaseState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_state");
                        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
                        final List<IabInfo> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpSkuId = _stmt.getText(_columnIndexOfSkuId);
                            final String _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken);
                            final int _tmpAutoRenewing = (int) _stmt.getLong(_columnIndexOfAutoRenewing);
                            final int _tmpPurchaseState = (int) _stmt.getLong(_columnIndexOfPurchaseState);
                            final String _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
                            final IabInfo _item = new IabInfo(_tmpSkuId, _tmpPurchaseToken, _tmpAutoRenewing, _tmpPurchaseState, _tmpOrderId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 13:
                {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    // Kind 13 removes every stored purchase row from iab_info in one statement,
                    // returning Unit rather than a count.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM iab_info");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 14:
                {
                    // Kind 14 is a predicate on BannerInfo that is true only when type equals -1.
                    BannerInfo bannerInfo = (BannerInfo) input;
                    return bannerInfo.type == -1;
                }
                case 15:
                {
                    // Kind 15 is true only when the banner type equals 16. Both banner predicates
                    // read the field directly, so a null BannerInfo throws NullPointerException.
                    BannerInfo bannerInfo = (BannerInfo) input;
                    return bannerInfo.type == 16;
                }
                case 16:
                {
                    // Kind 16 maps module_event_info rows into ExecuteRecord objects. Each is made
                    // with the no-argument constructor and then filled field by field.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM module_event_info");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final int _columnIndexOfClaimedRewardList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claimed_reward_list");
                        final List<ExecuteRecord> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskIds = _stmt.getText(_columnIndexOfTaskIdList);
                            final String _tmpClaimedRewards = _stmt.getText(_columnIndexOfClaimedRewardList);
                            final ExecuteRecord _item = new ExecuteRecord();
                            _item.id = _tmpId;
                            _item.taskIds = _tmpTaskIds;
                            _item.claimedRewards = _tmpClaimedRewards;
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 17:
                {
                    // Kind 17 reads only id and task_id_list from module_theme_info, even though
                    // the query selects every column.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM module_theme_info");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTaskIdList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id_list");
                        final List<ModuleThemeInfo> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTaskIds = _stmt.getText(_columnIndexOfTaskIdList);
                            final ModuleThemeInfo _item = new ModuleThemeInfo(_tmpId, _tmpTaskIds);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 18:
                {
                    // Kind 18 unboxes the Boolean input, so null throws NullPointerException. The
                    // analytics event is sent only for true.
                    if ((Boolean) input) {
                        Analytics.reportSimpleEvent("news_subscribe_pay_success");
                    }
                    return unit;
                }
                case 19:
                {
                    // Kind 19 sets the builder's fields in place and returns Unit. The list and
                    // the Uri are assigned by reference from NotificationSettings, so the builder
                    // points at those same objects.
                    NotificationBuilder alerting = (NotificationBuilder) input;
                    alerting.importance = 2;
                    alerting.channelId = "channel_local";
                    alerting.priority = 1;
                    List defaultSounds = NotificationSettings.defaultSounds;
                    alerting.sounds = defaultSounds;
                    Uri defaultRingtone = NotificationSettings.defaultRingtone;
                    alerting.soundUri = defaultRingtone;
                    return unit;
                }
                case 20:
                {
                    // Kind 20 applies the same five assignments as kind 19, leaving the builder in
                    // an identical state.
                    NotificationBuilder alerting = (NotificationBuilder) input;
                    alerting.importance = 2;
                    alerting.channelId = "channel_local";
                    alerting.priority = 1;
                    List defaultSounds = NotificationSettings.defaultSounds;
                    alerting.sounds = defaultSounds;
                    Uri defaultRingtone = NotificationSettings.defaultRingtone;
                    alerting.soundUri = defaultRingtone;
                    return unit;
                }
                case 21:
                {
                    // Kind 21 handles an error passed in from elsewhere. toString supplies the
                    // class name and message for the log line.
                    Throwable throwable = (Throwable) input;
                    String msg = throwable.toString();
                    // The log line is written only when the debug supplier returns true. Because
                    // its result is cast to Boolean and unboxed, a null result would throw.
                    if ((Boolean) DebugConfig.isDebug.invoke()) {
                        Log.e("Rx Undeliverable ex", msg);
                    }
                    // The stack trace goes to standard error on every call, whatever the debug
                    // flag says.
                    throwable.printStackTrace();
                    try {
                        // nextInt(0, 100) yields 0 through 99, so 100 is greater on every call and
                        // each throwable is passed to recordException.
                        if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    } catch (Exception e) {
                        // Any Exception raised while reporting is printed and swallowed, so the
                        // report step cannot make this handler fail.
                        e.printStackTrace();
                    }
                    return unit;
                }
                case 22:
                {
                    // Kind 22 is a no-op returning Unit.
                    return unit;
                }
                case 23:
                {
                    // Kind 23 turns stored purchases into entitlement state. A null list throws
                    // NullPointerException here, before any flag is published.
                    List list = (List) input;
                    Objects.requireNonNull(list);
                    // Both details start null and every flag starts false. An empty list therefore
                    // publishes nulls and false everywhere, then clears the lock and hints states
                    // at the end.
                    ProductDetail subscriptionDetail = null;
                    ProductDetail unlimitedHintsDetail = null;
                    boolean hasSubscription = false;
                    boolean hasPremiumDiscount = false;
                    boolean hasUnlimitedHints = false;
                    boolean hasRemoveAds = false;
                    boolean allEventPicsUnlocked = false;
                    boolean halloweenPicsUnlocked = false;
                    boolean eventPicsUnlocked = false;
                    // Elements are cast to IabInfo, so any other element type throws
                    // ClassCastException. When several purchases fall in the same category the
                    // later one overwrites the detail, while flags only ever go from false to
                    // true.
                    for (IabInfo purchase : (List<IabInfo>) list) {
                        String sku = purchase.skuId;
                        List skuList = CollectionsKt.listOf(sku);
                        String purchaseToken = purchase.purchaseToken;
                        boolean autoRenewing = purchase.autoRenewing == 1;
                        int purchaseState = purchase.purchaseState;
                        String orderId = purchase.orderId;
                        // Each purchase is wrapped in a ProductDetail with a one-item SKU list and
                        // a fifth argument fixed at 1. autoRenewing is true only for a stored
                        // value of exactly 1, so 2 counts as false.
                        ProductDetail productDetail = new ProductDetail(purchaseToken, skuList, autoRenewing, purchaseState, 1, orderId);
                        // The branches are tried in order and the first match wins, so a SKU in
                        // the subscription list is never tested as a hints, remove-ads or unlock
                        // SKU. In each branch only purchaseState 1 changes anything.
                        if (AppUtils4.getSubscriptionSkus().contains(sku)) {
                            if (purchaseState == 1) {
                                // The instance returned by getInstance is not used here, and the
                                // same call comes before recordPurchase in the later branches.
                                AppUtils4.getInstance();
                                IabDatabase.recordPurchase(sku);
                                // Some subscriptions also unlock unlimited hints
                                if (AppUtils4.isYearlySku(sku)) {
                                    hasUnlimitedHints = true;
                                } else {
                                    // SKUs that isYearlySku does not cover still grant
                                    // unlimited hints when they appear in this list.
                                    switch (sku) {
                                        // For example, a purchased "4.99usd_week" that isYearlySku
                                        // does not match sets hasUnlimitedHints here. A SKU that
                                        // is not listed keeps whatever value earlier purchases
                                        // gave the flag.
                                        case "3.99usd_month_discount":
                                        case "5.99usd_month_discount":
                                        case "8.49usd_month_discount":
                                        case "9.99usd_month_discount":
                                        case "4.99usd_month_discount":
                                        case "12.99usd_month_discount":
                                        case "12.99usd_month":
                                        case "1.99usd_week_discount":
                                        case "4.99usd_week":
                                        case "4.99usd_week_discount":
                                        case "6.99_weekly_subscribe":
                                            hasUnlimitedHints = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Only these two exact strings set hasPremiumDiscount, and only
                                // after the SKU has passed the subscription-list check and has
                                // state 1.
                                if (sku.equals("12.99usd_month_discount") || sku.equals("69.99usd_year_discount")) {
                                    hasPremiumDiscount = true;
                                }
                                // The last matching subscription wins. This detail and
                                // hasSubscription are what taskListState and isLoading receive
                                // below.
                                subscriptionDetail = productDetail;
                                hasSubscription = true;
                            }
                        } else if (AppUtils4.isUnlimitedHintsSku(sku)) {
                            // Reached only for SKUs outside the subscription list. A purchased one
                            // both sets hasUnlimitedHints and becomes unlimitedHintsDetail.
                            if (purchaseState == 1) {
                                AppUtils4.getInstance();
                                IabDatabase.recordPurchase(sku);
                                hasUnlimitedHints = true;
                                unlimitedHintsDetail = productDetail;
                            }
                        } else if (AppUtils4.isRemoveAdsSku(sku)) {
                            // A purchased remove-ads SKU only raises its flag; no detail object is
                            // kept for it.
                            if (purchaseState == 1) {
                                AppUtils4.getInstance();
                                IabDatabase.recordPurchase(sku);
                                hasRemoveAds = true;
                            }
                        } else if (sku.equals("3.99usd_unlockhalloweenpics")) {
                            // The unlock SKUs in this and the next two branches are matched by
                            // exact string.
                            if (purchaseState == 1) {
                                AppUtils4.getInstance();
                                IabDatabase.recordPurchase(sku);
                                halloweenPicsUnlocked = true;
                            }
                        } else if (sku.equals("1.99_unlock_event_pics")) {
                            // This branch sets its flag without a recordPurchase call.
                            if (purchaseState == 1) {
                                eventPicsUnlocked = true;
                            }
                        } else if (sku.equals("19.99_unlock_all_event_pics") && purchaseState == 1) {
                            // Here the state test sits in the else-if condition itself, so an
                            // unpurchased SKU of this kind falls through with no effect.
                            AppUtils4.getInstance();
                            IabDatabase.recordPurchase(sku);
                            allEventPicsUnlocked = true;
                        }
                    }
                    // The results are handed to setIfChanged with the repository fields, paired by
                    // position: the subscription detail, the hints detail, then the flags.
                    // isUpdating is always given FALSE.
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.taskListState, subscriptionDetail);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.selectedTaskState, unlimitedHintsDetail);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isLoading, hasSubscription);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isRefreshing, hasPremiumDiscount);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isUpdating, Boolean.FALSE);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isDeleting, hasUnlimitedHints);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isCollecting, hasRemoveAds);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isLiking, allEventPicsUnlocked);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isSubscribing, halloweenPicsUnlocked);
                    PaintingTaskRepository.setIfChanged(PaintingTaskRepository.isReporting, eventPicsUnlocked);
                    AppUtils4.getInstance();
                    // Only the off direction is applied. With no subscription held,
                    // updateLockState gets 0 and false; with one held, nothing is called.
                    if (!hasSubscription) {
                        PremiumUnlocker.updateLockState(0, false);
                    }
                    // The hints state is likewise only cleared, using the same context fallback as
                    // kind 5.
                    if (!hasUnlimitedHints) {
                        // Prefer the current activity, then the provided context, then the application
                        Reference contextRef = ContextHolder.activityRef;
                        Context context;
                        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                            context = ActivityProvider.current();
                            if (context == null) {
                                context = PaintingApplication.instance;
                                Objects.requireNonNull(context);
                            }
                        }
                        PremiumUnlocker.updateHintsState(context, false);
                    }
                    return unit;
                }
                case 24:
                {
                    // Kind 24 is a no-op returning Unit.
                    return unit;
                }
                case 25:
                {
                    // Kind 25 mirrors kind 9 for push_gift_info, returning PushGift objects newest
                    // first.
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT *\n        FROM push_gift_info\n        ORDER BY updated_time DESC\n        ");
                    try {
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                        final List<PushGift> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final long _tmpUpdatedTime = _stmt.getLong(_columnIndexOfUpdatedTime);
                            final PushGift _item = new PushGift(_tmpId, _tmpUpdatedTime);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 26:
                {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    // Kind 26 returns every resource_status row, newest created_at first, mapped
                    // to ResourceState.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM resource_status ORDER BY created_at DESC");
                    try {
                        // All 33 column positions are resolved by name before stepping. The same
                        // list appears in kind 27, so a schema change has to be made in both.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
                        final int _columnIndexOfPreviewClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewClean");
                        final int _columnIndexOfPreviewSquare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewSquare");
                        final int _columnIndexOfPreviewFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewFinish");
                        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfParentThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_theme_id");
                        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
                        final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collect_time");
                        final int _columnIndexOfSubScript = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_script");
                        final int _columnIndexOfSubNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_new");
                        final int _columnIndexOfTaskType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_type");
                        final int _columnIndexOfPreviewAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_animation");
                        final int _columnIndexOfShowGray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_gray");
                        final int _columnIndexOfUnitPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_price");
                        final int _columnIndexOfMusic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music");
                        final int _columnIndexOfHasRemoveWatermark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remove_watermark");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        final int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
                        final int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
                        final int _columnIndexOfReported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_reported");
                        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_liked");
                        final int _columnIndexOfOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_own");
                        final int _columnIndexOfBlind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blind");
                        final int _columnIndexOfAnimUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anim_url");
                        final int _columnIndexOfDesignerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designer_name");
                        final int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
                        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                        final int _columnIndexOfPreviewSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_sound");
                        final int _columnIndexOfFinishSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_sound");
                        final List<ResourceState> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            // id, title, preview and date are read without null checks. Most other
                            // text columns become null for SQL NULL.
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpPreview = _stmt.getText(_columnIndexOfPreview);
                            final String _tmpPreviewClean = _stmt.isNull(_columnIndexOfPreviewClean) ? null : _stmt.getText(_columnIndexOfPreviewClean);
                            final String _tmpPreviewSquare = _stmt.isNull(_columnIndexOfPreviewSquare) ? null : _stmt.getText(_columnIndexOfPreviewSquare);
                            final String _tmpPreviewFinish = _stmt.isNull(_columnIndexOfPreviewFinish) ? null : _stmt.getText(_columnIndexOfPreviewFinish);
                            final String _tmpFinish = _stmt.isNull(_columnIndexOfFinish) ? null : _stmt.getText(_columnIndexOfFinish);
                            final String _tmpUrl = _stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl);
                            final String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                            final String _tmpParentThemeId = _stmt.isNull(_columnIndexOfParentThemeId) ? null : _stmt.getText(_columnIndexOfParentThemeId);
                            // is_collect and collect_time are boxed Longs, which keeps NULL
                            // distinct from 0.
                            final Long _tmpIsCollect = _stmt.isNull(_columnIndexOfIsCollect) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfIsCollect));
                            final Long _tmpCollectTime = _stmt.isNull(_columnIndexOfCollectTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCollectTime));
                            final int _tmpSubScript = (int) _stmt.getLong(_columnIndexOfSubScript);
                            final int _tmpSubNew = (int) _stmt.getLong(_columnIndexOfSubNew);
                            final int _tmpTaskType = (int) _stmt.getLong(_columnIndexOfTaskType);
                            final String _tmpPreviewAnimation = _stmt.isNull(_columnIndexOfPreviewAnimation) ? null : _stmt.getText(_columnIndexOfPreviewAnimation);
                            final int _tmpShowGray = (int) _stmt.getLong(_columnIndexOfShowGray);
                            final int _tmpUnitPrice = (int) _stmt.getLong(_columnIndexOfUnitPrice);
                            final String _tmpMusic = _stmt.isNull(_columnIndexOfMusic) ? null : _stmt.getText(_columnIndexOfMusic);
                            // The remove_watermark and ugc flag columns stay int here and become
                            // booleans through != 0 in the constructor call, so any non-zero value
                            // such as 2 counts as true. blind and block stay ints.
                            final int _tmpHasRemoveWatermark = (int) _stmt.getLong(_columnIndexOfHasRemoveWatermark);
                            final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final int _tmpLikes = (int) _stmt.getLong(_columnIndexOfLikes);
                            // The owner text, or null, is handed to Owner.fromJson, and its result
                            // goes into the row unchanged.
                            final Owner _tmpOwner = Owner.fromJson(_stmt.isNull(_columnIndexOfOwner) ? null : _stmt.getText(_columnIndexOfOwner));
                            final int _tmpReported = (int) _stmt.getLong(_columnIndexOfReported);
                            final int _tmpLiked = (int) _stmt.getLong(_columnIndexOfLiked);
                            final int _tmpOwn = (int) _stmt.getLong(_columnIndexOfOwn);
                            final int _tmpBlind = (int) _stmt.getLong(_columnIndexOfBlind);
                            final String _tmpAnimUrl = _stmt.isNull(_columnIndexOfAnimUrl) ? null : _stmt.getText(_columnIndexOfAnimUrl);
                            final String _tmpDesignerName = _stmt.isNull(_columnIndexOfDesignerName) ? null : _stmt.getText(_columnIndexOfDesignerName);
                            final int _tmpBlock = (int) _stmt.getLong(_columnIndexOfBlock);
                            final String _tmpDate = _stmt.getText(_columnIndexOfDate);
                            final String _tmpPreviewSound = _stmt.isNull(_columnIndexOfPreviewSound) ? null : _stmt.getText(_columnIndexOfPreviewSound);
                            final String _tmpFinishSound = _stmt.isNull(_columnIndexOfFinishSound) ? null : _stmt.getText(_columnIndexOfFinishSound);
                            // The 33 arguments must follow the ResourceState constructor's order.
                            // Swapping two of the same type would still compile but would store
                            // data in the wrong fields.
                            _result.add(new ResourceState(_tmpId, _tmpTitle, _tmpPreview, _tmpPreviewClean, _tmpPreviewSquare, _tmpPreviewFinish, _tmpFinish, _tmpUrl, _tmpStatus, _tmpParentThemeId,
                                    _tmpIsCollect, _tmpCollectTime, _tmpSubScript, _tmpSubNew, _tmpTaskType, _tmpPreviewAnimation, _tmpShowGray, _tmpUnitPrice, _tmpMusic, _tmpHasRemoveWatermark != 0,
                                    _tmpCreatedAt, _tmpLikes, _tmpOwner, _tmpReported != 0, _tmpLiked != 0, _tmpOwn != 0, _tmpBlind, _tmpAnimUrl, _tmpDesignerName, _tmpBlock, _tmpDate, _tmpPreviewSound, _tmpFinishSound));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 27:
                {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    // Kind 27 returns only collected resources, latest collect_time first. SQLite
                    // treats NULL as the smallest value, so collected rows with a NULL
                    // collect_time come last.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM resource_status WHERE is_collect = ? ORDER BY collect_time DESC");
                    try {
                        // Placeholder indexes start at 1, so this binds 1 to the only ?. Only rows
                        // whose is_collect equals 1 are kept, and the bind has to happen before
                        // the first step().
                        _stmt.bindInt(1, 1);
                        // The column lookup and the row mapping from here on are the same as in
                        // kind 26.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
                        final int _columnIndexOfPreviewClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewClean");
                        final int _columnIndexOfPreviewSquare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewSquare");
                        final int _columnIndexOfPreviewFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewFinish");
                        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                        final int _columnIndexOfParentThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_theme_id");
                        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
                        final int _columnIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collect_time");
                        final int _columnIndexOfSubScript = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_script");
                        final int _columnIndexOfSubNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_new");
                        final int _columnIndexOfTaskType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_type");
                        final int _columnIndexOfPreviewAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_animation");
                        final int _columnIndexOfShowGray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_gray");
                        final int _columnIndexOfUnitPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_price");
                        final int _columnIndexOfMusic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music");
                        final int _columnIndexOfHasRemoveWatermark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remove_watermark");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        final int _columnIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likes");
                        final int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner");
                        final int _columnIndexOfReported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_reported");
                        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_liked");
                        final int _columnIndexOfOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ugc_own");
                        final int _columnIndexOfBlind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blind");
                        final int _columnIndexOfAnimUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anim_url");
                        final int _columnIndexOfDesignerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designer_name");
                        final int _columnIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "block");
                        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                        final int _columnIndexOfPreviewSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_sound");
                        final int _columnIndexOfFinishSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_sound");
                        final List<ResourceState> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpPreview = _stmt.getText(_columnIndexOfPreview);
                            final String _tmpPreviewClean = _stmt.isNull(_columnIndexOfPreviewClean) ? null : _stmt.getText(_columnIndexOfPreviewClean);
                            final String _tmpPreviewSquare = _stmt.isNull(_columnIndexOfPreviewSquare) ? null : _stmt.getText(_columnIndexOfPreviewSquare);
                            final String _tmpPreviewFinish = _stmt.isNull(_columnIndexOfPreviewFinish) ? null : _stmt.getText(_columnIndexOfPreviewFinish);
                            final String _tmpFinish = _stmt.isNull(_columnIndexOfFinish) ? null : _stmt.getText(_columnIndexOfFinish);
                            final String _tmpUrl = _stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl);
                            final String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                            final String _tmpParentThemeId = _stmt.isNull(_columnIndexOfParentThemeId) ? null : _stmt.getText(_columnIndexOfParentThemeId);
                            final Long _tmpIsCollect = _stmt.isNull(_columnIndexOfIsCollect) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfIsCollect));
                            final Long _tmpCollectTime = _stmt.isNull(_columnIndexOfCollectTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCollectTime));
                            final int _tmpSubScript = (int) _stmt.getLong(_columnIndexOfSubScript);
                            final int _tmpSubNew = (int) _stmt.getLong(_columnIndexOfSubNew);
                            final int _tmpTaskType = (int) _stmt.getLong(_columnIndexOfTaskType);
                            final String _tmpPreviewAnimation = _stmt.isNull(_columnIndexOfPreviewAnimation) ? null : _stmt.getText(_columnIndexOfPreviewAnimation);
                            final int _tmpShowGray = (int) _stmt.getLong(_columnIndexOfShowGray);
                            final int _tmpUnitPrice = (int) _stmt.getLong(_columnIndexOfUnitPrice);
                            final String _tmpMusic = _stmt.isNull(_columnIndexOfMusic) ? null : _stmt.getText(_columnIndexOfMusic);
                            final int _tmpHasRemoveWatermark = (int) _stmt.getLong(_columnIndexOfHasRemoveWatermark);
                            final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final int _tmpLikes = (int) _stmt.getLong(_columnIndexOfLikes);
                            final Owner _tmpOwner = Owner.fromJson(_stmt.isNull(_columnIndexOfOwner) ? null : _stmt.getText(_columnIndexOfOwner));
                            final int _tmpReported = (int) _stmt.getLong(_columnIndexOfReported);
                            final int _tmpLiked = (int) _stmt.getLong(_columnIndexOfLiked);
                            final int _tmpOwn = (int) _stmt.getLong(_columnIndexOfOwn);
                            final int _tmpBlind = (int) _stmt.getLong(_columnIndexOfBlind);
                            final String _tmpAnimUrl = _stmt.isNull(_columnIndexOfAnimUrl) ? null : _stmt.getText(_columnIndexOfAnimUrl);
                            final String _tmpDesignerName = _stmt.isNull(_columnIndexOfDesignerName) ? null : _stmt.getText(_columnIndexOfDesignerName);
                            final int _tmpBlock = (int) _stmt.getLong(_columnIndexOfBlock);
                            final String _tmpDate = _stmt.getText(_columnIndexOfDate);
                            final String _tmpPreviewSound = _stmt.isNull(_columnIndexOfPreviewSound) ? null : _stmt.getText(_columnIndexOfPreviewSound);
                            final String _tmpFinishSound = _stmt.isNull(_columnIndexOfFinishSound) ? null : _stmt.getText(_columnIndexOfFinishSound);
                            _result.add(new ResourceState(_tmpId, _tmpTitle, _tmpPreview, _tmpPreviewClean, _tmpPreviewSquare, _tmpPreviewFinish, _tmpFinish, _tmpUrl, _tmpStatus, _tmpParentThemeId,
                                    _tmpIsCollect, _tmpCollectTime, _tmpSubScript, _tmpSubNew, _tmpTaskType, _tmpPreviewAnimation, _tmpShowGray, _tmpUnitPrice, _tmpMusic, _tmpHasRemoveWatermark != 0,
                                    _tmpCreatedAt, _tmpLikes, _tmpOwner, _tmpReported != 0, _tmpLiked != 0, _tmpOwn != 0, _tmpBlind, _tmpAnimUrl, _tmpDesignerName, _tmpBlock, _tmpDate, _tmpPreviewSound, _tmpFinishSound));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 28:
                {
                    // Kind 28 is a null test. It is true only when the input is null and accepts
                    // an input of any type.
                    return input == null;
                }
                default:
                    {
                        // Every kind without its own case, negatives included, reads task_info
                        // into CategoryInfo objects in no set order.
                        SQLiteConnection _connection = (SQLiteConnection) input;
                        SQLiteStatement _stmt = _connection.prepare("\n        SELECT * FROM task_info\n        ");
                        try {
                            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                            final int _columnIndexOfTaskListKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_list_key");
                            final int _columnIndexOfDailyTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_tag");
                            final int _columnIndexOfIsModule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_module");
                            final int _columnIndexOfIsUgc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ugc");
                            final List<CategoryInfo> _result = new ArrayList<>();
                            while (_stmt.step()) {
                                final String _tmpId;
                                _tmpId = _stmt.getText(_columnIndexOfId);
                                final String _tmpTaskListKey;
                                // task_list_key is the only nullable column here; id is read as
                                // text without a check.
                                if (_stmt.isNull(_columnIndexOfTaskListKey)) {
                                    _tmpTaskListKey = null;
                                } else {
                                    _tmpTaskListKey = _stmt.getText(_columnIndexOfTaskListKey);
                                }
                                final int _tmpDailyTag;
                                _tmpDailyTag = (int) (_stmt.getLong(_columnIndexOfDailyTag));
                                final int _tmpIsModule;
                                _tmpIsModule = (int) (_stmt.getLong(_columnIndexOfIsModule));
                                final int _tmpIsUgc;
                                _tmpIsUgc = (int) (_stmt.getLong(_columnIndexOfIsUgc));
                                final CategoryInfo _item;
                                // The constructor takes the three ints first and the two strings
                                // after, which differs from the column order.
                                _item = new CategoryInfo(_tmpDailyTag, _tmpIsModule, _tmpIsUgc, _tmpId, _tmpTaskListKey);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _stmt.close();
                        }
                    }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement only satisfies the compiler. The
            // caller receives the original throwable, not a wrapper.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at runtime and the throwable
        // is thrown as it is. At the call site T is inferred as RuntimeException, which is why
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
