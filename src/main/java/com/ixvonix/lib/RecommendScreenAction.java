/*
 * Deferred action whose body depends on the constructor that built it. The first constructor
 * reports an analytics event for the recommend-list screen of a finished task. The second passes
 * its five stored arguments to n$f$a.a and returns that result. invoke casts the shared owner,
 * primaryArg, secondaryArg, flag and extraArg fields back to each variant's types.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n$f$a;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.functions.Function0;

public final class RecommendScreenAction implements Function0 {

  public final int kind;

  public final Object owner;

  public final boolean flag;

  public final Object primaryArg;

  public final Object secondaryArg;

  public RecommendScreenAction(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, String str2, boolean z, PaintingTask paintingTask) {
    this.kind = 0x00000000;
    this.owner = taskFinishedWithRecommendListActivity;
    this.primaryArg = str;
    this.secondaryArg = str2;
    this.flag = z;
    this.extraArg = paintingTask;
  }

  public RecommendScreenAction(ValueConsumer p1, boolean p2, SuspendFunction2 p3, Function0 p4, MutableState p5) {
    this.kind = 1;
    this.owner = p1;
    this.flag = p2;
    this.primaryArg = p3;
    this.secondaryArg = p4;
    this.extraArg = p5;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        TaskFinishedWithRecommendListActivity recommendListFromType = (TaskFinishedWithRecommendListActivity) this.owner;
        // The event name is the activity's event prefix with _onCreate appended.
        String str = recommendListFromType.getEventPrefix().concat("_onCreate");
        Bundle bundle = new Bundle();
        bundle.putString("category", recommendListFromType.category);
        bundle.putString("cardName", (String) this.primaryArg);
        bundle.putString("from", (String) this.secondaryArg);
        bundle.putBoolean("firstpic", this.flag);
        PaintingTaskBrief currentTaskBrief = recommendListFromType.taskBrief;
        // after_reward is added only for living pictures: it is true when the task id is in the
        // global string set prefTaskIdSetUnlockedLiving.
        if (currentTaskBrief != null && currentTaskBrief.isLivingPicture()) {
          bundle.putBoolean("after_reward", MiscPrefs.getGlobalStringSet("prefTaskIdSetUnlockedLiving").contains(((PaintingTask) this.extraArg).getId()));
        }
        Analytics.reportBundleEvent(bundle, str);
        return kotlin.Unit.INSTANCE;
      default:
        Function0 supplier = (Function0) this.secondaryArg;
        MutableState mutableState = (MutableState) this.extraArg;
        return n$f$a.a((ValueConsumer) this.owner, this.flag, (SuspendFunction2) this.primaryArg, supplier, mutableState);
    }
  }

  /**
   * Fifth constructor argument: the PaintingTask for kind 0 and the MutableState for kind 1.
   */
  public final Object extraArg;
}
