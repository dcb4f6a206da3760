/*
 * Process-wide registry of EnabledStateListener objects. setGlobalEnabled writes AppState.enabled,
 * clears AdController.instance when disabling, and then tells each registered listener the new
 * value while holding the list lock. addListener takes the same lock, so an addition from another
 * thread waits until a notification finishes.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry {
   public static final ListenerRegistry instance;
   public final ArrayList listeners;

   public ListenerRegistry(){
      super();
      this.listeners = new ArrayList();
   }

   static {
      instance = new ListenerRegistry();
   }

   public final void addListener(EnabledStateListener listener) {
      synchronized(this.listeners) {
         this.listeners.add(listener);
      }
   }

   public final void setGlobalEnabled(boolean enabled) {
      // The flag is written before any listener is told, so a listener that reads AppState.enabled
      // sees the new value.
      AppState.enabled = enabled;
      if(!enabled) {
         AdController.instance.clear();
      }

      synchronized(this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while(true) {
            if(iterator.hasNext()) {
               EnabledStateListener listener = (EnabledStateListener)iterator.next();
               // addListener stores null as given, so null entries are skipped here.
               if(listener == null){
                  continue;
               }

               // A listener must not call addListener from this callback, because the running
               // iterator would then throw ConcurrentModificationException.
               listener.onEnabledChanged(enabled);
               continue;
            }

            return;
         }
      }
   }
}
