/*
 * A Consumer that carries one of two stored callback targets and calls it when a value arrives.
 * Which constructor ran sets kind, and kind picks both the target and how accept casts its input.
 * The boolean and the Comparable captured at construction are passed along on every call.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge;

public final class ActionConsumer implements Consumer {
   // 0: MRAID bridge callback, 1: view delegate callback
   public final int kind;
   public final Object obj;
   public final boolean value;
   public final Comparable value2;

   public ActionConsumer(SmaatoSdkViewDelegate obj, boolean value, String value2) {
      this.kind = 1;
      this.obj = obj;
      this.value = value;
      this.value2 = value2;
   }

   @Override
   public final void accept(Object input) {
      // Kind 0 expects a String input and a Uri in value2. Any other kind expects an AdContentView
      // input and a String in value2. An input of the wrong type fails with ClassCastException.
      switch (this.kind) {
         case 0: {
            String text = (String) input;
            Uri uri = (Uri) this.value2;
            MraidJsBridge.a((MraidJsBridge) this.obj, uri, this.value, text);
            return;
         }
         default: {
            AdContentView view = (AdContentView) input;
            SmaatoSdkViewDelegate.c((SmaatoSdkViewDelegate) this.obj, this.value, (String) this.value2, view);
            return;
         }
      }
   }

   public ActionConsumer(MraidJsBridge obj, Uri value2, boolean value) {
      this.kind = 0;
      this.obj = obj;
      this.value2 = value2;
      this.value = value;
   }
}
