/*
 * Zero-argument factory whose selector, fixed at construction, decides what invoke returns: new
 * objects (states, configs, task-list entries, a date format, an empty list, a pulsing animation),
 * values read through Lazy holders, fixed texts and numbers, or pages from PageFactory. Cases that
 * call a constructor return a new instance on every call.
 */
package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.animation.ScaleAnimation;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    public final int selector;

    public ValueFactory(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 (androidx.sqlite's reflective method lookups) are in
        // ValueFactoryLibraryRoles; value is no longer read.
        Method value = null;
        switch (this.selector) {
            // Any selector without its own case, so any value below 2 or above 28, returns page 2;
            // cases 28 and 27 return pages 1 and 0.
            default: {
                final List pages = PageRegistry.pages;
                return PageFactory.create(2);
            }
            case 28: {
                final List pages = PageRegistry.pages;
                return PageFactory.create(1);
            }
            case 27: {
                final List pages = PageRegistry.pages;
                return PageFactory.create(0);
            }
            case 26: {
                return new DefaultState();
            }
            case 25: {
                // getValue creates the fallback config on first access; its data is returned, not
                // the config itself.
                return ((BlocksConfig) DefaultsHolder.FALLBACK_CONFIG.getValue()).data;
            }
            case 24: {
                final String emptyString = DefaultsHolder.EMPTY_STRING;
                // Cases 24 and 23 return the secondary and primary parts of the same lazy manager.
                return AbstractValueEncoder.getLazyManager().secondary;
            }
            case 23: {
                final String emptyString = DefaultsHolder.EMPTY_STRING;
                return AbstractValueEncoder.getLazyManager().primary;
            }
            case 22: {
                return new BlocksConfig("");
            }
            case 21: {
                final Object companion = BlocksConfig.Companion;
                final boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
                if (MiscPrefs.getGlobalBoolean("prefPictureBlocksTest", false)) {
                    final String emptyString = DefaultsHolder.EMPTY_STRING;
                }
                return new BlocksConfig("");
            }
            case 20: {
                // Cases 15 to 20 each build a LibraryTaskData entry; they differ only in the id
                // and the display name.
                final Object companion = LibraryTaskData.Companion;
                final Name name = new Name("X Life", 64511);
                return new LibraryTaskData(LibraryTaskData.X_LIFE_ID, name, 28);
            }
            case 19: {
                final Object companion = LibraryTaskData.Companion;
                final Name name = new Name("Bonus", 64511);
                return new LibraryTaskData(LibraryTaskData.BONUS_ID, name, 28);
            }
            case 18: {
                final Object companion = LibraryTaskData.Companion;
                final Name name = new Name("Test (Dev server)", 64511);
                return new LibraryTaskData("AldNqOY7JM", name, 28);
            }
            case 17: {
                final Object companion = LibraryTaskData.Companion;
                final Name name = new Name("Test", 64511);
                return new LibraryTaskData("1fcvxMuKsr", name, 28);
            }
            case 16: {
                final Object companion = LibraryTaskData.Companion;
                final Name name = new Name("Gift", 64511);
                return new LibraryTaskData("ra3KHGX2fm", name, 28);
            }
            case 15: {
                final Object companion = LibraryTaskData.Companion;
                final String collectionId = TaskIds.COLLECTION_ID;
                final Name name = new Name("Collection", 64511);
                return new LibraryTaskData(collectionId, name, 28);
            }
            case 14: {
                // The English locale keeps month abbreviations independent of the device language,
                // e.g. 05 Mar.
                return new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            }
            case 13: {
                return new ArrayList();
            }
            case 12: {
                // Cases 12 and 11 read the sync-progress and sync-state holders, which getValue
                // creates on first access.
                final Lazy syncStateLiveData = CloudSyncManager.syncStateLiveData;
                return ((ProgressHolder) CloudSyncManager.syncProgressLiveData.getValue()).liveData;
            }
            case 11: {
                final Lazy syncStateLiveData = CloudSyncManager.syncStateLiveData;
                return ((SyncStateHolder) CloudSyncManager.syncStateLiveData.getValue()).liveData;
            }
            case 10: {
                // The unlocker is initialized first; then the value inside its lazily created
                // reward state is returned.
                PremiumUnlocker.initialize();
                return ((HintRewardState) PremiumUnlocker.rewardState.getValue()).value;
            }
            case 9: {
                // The holder is constructed before the static loadFromPrefs call, and that same
                // new holder is returned.
                final PeriodicalHintHolder periodicalHintHolder = new PeriodicalHintHolder();
                PeriodicalHintHolder.loadFromPrefs();
                return periodicalHintHolder;
            }
            case 8: {
                return new HintRewardState();
            }
            case 7: {
                // Boxed and returned as an Integer.
                return 3;
            }
            case 6: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                // A string resource id, not the text; callers must resolve it through a Context.
                return R.string.store_year_subscribe;
            }
            case 5: {
                return "Wishing you a day filled with joy and love!";
            }
            case 4: {
                return "Your art brings joy to the world!";
            }
            case 3: {
                return FuriousRacingEventInfo.createDefault();
            }
            case 2: {
                // Pivots of 0.5 relative to the view itself scale it around its center from 95% to
                // full size; a repeat count of -1 (INFINITE) and mode 2 (REVERSE) make it pulse
                // forever, 1000 ms each way.
                final ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(1000L);
                scaleAnimation.setRepeatCount(-1);
                scaleAnimation.setRepeatMode(2);
                return scaleAnimation;
            }
        }
    }
}
