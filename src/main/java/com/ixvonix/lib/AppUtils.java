package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Shared helpers of the app: the home screen's intents, the store's merchandise, cache folders
 * and files, and the rewarded video of the module screens. An instance only carries the id of the
 * job that created it.
 */
public final class AppUtils {
    /** Extras of the home screen's intents. */
    public static final String EXTRA_TARGET = "key_target";
    public static final String EXTRA_TAB = "key_tab";
    public static final String EXTRA_CARD = "key_card";
    public static final String EXTRA_FLAG = "key_flag";

    private static final Pattern COUNT = Pattern.compile("_(\\d+)(hints?|diamonds|coins)");

    public static int stable;
    public static int KIND_NONE;
    public static int kind;
    public static int flags;
    public static int BUFFER_SIZE = 8192;
    /** How many pop views are showing; the highlight dialog waits while any is. */
    public static int launchCount;
    /** Ad debug logs of the banners. */
    public static boolean debugEnabled;

    /** The rewarded video used while AdSwitches.useAdManager is off, and its pending callback. */
    public static AdSpace rewardVideoAd;
    public static Object rewardCallback;

    /** The shared instance read before the static helpers. */
    public static final AppUtils instance = new AppUtils(0);

    public final int id;

    public AppUtils(int id) {
        this.id = id;
    }

    public static boolean isRewardVideoReady() {
        AdSpace ad = rewardVideoAd;
        return ad != null && ad.isLoaded();
    }

    public static void setRewardCallback(Object callback) {
        rewardCallback = callback;
    }

    /**
     * The home screen's intent. target is a tab (PageTab) or a category key; extra is a card key,
     * or a flag; mask marks the arguments left to their defaults.
     */
    public static Intent createPageIntent(Context context, Object target, int mask, Object extra) {
        Intent intent = new Intent(context, PaintingTaskListActivity.class);
        if (target instanceof PageTab) {
            intent.putExtra(EXTRA_TAB, ((PageTab) target).name());
        } else if (target != null) {
            intent.putExtra(EXTRA_TARGET, target.toString());
        }
        if (extra instanceof Boolean) {
            intent.putExtra(EXTRA_FLAG, (Boolean) extra);
        } else if (extra != null) {
            intent.putExtra(EXTRA_CARD, extra.toString());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static Intent createPageIntent$default(Context context, Object target, int mask, Object extra) {
        return createPageIntent(context, target, mask, extra);
    }

    public static Intent createHomeIntent(Context context, Object tab, int mask, Object extra) {
        return createPageIntent(context, tab, mask, extra);
    }

    public static Intent createTaskIntent(Context context, Object target, int mask, Object extra) {
        return createPageIntent(context, target, mask, extra);
    }

    public static Intent taskListIntent(Context context, Object target, int mask, Object extra) {
        return createPageIntent(context, target, mask, extra);
    }

    public static Intent buildWorksIntent(Context context, Object target, int mask, Object extra) {
        return createPageIntent(context, target, mask, extra);
    }

    public static Intent newIntent(Context context, Object target, int mask, Object extra) {
        return createPageIntent(context, target, mask, extra);
    }

    /** The badge's detail dialog; the flag says whether it opened from the badge list. */
    public static BadgeDialogFragment createBadgeDialog(BadgeInfo badge, boolean fromList) {
        BadgeDialogFragment dialog = new BadgeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("badge_info", badge);
        args.putBoolean("key_from_list", fromList);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The store item of a product id: the count in its name ("1.99usd_12hints" is 12 hints),
     * else one item. Null for no id.
     */
    public static Merchandise findMerchandise(String sku) {
        if (sku == null || sku.isEmpty()) {
            return null;
        }
        Matcher m = COUNT.matcher(sku);
        int count = m.find() ? Integer.parseInt(m.group(1)) : 1;
        return new Merchandise(count, MerchandiseType.ONE_SHOT, true);
    }

    public static File getCacheDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getDirectory(Context context, String name) {
        return getCacheDirectory(context, name);
    }

    public static File createCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static String readTextFile(String path) {
        return FileUtils.readText(path);
    }

    public static String readFileLines(String path) {
        return FileUtils.readText(path);
    }

    public static boolean unzipFile(String zipPath, String destDir) {
        return FileUtils.unzip(zipPath, destDir);
    }

    public static boolean copyFile(File from, File to) {
        return FileUtils.copy(from, to);
    }

    /**
     * Emits the last value that a take() lets through, then aborts the upstream flow with the
     * owner's AbortFlowException (after the emit resumes, when it suspends).
     */
    public static Object emitAndAbort(FlowCollector collector, Object value, Object owner, Continuation cont) {
        Continuation afterEmit = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return cont.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable failure) {
                    cont.resumeWith(result);
                    return;
                }
                cont.resumeWith(ResultKt.createFailure(new AbortFlowException(owner)));
            }
        };
        Object result = collector.emit(value, afterEmit);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        throw new AbortFlowException(owner);
    }

    /** Runs block(value) in the new context without dispatching (flowOn's collector). */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation cont) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, cont);
    }
}
