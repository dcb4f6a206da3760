package com.vallania.sdk.base.common.banner;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Impression state of a BannerWebAd: whether the creative has finished and been seen, guarded by
 * a read-write lock.
 */
public final class ImpState {

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public boolean finished = false;
    public boolean impressed = false;

    public void setFinished(boolean finished) {
        lock.writeLock().lock();
        try {
            this.finished = finished;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
