package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0: inserts the rows of the list through the download DAO's insert adapter.
public final class TaskQueryRunnable implements Function1 {
    public final DownloadDao dao;
    public final List tasks;
    public final int kind;

    public TaskQueryRunnable(DownloadDao dao, List tasks, int kind) {
        this.dao = dao;
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        this.dao.converter.insert((SQLiteConnection) connection, this.tasks);
        return Unit.INSTANCE;
    }
}
