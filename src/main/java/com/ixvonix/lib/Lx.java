package com.ixvonix.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a copy of a Throwable with a new cause and caches the result per exception class in c, so
 * later calls for that class skip the reflective scan.
 */
public abstract class Lx 
{
	// Number of instance fields declared by Throwable and its superclasses
	public static final int a = a(-1, Throwable.class);

	// Cached factories per exception class
	public static final WeakHashMap c = new WeakHashMap<>();
	/**
	 * WeakHashMap is not synchronized, so every read and write of c goes through this lock.
	 */
	public static final ReentrantReadWriteLock b = new ReentrantReadWriteLock();

	/**
	 * Returns null when no copy is made. That covers classes whose instance-field count differs
	 * from Throwable's and classes with no public constructor of an accepted shape.
	 */
	public static final Throwable b(Throwable exception, Throwable cause) {
		Intrinsics.checkNotNullParameter(exception, "exception");
		Intrinsics.checkNotNullParameter(cause, "cause");

		// A Jl supplies its own copy through a(). A throw from a() goes through y4.e, and an ee0
		// result becomes null.
		if (exception instanceof Jl) {
			Object copy;
			try {
				copy = ((Jl) exception).a();
			}
			catch (Throwable e) {
				copy = y4.e(e);
			}
			return (Throwable) (copy instanceof ee0 ? null : copy);
		}

		ReentrantReadWriteLock.ReadLock read = b.readLock();

		Function1 callback;

		read.lock();
		try {
			// Try the cache before using reflection
			callback = (Function1) c.get(exception.getClass());
		}
		finally {
			read.unlock();
		}

		// A cached factory is applied to exception here, and so is a freshly built one below.
		if (callback != null)
			return (Throwable) callback.invoke(exception);

		// A reflection failure makes a(...) return 0, which differs from a, so such classes also
		// take the skip path.
		int errorCount = a(0, exception.getClass());

		if (a != errorCount) {
			// Classes with additional instance fields are not copied

			// Lock upgrade: release the held read locks, then take the write lock
			int readHolds = b.getWriteHoldCount() == 0 ? b.getReadHoldCount() : 0;
			for (int i = 0; i < readHolds; i++)
				read.unlock();

			// ReentrantReadWriteLock cannot upgrade, so taking write while this thread still holds
			// read would block forever. readHolds is 0 if write is already held, since write is
			// reentrant.
			ReentrantReadWriteLock.WriteLock write = b.writeLock();
			write.lock();
			try {
				c.put(exception.getClass(), R3.o);
			}
			finally {
				// Read holds are retaken before write is released, a downgrade the lock allows, so
				// the caller's holds end as they began.
				for (int i = 0; i < readHolds; i++)
					read.lock();
				write.unlock();
			}
			return null;
		}

		Object[] constructors = exception.getClass().getConstructors();
		Intrinsics.checkNotNullExpressionValue(constructors, "exception.javaClass.constructors");

		// Constructors are ordered by k1(5), so which matching constructor wins depends on that
		// order, not on reflection order.
		k1 sort = new k1(5);
		if (constructors.length != 0) {
			constructors = Arrays.copyOf(constructors, constructors.length);
			Intrinsics.checkNotNullExpressionValue(constructors, "copyOf(...)");
			if (constructors.length > 1)
				Arrays.sort(constructors, sort);
		}

		Function1 cumulate = null;

		// Take the first constructor accepting (String, Throwable), (Throwable), (String) or no arguments
		for (Constructor constructor : (List<Constructor>) q5.S(constructors)) {
			Intrinsics.checkNotNullExpressionValue(constructor, "constructor");

			Class[] types = constructor.getParameterTypes();
			switch (types.length) {
				case 0:
					cumulate = new Kx(constructor, 3);
					break;
				case 1: {
					Class type = types[0];
					if (Intrinsics.areEqual(type, Throwable.class)) {
						cumulate = new Kx(constructor, 1);
					} else if (Intrinsics.areEqual(type, String.class)) {
						cumulate = new Kx(constructor, 2);
					} else {
						cumulate = null;
					}
					break;
				}
				case 2:
					if (Intrinsics.areEqual(types[0], String.class) && Intrinsics.areEqual(types[1], Throwable.class)) {
						cumulate = new Kx(constructor, 0);
					} else {
						cumulate = null;
					}
					break;
				default:
					cumulate = null;
					break;
			}

			if (cumulate != null)
				break;
		}

		// Lock upgrade: release the held read locks, then take the write lock
		int readHolds = b.getWriteHoldCount() == 0 ? b.getReadHoldCount() : 0;
		for (int i = 0; i < readHolds; i++)
			read.unlock();

		ReentrantReadWriteLock.WriteLock write = b.writeLock();
		write.lock();
		try {
			// A miss is stored as R3.p, so the next call for this class returns from the cache
			// lookup.
			c.put(exception.getClass(), cumulate == null ? R3.p : cumulate);
		}
		finally {
			for (int i = 0; i < readHolds; i++)
				read.lock();
			write.unlock();
		}

		if (cumulate != null)
			return (Throwable) cumulate.invoke(exception);

		return null;
	}

	/**
	 * Counts non-static fields of cursor and every superclass, returning defaultValue if
	 * reflection throws. A subclass adding one instance field yields a + 1.
	 */
	public static final int a(int defaultValue, Class cursor) {
		Xb0.a(cursor);

		try {
			// Count the instance fields of the class and all its superclasses
			int count = 0;
			do {
				Field[] fields = cursor.getDeclaredFields();
				Intrinsics.checkNotNullExpressionValue(fields, "declaredFields");

				int instanceCount = 0;
				for(Field field : fields) {
					if (!Modifier.isStatic(field.getModifiers()))
						++instanceCount;
				}

				count += instanceCount;
				cursor = cursor.getSuperclass();
			} while (cursor != null);

			return count;
		}
		catch(Throwable exception) {
			return defaultValue;
		}
 	}
}
