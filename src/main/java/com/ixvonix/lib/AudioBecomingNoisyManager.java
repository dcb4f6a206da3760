/*
 * Serves two unrelated roles, chosen by the constructor used. With a Handler and a listener, it
 * switches a receiver for the audio-becoming-noisy broadcast on and off. With a SuccessListener,
 * it acts as a SignInCallback that either starts a login coroutine or reports a failure. The
 * context and receiver fields are typed Object and cast for each role, so a method from the other
 * role throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AudioBecomingNoisyManager implements SignInCallback {
  public final Object context;
  public final Object receiver;
  public boolean registered;

  public AudioBecomingNoisyManager(Context context, Handler handler,
      AudioNoisyListener listener) {
    super();
    this.context = context.getApplicationContext();
    this.receiver = new NoisyAudioReceiver(this, handler, listener);
  }

  public AudioBecomingNoisyManager()
  {
    this.registered = false;
    this.context = new HashMap();
    this.receiver = new LinkedBlockingQueue();
  }

  public void setNoisyReceiverEnabled(boolean z) {
    Context s = (Context)this.context;
    // registered keeps register and unregister calls paired, so repeating a call with the same
    // flag does nothing.
    if (z && !this.registered) {
      Util.registerReceiverNotExported(s, (NoisyAudioReceiver)this.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
      this.registered = true;
      return;
    } else if (!z && this.registered) {
      s.unregisterReceiver( (NoisyAudioReceiver)this.receiver);
      this.registered = false;
      return;
    }
  }


  @Override
  public void onLoginFailed() {
    Throwable e = new Throwable("Log in failed");
    ((SuccessListener) receiver).onError(e);
  }

  @Override
  public void onLogIn() {
    CloudSyncManager.setSyncProgress(20);
    // Progress is set to 20 before the coroutine starts on the IO dispatcher; registered is passed
    // on as the crop flag given to the three-argument constructor.
    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new LoginTaskCoroutine((Context) this.context, this.registered ,(SuccessListener) this.receiver, null));

  }


  public AudioBecomingNoisyManager(Context context, SuccessListener callback, boolean crop) {
    this.context = context;
    this.registered = crop;
    this.receiver = callback;
  }
}
