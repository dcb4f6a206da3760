/*
 * Adapts three ad-related callbacks to one two-argument BiConsumer, with the route chosen by kind
 * fixed at construction. Kind 0 passes two strings to MraidPresenterImpl.f, kind 1 passes a Uri
 * and an ImageView to NativeAdRepository.r, and any other value reports an ad violation to a
 * RichMediaAdContentView.Callback.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.widget.ImageView;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ActionConsumer2 implements BiConsumer {
  public final int kind;
  public final Object target;

  public ActionConsumer2(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    int kind = this.kind;
    // target and both arguments must have the types that this kind expects, or the casts throw
    // ClassCastException.
    if (kind == 0) {
      MraidPresenterImpl.f((MraidPresenterImpl)this.target, (String) obj, (String) obj2);
    } else if (kind != 1) {
      ((RichMediaAdContentView.Callback)this.target).onAdViolation((String) obj, (String) obj2);
    } else {
      NativeAdRepository.r((NativeAdRepository)this.target, (Uri) obj, (ImageView) obj2);
    }
  }
}
