/*
 * Deferred job that looks up the given items in the owner's request manager database, copies the
 * matches into a new list, and passes that list on according to kind. Kind 0 sends the records to
 * updateDownloads; any other value sends them to removeDownloads. The same copied list is both
 * handed to the manager and returned to the caller.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class DataLoadTask implements Function0 {
    public final int kind;
    public final List items;
    public final DownloadHost owner;

    public DataLoadTask(DownloadHost downloadHost, List list, int i) {
        this.kind = i;
        this.owner = downloadHost;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        List packagesList;
        switch (this.kind) {
            case 0: {
                RequestManager2 requestManager2 = this.owner.requestManager;
                packagesList = this.items;
                // Wrapping in a fresh ArrayList gives the manager and the caller a list separate
                // from the one the database call returned.
                ArrayList result = new java.util.ArrayList(requestManager2.database.get(packagesList));
                requestManager2.updateDownloads(result);
                return result;
            }
            default: {
                RequestManager2 requestManager22 = this.owner.requestManager;
                // getClass() only forces a null check, so a null request manager throws here
                // before the database is touched.
                requestManager22.getClass();
                packagesList = this.items;
                ArrayList result = new java.util.ArrayList(requestManager22.database.get(packagesList));
                requestManager22.removeDownloads(result);
                return result;
            }
        }
    }
}
