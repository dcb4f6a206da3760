/*
 * Holds a coroutine body that filters the config search activity's adapter with a query string and
 * shows a short toast when nothing matches. invoke builds a fresh instance through create, which
 * stores the query, and runs invokeSuspend on it at once, so each call works with its own query.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEmptyToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object query;
   public final AdmConfigSearchActivity owner;

   public SearchEmptyToast(AdmConfigSearchActivity activity, yl continuation) {
      super(2, continuation);
      this.owner = activity;
   }

   @Override
   public final yl create(Object query, yl continuation) {
      SearchEmptyToast toast = new SearchEmptyToast(this.owner, continuation);
      toast.query = query;
      return toast;
   }

   @Override
   public final Object invoke(Object query, Object continuation) {
      // The query argument must be a String; create stores it as the query that invokeSuspend
      // filters with.
      SearchEmptyToast toast = (SearchEmptyToast) this.create((String) query, (yl) continuation);
      qw0 unit = qw0.a;
      toast.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      am suspended = am.COROUTINE_SUSPENDED;
      y4.w(result);
      String text = (String) this.query;
      AdmConfigSearchActivity activity = this.owner;
      ConfigItemAdapter adapter = activity.adapter;
      // The activity's adapter, and its binding on the empty path, must already be set, or
      // UninitializedPropertyAccessException is thrown.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      // The adapter filters with the text, and the toast appears only when filter returns 0; any
      // other result returns without feedback.
      if (adapter.filter(text) == 0) {
         MonetizationHelper binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The toast takes its Context from the binding's root layout, and a duration of 0 is
         // Toast.LENGTH_SHORT.
         Toast.makeText(((ConstraintLayout) binding.rootLayout).getContext(), "no items be found", 0).show();
      }
      return qw0.a;
   }
}
