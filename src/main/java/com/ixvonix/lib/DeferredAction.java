/*
 * A no-argument function whose type picks one of two jobs on the host's theme repository. Type 0
 * loads all themes from the store, pushes them into the repository and returns the list. Any other
 * value prepares the database, loads its defaults the first time, optionally triggers a refresh,
 * and returns Unit.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final int type;
   public final DownloadHost host;

   public DeferredAction(DownloadHost host, int type) {
      this.type = type;
      this.host = host;
   }

   private static Object initializeDatabase(DownloadHost host) {
      ThemeRepository repository = host.themeRepository;
      ThemeStore store = repository.store;
      // Callers that also lock store.lock wait until prepare and default loading have both
      // finished.
      synchronized (store.lock) {
         ThemeDatabase database = store.database;
         database.prepare();
         InitState initState = database.initState;
         // Load the defaults only once per database instance
         synchronized (initState.lock) {
            // The initialized flag is read and set under initState.lock. A later invocation still
            // calls prepare but skips the load.
            if (!initState.initialized) {
               database.load(database.defaults(), true);
               initState.initialized = true;
            }
         }
      }

      // The refresh runs after both locks have been released.
      if (repository.autoRefresh) {
         repository.refresher.refresh();
      }

      return Unit.INSTANCE;
   }

   private static Object loadThemes(DownloadHost host) {
      ThemeRepository repository = host.themeRepository;
      List themes = repository.store.loadAll();
      repository.update(themes);
      return themes;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return loadThemes(this.host);
      default:
         return initializeDatabase(this.host);
      }
   }
}
