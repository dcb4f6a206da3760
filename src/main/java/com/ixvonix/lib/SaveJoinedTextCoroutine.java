package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Coroutine that stores text plus the joined items as one ModuleThemeInfo row. It returns the new
 * row id as a Long.
 */
public final class SaveJoinedTextCoroutine extends SuspendBlock implements SuspendFunction2 {
  public final String text;
  public final ArrayList items;

  public SaveJoinedTextCoroutine(String text, ArrayList text2, Continuation2 completion) {
    super(2, completion);
    this.text = text;
    this.items = text2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
    // Mask 63 leaves every optional join argument at its default.
    ModuleThemeInfo info = new ModuleThemeInfo(this.text, CollectionUtils.joinToString(this.items, null, null, null, null, 63));
    ModuleThemeInfoDao dao = PaintingDatabaseHolder.instance.getDatabase().moduleThemeInfoDao();
    DaoLambda block = new DaoLambda(20, dao, info);
    long rowId = ((Number)DBUtil.c(dao.database, false, true, block)).longValue();
    return new Long(rowId);
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    // Each call builds a fresh instance through create, so no state is shared between calls.
    return ((SaveJoinedTextCoroutine)this.create(((CoroutineScope2)object0), ((Continuation2)object1))).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    return new SaveJoinedTextCoroutine(this.text, this.items, completion);
  }
}
