package com.ixvonix.lib;

import java.util.Collection;

/**
 * A value that is loaded in the background, as posted to LiveData: its status, the data (kept
 * on errors where the caller has some) and the error message.
 */
public final class Resource<T> {
    public final ResourceStatus2 status;
    public final T data;
    public final String message;

    public Resource(ResourceStatus2 status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final boolean isSuccess() {
        return status == ResourceStatus2.SUCCESS;
    }

    public final boolean isLoading() {
        return status == ResourceStatus2.LOADING;
    }

    public final boolean isError() {
        return status == ResourceStatus2.ERROR;
    }

    public final boolean getHasError() {
        return isError();
    }

    /** The status as the list screens keep it. */
    public final ResourceStatus2 toLoadState() {
        return status;
    }

    /** Items in the data when it is a collection, else 0. */
    public final int getTotalCount() {
        return data instanceof Collection ? ((Collection<?>) data).size() : 0;
    }

    /**
     * No more pages: a finished load whose data is no non-empty collection.
     */
    public final boolean isEnd() {
        if (status == ResourceStatus2.LOADING) {
            return false;
        }
        return !(data instanceof Collection) || ((Collection<?>) data).isEmpty();
    }

    /**
     * The load failed, so the screen still shows what it had before (its cached list) and
     * must load again.
     */
    public final boolean isFromCache() {
        return status == ResourceStatus2.ERROR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Resource)) return false;
        Resource<?> other = (Resource<?>) o;
        return status == other.status && java.util.Objects.equals(data, other.data)
                && java.util.Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, data, message);
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ")";
    }
}
