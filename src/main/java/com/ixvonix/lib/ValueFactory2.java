/*
 * Acts as a lazy value factory: invoke returns a value chosen by the kind fixed at construction,
 * ranging from live state reads to fresh objects and fixed constants. Kinds with no case,
 * including 4, negatives and anything above 28, fall through to a ListState for EventType.PUZZLE.
 * Many cases build a new object on every call, so a caller that needs one shared instance must
 * keep the result.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.os.Build;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.PaintingTaskPreloadItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ValueFactory2 implements Function0 {
  public final int kind;

  public ValueFactory2(int i) {
    kind = i;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return WS.d(3);
      case 1:
        // Kinds 1, 2, 25 and 26 return an Analytics task list's state as it is at call time.
        return Analytics.getAllTaskList().state;
      case 2:
        return Analytics.getRemoteTaskList().state;
      case 3: return Boolean.FALSE;
      // Kind 4 (a MultiCallback2 of library callbacks) is in ValueFactory2LibraryRoles.
      case 5: return new Placeholder();
      case 6: return new AppLovinRevenueListener();
      case 7:
        return kotlin.Unit.INSTANCE;
      // Kinds 8, 9 and 10 each give a fresh, empty AnimatorSet.
      case 8: return new AnimatorSet();
      case 9: return new AnimatorSet();
      case 10: return new AnimatorSet();
      case 11:
        return "6Xh-Uc8U9P";
      case 12:
        return Analytics.getModuleLiveData(4, Analytics.getTodayDate());
      case 13:
        // Each call builds a new SimpleDateFormat in the default locale, so no two holders share
        // one formatter.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      case 14:
        // These are eleven Integers, 0 through 10 inclusive.
        return CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
      case 15:
        return new PaintingTaskPreloadItem();
      case 16:
        return CollectionsKt.listOf(new Pair[]{new Pair("Halloween", "KmWcXonF4A")});
      case 17:
        // The debug flag is read on each call, so a later change shows up on the next invoke.
        return DeveloperActivity.debugMode;
      case 18: {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
      }
      case 19:
        return new ArrayList();
      case 20:
        return new SimpleDateFormat("MM/dd", Locale.getDefault());
      case 21:
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device locale,
        // unlike kinds 13 and 20.
        return new SimpleDateFormat("MMM'.'dd", Locale.ENGLISH);
      case 22:
        return kotlin.collections.ArraysKt.toList(new String[]{"", "", "", "", "KmWcXonF4A", "", "", "", "", "", "", "", "", "KBapTomBqb", "AfW5zXofwZ", "7x-XIizqi-", "bF9-QVIVk4", "4HIVrFag6b", "IZS4thCzoV", "BGVYH-Qhpv", "ZFvkxVAuVS", "jXT7cKjbTO", "w2kKUi8XeS", "xWYnnS6-b4"});
      case 23:
        // On API level 30 and above five fixed Integers are returned, and below it an empty array.
        return Build.VERSION.SDK_INT >= 30 ? new Integer[]{3, 6, 0, 7, 9} : new Integer[0];
      case 24:
        return new AppUtils2(19);
      case 25:
        return Analytics.getLocalTaskList().state;
      case 26:
        return Analytics.getFavoriteTaskList().state;
      case 27:
        return new PaintingTaskBriefHolder(0);
      case 28:
        return new ListState(EventType.CARD.getType());
    }
    return new ListState(EventType.PUZZLE.getType());
  }

}
