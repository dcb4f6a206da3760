/*
 * Suspend lambda that builds a ModuleThemeInfo from text and the items joined with ", ". It then
 * runs a CallbackDispatcher with the DAO and that record inside a blocking database call and
 * returns the call's numeric result as a Long.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SaveJoinedTextCoroutine extends SuspendLambda implements SuspendFunction2 {
  public final String text;
  public final ArrayList items;

  public SaveJoinedTextCoroutine(String text, ArrayList text2, Continuation completion) {
    super(2, completion);
    this.text = text;
    this.items = text2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // A limit of -1 means no truncation, so [a, b] becomes "a, b" and an empty list becomes an
    // empty string.
    ModuleThemeInfo info = new ModuleThemeInfo(this.text, CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null));
    ModuleThemeInfoDao dao = PaintingDatabaseHolder.lock.getDatabase().moduleThemeInfoDao();
    CallbackDispatcher block = new CallbackDispatcher(20, dao, info);
    // Blocks the calling thread in a write transaction on the DAO's database.
    long rowId = ((Number)DBUtil.performBlocking(dao.database, false, true, block)).longValue();
    return new Long(rowId);
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    // The scope argument is only cast, not used; each run gets a fresh copy that shares text and
    // items.
    return ((SaveJoinedTextCoroutine)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SaveJoinedTextCoroutine(this.text, this.items, completion);
  }
}
