package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Kind 1: the user's cached discover pictures from the given day on (the same query as DiscoverQuery).
public final class DownloadDaoQuery implements Function1 {
    public final String userId;
    public final String since;
    public final int kind;

    public DownloadDaoQuery(String userId, String since, int kind) {
        this.userId = userId;
        this.since = since;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        return DiscoverQuery.query((SQLiteConnection) connection, this.userId, this.since);
    }
}
