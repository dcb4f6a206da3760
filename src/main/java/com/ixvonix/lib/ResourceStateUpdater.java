package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ResourceState;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 inserts resourceState. Any other type first keeps the stored values that a brief does not
 * carry (collected flag and time, parent theme), then saves through the repository.
 */
public final class ResourceStateUpdater implements ValueConsumer {
    public final ResourceState resourceState;
    public final ResourceStateDao repository;
    public final int type;

    public ResourceStateUpdater(ResourceStateDao contextFactory, ResourceState resourceState, int i) {
        this.type = i;
        this.repository = contextFactory;
        this.resourceState = resourceState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.repository.save(this.resourceState);
            default:
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                ResourceState resourceState = this.resourceState;
                Intrinsics.checkNotNullParameter(resourceState, "resourceState");
                String str = resourceState.id;
                // The incoming object is changed in place before saving, so the caller's instance
                // also carries the copied local fields.
                ResourceState existing = this.repository.findById(str);
                // Keep the locally stored values of an already saved state
                if (existing != null) {
                    resourceState.collect = existing.collect;
                    resourceState.parentThemeId = existing.parentThemeId;
                    resourceState.collectTime = existing.collectTime;
                }
                return this.repository.save(resourceState);
        }
    }
}
