package com.ixvonix.lib;

/** Work run on an open event database (a SQLiteDatabase), returning its result. */
public interface DatabaseFunction {
    Object apply(Object db);
}
