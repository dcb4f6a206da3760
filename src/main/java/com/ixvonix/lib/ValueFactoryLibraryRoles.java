package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ValueFactory's cases 0
 * and 1: androidx.sqlite FrameworkSQLiteDatabase's lazy reflective lookups of getThreadSession
 * and beginTransaction, merged by R8 into the factory. They read FrameworkSQLiteDatabase's
 * obfuscated companion members and nothing in the app creates them, so they were dropped from
 * ValueFactory; they stand here unchanged.
 */
public final class ValueFactoryLibraryRoles implements Function0 {
    public final int selector;

    public ValueFactoryLibraryRoles(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Stays null when the reflection in case 0 or 1 fails, so those cases return null instead
        // of throwing.
        Method value = null;
        switch (this.selector) {
            case 1: {
                try {
                    // The lazy value holds a Method. A beginTransaction overload with the four
                    // listed parameter types is looked up on that method's return type. Any
                    // Throwable leaves the result null.
                    final Method method = (Method) ((LazyValue) FrameworkSQLiteDatabase.e).getValue();
                    if (method != null) {
                        final Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            value = returnType.getDeclaredMethod("beginTransaction", new Class[] { Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class });
                        }
                    }
                } catch (Throwable e) {
                    // method not available on this platform
                }
                return value;
            }
            case 0: {
                final String[] values = FrameworkSQLiteDatabase.c;
                try {
                    // getThreadSession is not public on SQLiteDatabase, so setAccessible is needed
                    // before it can be invoked. If it fails, callers get null and must handle it.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    value = declaredMethod;
                } catch (Throwable e) {
                    // method not available on this platform
                }
                return value;
            }
        }
        return null;
    }
}
